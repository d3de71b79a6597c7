// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.struct;

/** Identifies a sharing party: its case type and its ID. */
public final class SharingPartyKey extends norvora.util.type.struct.Struct<SharingPartyKey> {

  public String sharingPartyCaseType = "";

  public long sharingPartyID = 0L;

  private static final long serialVersionUID = 1L;
}
