// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.sl.entity.intf;

import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtlsList;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.ParticipantRoleIDKey;
import norvora.core.struct.CaseKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** The roles that participants have on cases. */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseParticipantRole {

  /** The keyed role; fails when there is no such role. */
  CaseParticipantRoleDtls read(final CaseParticipantRoleKey key)
    throws AppException, InformationalException;

  /** Adds a role; a caseParticipantRoleID of 0 is given a new ID. */
  void insert(final CaseParticipantRoleDtls dtls) throws AppException, InformationalException;

  /** The roles on a case, in ID order. */
  CaseParticipantRoleDtlsList searchByCase(final CaseKey key)
    throws AppException, InformationalException;

  /** The roles of a participant on any case, in ID order. */
  CaseParticipantRoleDtlsList searchByParticipantRoleID(final ParticipantRoleIDKey key)
    throws AppException, InformationalException;
}
