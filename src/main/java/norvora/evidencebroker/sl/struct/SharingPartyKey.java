package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Identifies a sharing party by its case type and ID.
 */
public final class SharingPartyKey
  extends norvora.util.type.struct.Struct<SharingPartyKey> {

  /**
   * Case type of the sharing party; empty is the case type wildcard.
   */
  @DomainDefinitionAnnotation(main = "SHARING_PARTY_CASE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sharingPartyCaseType = "";

  /**
   * ID of the sharing party; 0 is the stored wildcard, -1 means no particular party.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long sharingPartyID = 0L;

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -1946517618L;

}
