// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

import norvora.util.type.ValueList;

/** A list of attribute mappings. */
public final class ListEvidenceAttributeMappingDetails extends norvora.util.type.struct.Struct<ListEvidenceAttributeMappingDetails> {

  public final ValueList<EvidenceAttributeMappingDetails> dtls =
    new ValueList<EvidenceAttributeMappingDetails>(EvidenceAttributeMappingDetails.class);

  private static final long serialVersionUID = 1L;
}
