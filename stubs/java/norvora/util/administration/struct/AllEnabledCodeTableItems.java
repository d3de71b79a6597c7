// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.util.administration.struct;

/** An enabled code-table item: its code and description. */
public final class AllEnabledCodeTableItems extends norvora.util.type.struct.Struct<AllEnabledCodeTableItems> {

  public String code = "";

  public String description = "";

  private static final long serialVersionUID = 1L;
}
