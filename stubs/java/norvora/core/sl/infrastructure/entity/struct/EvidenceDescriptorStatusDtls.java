// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** The status of an evidence descriptor. */
public final class EvidenceDescriptorStatusDtls extends norvora.util.type.struct.Struct<EvidenceDescriptorStatusDtls> {

  public String statusCode = "";

  private static final long serialVersionUID = 1L;
}
