// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

import norvora.core.sl.infrastructure.entity.struct.ParentKeyList;

/** The parent records of an evidence record. */
public final class ParentList extends norvora.util.type.struct.Struct<ParentList> {

  public ParentKeyList list = new ParentKeyList();

  private static final long serialVersionUID = 1L;
}
