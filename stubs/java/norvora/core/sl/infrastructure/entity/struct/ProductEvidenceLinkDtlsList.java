// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.ValueList;

/** A list of ProductEvidenceLink rows. */
public final class ProductEvidenceLinkDtlsList extends norvora.util.type.struct.Struct<ProductEvidenceLinkDtlsList> {

  public final ValueList<ProductEvidenceLinkDtls> dtls =
    new ValueList<>(ProductEvidenceLinkDtls.class);

  private static final long serialVersionUID = 1L;
}
