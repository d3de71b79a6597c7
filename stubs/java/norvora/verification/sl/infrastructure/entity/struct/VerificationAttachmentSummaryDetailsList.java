// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.struct;

import norvora.util.type.ValueList;

/** A list of attachment link summaries. */
public final class VerificationAttachmentSummaryDetailsList extends norvora.util.type.struct.Struct<VerificationAttachmentSummaryDetailsList> {

  public final ValueList<VerificationAttachmentSummaryDetails> dtls =
    new ValueList<>(VerificationAttachmentSummaryDetails.class);

  private static final long serialVersionUID = 1L;
}
