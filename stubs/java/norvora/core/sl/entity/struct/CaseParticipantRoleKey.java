// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.entity.struct;

/** Key of a case participant role. */
public final class CaseParticipantRoleKey extends norvora.util.type.struct.Struct<CaseParticipantRoleKey> {

  public long caseParticipantRoleID = 0L;

  private static final long serialVersionUID = 1L;
}
