// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.entity.struct;

/** A participant's role on a case. */
public final class CaseParticipantRoleDtls extends norvora.util.type.struct.Struct<CaseParticipantRoleDtls> {

  public long caseParticipantRoleID = 0L;

  public long caseID = 0L;

  public long participantRoleID = 0L;

  public String typeCode = "";

  private static final long serialVersionUID = 1L;
}
