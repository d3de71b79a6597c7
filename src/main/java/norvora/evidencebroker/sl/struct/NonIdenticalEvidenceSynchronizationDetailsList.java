/*
 * Wraps a list of non-identical incoming evidence, each entry carrying its source, summary and its
 * synchronize and workspace links.
 */
package norvora.evidencebroker.sl.struct;

import norvora.util.type.ValueList;

/**
 * A list of non-identical incoming evidence to synchronize.
 */
public final class NonIdenticalEvidenceSynchronizationDetailsList extends norvora.util.type.struct.Struct<NonIdenticalEvidenceSynchronizationDetailsList> {

  /**
   * Final, so entries are added in place.
   */
  public final ValueList<NonIdenticalEvidenceSynchronizationDetails> dtls =
    new ValueList<>(NonIdenticalEvidenceSynchronizationDetails.class);

  private static final long serialVersionUID = 1L;
}
