// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** An evidence record, by its ID and type. */
public final class RelatedIDAndEvidenceTypeKey extends norvora.util.type.struct.Struct<RelatedIDAndEvidenceTypeKey> {

  public long relatedID = 0L;

  public String evidenceType = "";

  private static final long serialVersionUID = 1L;
}
