// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.struct;

/** The parties offered as sources and as targets of sharing. */
public final class CaseEvidenceSharingConfigList extends norvora.util.type.struct.Struct<CaseEvidenceSharingConfigList> {

  public SharingPartyDetailsList sourceList = new SharingPartyDetailsList();

  public SharingPartyDetailsList targetList = new SharingPartyDetailsList();

  private static final long serialVersionUID = 1L;
}
