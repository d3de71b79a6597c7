// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.ctm.sl.entity.struct;

/** A service name and a target-system status. */
public final class NameAndStatusKey extends norvora.util.type.struct.Struct<NameAndStatusKey> {

  public String name = "";

  public String status = "";

  private static final long serialVersionUID = 1L;
}
