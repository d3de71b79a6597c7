// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.struct;

import norvora.util.type.Date;

/**
 * A VerificationItemProvided row: an item (such as a pay slip) provided to verify the data item of
 * a VDIEDLink.
 */
public final class VerificationItemProvidedDtls extends norvora.util.type.struct.Struct<VerificationItemProvidedDtls> {

  public long verificationItemProvidedID = 0L;

  public long VDIEDLinkID = 0L;

  public long verificationItemUtilizationID = 0L;

  public Date dateReceived;

  private static final long serialVersionUID = 1L;
}
