package norvora.evidencebroker.sl.struct;

/**
 * The unmapped attributes of the source and of the target evidence type.
 */
public final class NonIdenticalUnmappedAttributeDtlsList
  extends norvora.util.type.struct.Struct<NonIdenticalUnmappedAttributeDtlsList> {

  /**
   * Unmapped source (left-hand) attributes.
   */
  public final NonIdenticalAttributeMappingDtlsList sourceDtls =
    new NonIdenticalAttributeMappingDtlsList();

  /**
   * Unmapped target (right-hand) attributes.
   */
  public final NonIdenticalAttributeMappingDtlsList targetDtls =
    new NonIdenticalAttributeMappingDtlsList();

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -1155667292L;

}
