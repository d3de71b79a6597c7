// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.struct;

import norvora.util.type.Date;

/**
 * A SharedVERItemProvided row: a copy of an item provided on a source VDIEDLink, staged for a
 * target evidence descriptor, with the share option of its sharing configuration
 * (VerificationShareOption code).
 */
public final class SharedVERItemProvidedDtls extends norvora.util.type.struct.Struct<SharedVERItemProvidedDtls> {

  public long sharedVERItemProvidedID = 0L;

  public long targetEvidenceDescriptorID = 0L;

  public long sourceVDIEDLinkID = 0L;

  public long verificationItemProvidedID = 0L;

  public String shareVerificationsOption = "";

  public long verificationItemUtilizationID = 0L;

  public Date dateReceived;

  private static final long serialVersionUID = 1L;
}
