package norvora.evidencebroker.facade.struct;

/**
 * The attribute mappings of an attribute configuration.
 */
public final class NonIdenticalAttributeMappingDtlsList
  extends norvora.util.type.struct.Struct<NonIdenticalAttributeMappingDtlsList> {

  /**
   * The attribute mappings; callers replace the list.
   */
  public norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingDtlsList nonIdenticalDtls =
    new norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingDtlsList();

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -1262451536L;

}
