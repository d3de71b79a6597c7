package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * A sharing party in the string form "id|name|caseType".
 */
public final class SharingPartyStringDetails
  extends norvora.util.type.struct.Struct<SharingPartyStringDetails> {

  /**
   * The party string, items separated by '|'.
   */
  @DomainDefinitionAnnotation(main = "SHARING_PARTY_STRING", mandatory = false, base = "SHARING_PARTY_STRING")
  public String sharingPartyString = "";

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -1042127970L;

}
