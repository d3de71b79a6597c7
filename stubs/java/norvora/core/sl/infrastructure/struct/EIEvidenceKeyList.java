// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

import norvora.util.type.ValueList;

/** A list of evidence records. */
public final class EIEvidenceKeyList extends norvora.util.type.struct.Struct<EIEvidenceKeyList> {

  public final ValueList<EIEvidenceKey> dtls = new ValueList<>(EIEvidenceKey.class);

  private static final long serialVersionUID = 1L;
}
