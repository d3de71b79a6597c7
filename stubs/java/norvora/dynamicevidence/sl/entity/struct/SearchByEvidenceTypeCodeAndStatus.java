// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.dynamicevidence.sl.entity.struct;

/** An evidence type code and a record status, by which EvidenceTypeDef rows are searched. */
public final class SearchByEvidenceTypeCodeAndStatus extends norvora.util.type.struct.Struct<SearchByEvidenceTypeCodeAndStatus> {

  public String evidenceTypeCode = "";

  public String recordStatus = "";

  private static final long serialVersionUID = 1L;
}
