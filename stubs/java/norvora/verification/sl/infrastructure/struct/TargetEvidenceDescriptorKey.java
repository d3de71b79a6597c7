// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.struct;

/** The evidence descriptor that shared items were staged for. */
public final class TargetEvidenceDescriptorKey extends norvora.util.type.struct.Struct<TargetEvidenceDescriptorKey> {

  public long targetEvidenceDescriptorID = 0L;

  private static final long serialVersionUID = 1L;
}
