// Stand-in for the host platform's verification service (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.base;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import norvora.codetable.VERIFICATIONSTATUS;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.message.INFRASTRUCTURE;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.verification.sl.infrastructure.entity.struct.VDIEDLinkKey;

/** Works on the VDIEDLink, VerificationItemProvided and VerificationRequirement rows over JDBC. */
public abstract class Verification implements
  norvora.verification.sl.infrastructure.intf.Verification {

  @Override
  public void determineVerificationStatusForRemoveAndView(final VDIEDLinkKey key)
    throws AppException, InformationalException {
    try (PreparedStatement update = TransactionInfo.getConnection().prepareStatement(
      "UPDATE VDIEDLink SET verificationStatus = CASE WHEN EXISTS (SELECT 1 FROM "
        + "VerificationItemProvided p WHERE p.VDIEDLinkID = ?) THEN ? ELSE ? END "
        + "WHERE vdIEDLinkID = ?")) {
      update.setLong(1, key.VDIEDLinkID);
      update.setString(2, VERIFICATIONSTATUS.VERIFIED);
      update.setString(3, VERIFICATIONSTATUS.NOTVERIFIED);
      update.setLong(4, key.VDIEDLinkID);
      if (update.executeUpdate() == 0) {
        throw new AppException(INFRASTRUCTURE.ERR_RECORD_NOT_FOUND).arg("VDIEDLink");
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public boolean checkIfVerificationRequirementsExistsForCase(final CaseIDAndEvidenceTypeKey key,
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    final String caseTypeCode = CaseHeaderFactory.newInstance().read(caseHeaderKey).caseTypeCode;
    try (PreparedStatement count = TransactionInfo.getConnection().prepareStatement(
      "SELECT COUNT(*) FROM VerificationRequirement WHERE evidenceType = ? "
        + "AND (caseTypeCode IS NULL OR caseTypeCode = ?)")) {
      count.setString(1, key.evidenceType);
      count.setString(2, caseTypeCode);
      try (ResultSet rows = count.executeQuery()) {
        rows.next();
        return rows.getLong(1) > 0;
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }
}
