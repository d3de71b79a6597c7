// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.ValueList;

/** A list of parent records. */
public final class ParentKeyList extends norvora.util.type.struct.Struct<ParentKeyList> {

  public final ValueList<ParentKey> dtls = new ValueList<>(ParentKey.class);

  private static final long serialVersionUID = 1L;
}
