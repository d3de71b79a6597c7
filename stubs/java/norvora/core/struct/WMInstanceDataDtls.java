// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/**
 * A deferred process's instance data: the row whose ID a process is started with, holding what
 * the process works on.
 */
public final class WMInstanceDataDtls extends norvora.util.type.struct.Struct<WMInstanceDataDtls> {

  public long wm_instDataID = 0L;

  public long evidenceID = 0L;

  public long caseID = 0L;

  public long caseParticipantRoleID = 0L;

  public boolean deferVerificationInd = false;

  public long ebPassthroughID = 0L;

  /** The user the process runs as. */
  public String enteredByID = "";

  private static final long serialVersionUID = 1L;
}
