// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.ValueList;

/** A list of evidence descriptor keys. */
public final class EvidenceDescriptorKeyList extends norvora.util.type.struct.Struct<EvidenceDescriptorKeyList> {

  public final ValueList<EvidenceDescriptorKey> dtls = new ValueList<>(EvidenceDescriptorKey.class);

  private static final long serialVersionUID = 1L;
}
