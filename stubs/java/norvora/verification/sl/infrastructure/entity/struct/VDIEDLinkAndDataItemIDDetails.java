// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.struct;

/** A VDIEDLink row's ID and its verifiable data item. */
public final class VDIEDLinkAndDataItemIDDetails extends norvora.util.type.struct.Struct<VDIEDLinkAndDataItemIDDetails> {

  public long verifiableDataItemID = 0L;

  public long vdIEDLinkID = 0L;

  private static final long serialVersionUID = 1L;
}
