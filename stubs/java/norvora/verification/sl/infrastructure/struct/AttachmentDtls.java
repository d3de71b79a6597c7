// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.struct;

import norvora.util.type.Blob;

/** An Attachment row: a named file. */
public final class AttachmentDtls extends norvora.util.type.struct.Struct<AttachmentDtls> {

  public long attachmentID = 0L;

  public String attachmentName = "";

  public Blob attachmentContents;

  private static final long serialVersionUID = 1L;
}
