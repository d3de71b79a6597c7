// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.struct;

/** An evidence on a case, for comparison views: an evidenceDescriptorID of 0 means all of them. */
public final class EvidenceCaseKey extends norvora.util.type.struct.Struct<EvidenceCaseKey> {

  public long caseID = 0L;

  public long evidenceDescriptorID = 0L;

  private static final long serialVersionUID = 1L;
}
