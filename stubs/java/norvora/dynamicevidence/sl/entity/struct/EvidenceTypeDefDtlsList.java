// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.dynamicevidence.sl.entity.struct;

import norvora.util.type.ValueList;

/** A list of EvidenceTypeDef rows. */
public final class EvidenceTypeDefDtlsList extends norvora.util.type.struct.Struct<EvidenceTypeDefDtlsList> {

  public final ValueList<EvidenceTypeDefDtls> dtls = new ValueList<>(EvidenceTypeDefDtls.class);

  private static final long serialVersionUID = 1L;
}
