// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.ValueList;

/** A list of PDCEvidenceLink rows. */
public final class PDCEvidenceLinkDtlsList extends norvora.util.type.struct.Struct<PDCEvidenceLinkDtlsList> {

  public final ValueList<PDCEvidenceLinkDtls> dtls = new ValueList<>(PDCEvidenceLinkDtls.class);

  private static final long serialVersionUID = 1L;
}
