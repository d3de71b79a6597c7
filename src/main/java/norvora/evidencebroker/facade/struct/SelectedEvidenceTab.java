package norvora.evidencebroker.facade.struct;

/**
 * The rows selected in the identical comparison grid: their selection IDs
 * (evidenceDescriptorID:versionNo), separated by tabs.
 */
public final class SelectedEvidenceTab extends norvora.util.type.struct.Struct<SelectedEvidenceTab> {

  public String selectedEvidences = "";

  private static final long serialVersionUID = 1L;
}
