/*
 * Deprecated abstract base that implements the intf EvidenceBrokerOnlyDP interface and adds no
 * members.
 */
package norvora.evidencebroker.sl.base;

@Deprecated
public abstract class EvidenceBrokerOnlyDP implements
  norvora.evidencebroker.sl.intf.EvidenceBrokerOnlyDP {
}
