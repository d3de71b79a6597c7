package norvora.evidencebroker.sl.struct;

import norvora.util.type.ValueList;

/**
 * A list of evidence types that can be shared.
 */
public final class SharedEvidenceTypeDetailsList
  extends norvora.util.type.struct.Struct<SharedEvidenceTypeDetailsList> {

  /**
   * The evidence types, filled in place.
   */
  public final ValueList<SharedEvidenceTypeDetails> listDetails =
    new ValueList<SharedEvidenceTypeDetails>(SharedEvidenceTypeDetails.class);

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -2111152454L;

}
