// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

/** One entry of a row of an evidence list widget; the module names it only as a type. */
public final class Entry extends norvora.util.type.struct.Struct<Entry> {

  private static final long serialVersionUID = 1L;
}
