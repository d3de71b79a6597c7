// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

import norvora.util.type.ValueList;

/** A list of evidence keys. */
public final class EvidenceKeyList extends norvora.util.type.struct.Struct<EvidenceKeyList> {

  public final ValueList<EvidenceKey> dtls = new ValueList<>(EvidenceKey.class);

  private static final long serialVersionUID = 1L;
}
