package norvora.evidencebroker.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Tells the delete confirmation page whether sub-mappings exist.
 */
public final class DeleteConfirmationMsgIndicator
  extends norvora.util.type.struct.Struct<DeleteConfirmationMsgIndicator> {

  /**
   * Whether the record to delete has sub-mappings.
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR", mandatory = false, base = "NORVORA_INDICATOR")
  public boolean hasSubMapping = false;

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -1097340687L;

}
