// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.ValueList;

/** A list of evidence descriptors. */
public final class EvidenceDescriptorDtlsList extends norvora.util.type.struct.Struct<EvidenceDescriptorDtlsList> {

  public final ValueList<EvidenceDescriptorDtls> dtls =
    new ValueList<>(EvidenceDescriptorDtls.class);

  private static final long serialVersionUID = 1L;
}
