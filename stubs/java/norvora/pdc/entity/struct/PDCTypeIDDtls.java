// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.pdc.entity.struct;

/** The ID of a participant-data-case type (ParticipantDataCaseType.pdcTypeID). */
public final class PDCTypeIDDtls extends norvora.util.type.struct.Struct<PDCTypeIDDtls> {

  public long pdcTypeID = 0L;

  private static final long serialVersionUID = 1L;
}
