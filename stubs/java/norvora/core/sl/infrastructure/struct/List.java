// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

/** An evidence list widget; the module names it only as a type. */
public final class List extends norvora.util.type.struct.Struct<List> {

  private static final long serialVersionUID = 1L;
}
