// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.dynamicevidence.sl.entity.struct;

/** A dynamic evidence type, by which PDCEvidenceTypeDefLink rows are searched. */
public final class SearchByEvidenceTypeDefKey extends norvora.util.type.struct.Struct<SearchByEvidenceTypeDefKey> {

  public long evidenceTypeDefID = 0L;

  private static final long serialVersionUID = 1L;
}
