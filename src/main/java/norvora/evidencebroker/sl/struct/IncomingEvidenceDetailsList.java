/*
 * Wraps a list of incoming evidence, each with its descriptor, type, source case, shared instance
 * and new or pending-removal flags.
 */
package norvora.evidencebroker.sl.struct;

import norvora.util.type.ValueList;

/**
 * A list of incoming evidence.
 */
public final class IncomingEvidenceDetailsList extends norvora.util.type.struct.Struct<IncomingEvidenceDetailsList> {

  public final ValueList<IncomingEvidenceDetails> dtls = new ValueList<IncomingEvidenceDetails>(IncomingEvidenceDetails.class);

  private static final long serialVersionUID = 1L;
}
