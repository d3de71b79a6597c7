// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** The status and version to write when a record is cancelled. */
public final class RecordStatusAndVersionNo extends norvora.util.type.struct.Struct<RecordStatusAndVersionNo> {

  public String recordStatus = "";

  public int versionNo = 0;

  private static final long serialVersionUID = 1L;
}
