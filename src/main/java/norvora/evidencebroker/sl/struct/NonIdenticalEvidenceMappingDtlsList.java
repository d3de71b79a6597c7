package norvora.evidencebroker.sl.struct;

import norvora.util.type.ValueList;

/**
 * A list of non-identical evidence mapping configurations.
 */
public final class NonIdenticalEvidenceMappingDtlsList
  extends norvora.util.type.struct.Struct<NonIdenticalEvidenceMappingDtlsList> {

  /**
   * The mapping configurations, filled in place.
   */
  public final ValueList<NonIdenticalEvidenceMappingDtls> dtls =
    new ValueList<NonIdenticalEvidenceMappingDtls>(NonIdenticalEvidenceMappingDtls.class);

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 1287290926L;

}
