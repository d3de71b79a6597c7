// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.struct;

import norvora.util.type.ValueList;

/** A list of VDIEDLink IDs with their data items. */
public final class VDIEDLinkAndDataItemIDDetailsList extends norvora.util.type.struct.Struct<VDIEDLinkAndDataItemIDDetailsList> {

  public final ValueList<VDIEDLinkAndDataItemIDDetails> dtls =
    new ValueList<>(VDIEDLinkAndDataItemIDDetails.class);

  private static final long serialVersionUID = 1L;
}
