// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

/** One row of an evidence list widget; the module names it only as a type. */
public final class Row extends norvora.util.type.struct.Struct<Row> {

  private static final long serialVersionUID = 1L;
}
