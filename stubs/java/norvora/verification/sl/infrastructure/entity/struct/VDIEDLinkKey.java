// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.struct;

/** Key of a VDIEDLink row. */
public final class VDIEDLinkKey extends norvora.util.type.struct.Struct<VDIEDLinkKey> {

  public long VDIEDLinkID = 0L;

  private static final long serialVersionUID = 1L;
}
