// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.struct;

/** A sharing party: its ID, case type, name and case-type description. */
public final class SharingPartyDetails extends norvora.util.type.struct.Struct<SharingPartyDetails> {

  public long sharingPartyID = 0L;

  public String sharingPartyCaseType = "";

  public String partyName = "";

  public String caseTypeDescription = "";

  private static final long serialVersionUID = 1L;
}
