// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.struct;

/** The evidence types of a source party and of a target party. */
public final class SharedEvidenceTypeSourceTargetList extends norvora.util.type.struct.Struct<SharedEvidenceTypeSourceTargetList> {

  public SharedEvidenceTypeDetailsList listSourceDetails = new SharedEvidenceTypeDetailsList();

  public SharedEvidenceTypeDetailsList listTargetDetails = new SharedEvidenceTypeDetailsList();

  private static final long serialVersionUID = 1L;
}
