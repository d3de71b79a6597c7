// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.entity.struct;

/** A participant, by its role ID. */
public final class ParticipantRoleIDKey extends norvora.util.type.struct.Struct<ParticipantRoleIDKey> {

  public long participantRoleID = 0L;

  private static final long serialVersionUID = 1L;
}
