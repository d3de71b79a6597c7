// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;

/** A list of case participant roles. */
public final class CaseParticipantRoleDtlsList extends norvora.util.type.struct.Struct<CaseParticipantRoleDtlsList> {

  public final ValueList<CaseParticipantRoleDtls> dtls =
    new ValueList<>(CaseParticipantRoleDtls.class);

  private static final long serialVersionUID = 1L;
}
