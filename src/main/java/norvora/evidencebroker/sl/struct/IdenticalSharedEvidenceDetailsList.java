/*
 * Groups incoming identical evidence by shared instance and case; each entry carries its own list
 * of evidence with actions.
 */
package norvora.evidencebroker.sl.struct;

import norvora.util.type.ValueList;

/**
 * Incoming identical evidence grouped by shared instance.
 */
public final class IdenticalSharedEvidenceDetailsList extends norvora.util.type.struct.Struct<IdenticalSharedEvidenceDetailsList> {

  /**
   * Final, so callers add entries in place rather than replace it.
   */
  public final ValueList<IdenticalSharedEvidenceDetails> dtls = new ValueList<IdenticalSharedEvidenceDetails>(IdenticalSharedEvidenceDetails.class);

  private static final long serialVersionUID = 1L;
}
