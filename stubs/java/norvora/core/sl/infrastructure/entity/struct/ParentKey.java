// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** The parent record of an evidence relationship. */
public final class ParentKey extends norvora.util.type.struct.Struct<ParentKey> {

  public long parentID = 0L;

  public String parentType = "";

  private static final long serialVersionUID = 1L;
}
