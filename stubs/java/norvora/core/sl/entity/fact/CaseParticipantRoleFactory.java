// Stand-in for the host platform's factory (stubs/, not the module's own code).
package norvora.core.sl.entity.fact;

import norvora.core.sl.entity.intf.CaseParticipantRole;
import norvora.util.internal.ProcessFactory;

/** Gives the CaseParticipantRole entity; final and privately constructed. */
public final class CaseParticipantRoleFactory extends
  norvora.core.sl.entity.base.CaseParticipantRole {

  private CaseParticipantRoleFactory() {
  }

  public static CaseParticipantRole newInstance() {
    CaseParticipantRole result =
      (CaseParticipantRole) ProcessFactory.getInstance(CaseParticipantRole.class);
    if (result == null) {
      result = (CaseParticipantRole) ProcessFactory.useInstance(new CaseParticipantRoleFactory());
    }
    return result;
  }
}
