package norvora.evidencebroker.facade.struct;

/**
 * The evidence the identical comparison wizard compares: selection IDs
 * (evidenceDescriptorID:versionNo) separated by commas.
 */
public final class WizardInfo extends norvora.util.type.struct.Struct<WizardInfo> {

  public String evidenceDescriptorIDStr = "";

  private static final long serialVersionUID = 1L;
}
