package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Details of a sharing party: its ID, name and case type.
 */
public final class SharingPartyDetails
  extends norvora.util.type.struct.Struct<SharingPartyDetails> {

  /**
   * ID of the sharing party.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long sharingPartyID = 0L;

  /**
   * Name of the sharing party, for display.
   */
  @DomainDefinitionAnnotation(main = "PRODUCT_NAME", mandatory = false, base = "PRODUCT_NAME")
  public String partyName = "";

  /**
   * Case type of the sharing party.
   */
  @DomainDefinitionAnnotation(main = "SHARING_PARTY_CASE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sharingPartyCaseType = "";

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 1089352058L;

}
