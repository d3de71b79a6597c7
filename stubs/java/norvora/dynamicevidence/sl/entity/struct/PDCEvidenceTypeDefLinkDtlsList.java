// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.dynamicevidence.sl.entity.struct;

import norvora.util.type.ValueList;

/** A list of PDCEvidenceTypeDefLink rows. */
public final class PDCEvidenceTypeDefLinkDtlsList extends norvora.util.type.struct.Struct<PDCEvidenceTypeDefLinkDtlsList> {

  public final ValueList<PDCEvidenceTypeDefLinkDtls> dtls =
    new ValueList<>(PDCEvidenceTypeDefLinkDtls.class);

  private static final long serialVersionUID = 1L;
}
