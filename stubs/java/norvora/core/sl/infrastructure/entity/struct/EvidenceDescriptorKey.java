// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** Key of an evidence descriptor. */
public final class EvidenceDescriptorKey extends norvora.util.type.struct.Struct<EvidenceDescriptorKey> {

  public long evidenceDescriptorID = 0L;

  private static final long serialVersionUID = 1L;
}
