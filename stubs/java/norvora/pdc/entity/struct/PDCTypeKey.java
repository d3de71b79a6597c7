// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.pdc.entity.struct;

/** A participant-data-case type code, such as PDCT29001. */
public final class PDCTypeKey extends norvora.util.type.struct.Struct<PDCTypeKey> {

  public String typeCode = "";

  private static final long serialVersionUID = 1L;
}
