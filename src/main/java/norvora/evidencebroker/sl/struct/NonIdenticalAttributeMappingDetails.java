package norvora.evidencebroker.sl.struct;

import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtls;
import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * An attribute mapping between two evidence types, with display details.
 */
public final class NonIdenticalAttributeMappingDetails
  extends norvora.util.type.struct.Struct<NonIdenticalAttributeMappingDetails> {

  /**
   * The attribute mapping record, filled in place.
   */
  public final EBAttributeMappingDtls dtls = new EBAttributeMappingDtls();

  /**
   * Label of the left-hand attribute.
   */
  @DomainDefinitionAnnotation(main = "ATTRIBUTE_LABEL", mandatory = false, base = "DESCRIPTION")
  public String lhsAttributeLabel = "";

  /**
   * Label of the right-hand attribute.
   */
  @DomainDefinitionAnnotation(main = "ATTRIBUTE_LABEL", mandatory = false, base = "DESCRIPTION")
  public String rhsAttributeLabel = "";

  /**
   * Whether the left-hand attribute is of a code-table type with values still to map.
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR", mandatory = false, base = "NORVORA_INDICATOR")
  public boolean hasCodeTableDataType = false;

  /**
   * Page that confirms deleting the mapping.
   */
  @DomainDefinitionAnnotation(main = "PAGE_ID", mandatory = false, base = "PAGE_ID")
  public String deleteConfirmationPageID = "";

  /**
   * Whether code-table value mappings exist to view.
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR", mandatory = false, base = "NORVORA_INDICATOR")
  public boolean enableCodetableValueView = false;

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -131647397L;

}
