// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

/** The child records of an evidence record. */
public final class ChildList extends norvora.util.type.struct.Struct<ChildList> {

  public EIEvidenceKeyList list = new EIEvidenceKeyList();

  private static final long serialVersionUID = 1L;
}
