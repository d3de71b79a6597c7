/*
 * Wraps a list in which each entry pairs an incoming evidence with its source case and its shared
 * verification item count.
 */
package norvora.evidencebroker.sl.struct;

import norvora.util.type.ValueList;

/**
 * A list of incoming evidence with their source cases.
 */
public final class IncomingEvidenceAndSourceCaseDetailsList extends norvora.util.type.struct.Struct<IncomingEvidenceAndSourceCaseDetailsList> {

  /**
   * Final, so callers fill it in place.
   */
  public final ValueList<IncomingEvidenceAndSourceCaseDetails> dtls = new ValueList<IncomingEvidenceAndSourceCaseDetails>(IncomingEvidenceAndSourceCaseDetails.class);

  private static final long serialVersionUID = 1L;
}
