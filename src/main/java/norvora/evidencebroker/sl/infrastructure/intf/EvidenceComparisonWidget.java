package norvora.evidencebroker.sl.infrastructure.intf;

import norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceDescriptorID;
import norvora.core.sl.infrastructure.struct.EvidenceComparisonData;
import norvora.core.sl.struct.EvidenceCaseKey;
import norvora.core.sl.struct.EvidenceTypeKey;
import norvora.evidencebroker.facade.struct.IdenticalEvidenceComparisonData;
import norvora.evidencebroker.facade.struct.NonIdenticalEvidenceComparisonData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Contains methods for identifying the identical and non-identical
 * evidence of a case in order to determine if evidence synchronization is
 * required.
 */
@Deprecated
@BizInterface(BizInterfaceType.PROCESS)
public interface EvidenceComparisonWidget {

  /**
   * Contains the methods for identifying identical evidence of a case in
   * order to determine if evidence synchronization is required
   *
   * @param caseIDAndEvidenceDescriptorID The primary key identifying the
   * case and the evidence
   *
   * @return The structure to hold the details of the identical evidence
   *
   */
  @Deprecated
  public IdenticalEvidenceComparisonData
    getIdenticalEvidenceComparisonList(
      final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID)
      throws AppException, InformationalException;

  /**
   * Contains the methods for identifying non-identical evidence of a case
   * in order to determine if evidence synchronization is required
   *
   * @param caseIDAndEvidenceDescriptorID Restrict search for non-identical
   * evidences using the case and the evidence key
   *
   * @param evidenceTypeKey Restrict searches to this evidence type
   *
   * @return The structure to hold the details of the non-identical evidence
   *
   */
  @Deprecated
  public NonIdenticalEvidenceComparisonData
    getNonIdenticalEvidenceComparisonList(
      final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID,
      final norvora.core.sl.struct.EvidenceTypeKey evidenceTypeKey)
      throws AppException, InformationalException;

  /**
   * Compares the shared evidences of a case's participant with its
   * recipients.
   *
   *
   * @param evidenceCaseKey The case for which the comparison needs to be
   * done. This case could be in edit mode in context of pre existing a
   * shared draft
   *
   * @param evidenceTypeKey Restrict listing. Non blank means restrict
   * listing to this shared evidence type
   *
   * @param identical Show identical evidences
   *
   * @param nonIdentical Show non identical evidences
   *
   *
   * @return List of all shared evidences with the arrangement
   * identical/nonidentical based on user choice.
   *
   */
  @Deprecated
  public EvidenceComparisonData getComparisonData(
    final norvora.core.sl.struct.EvidenceCaseKey evidenceCaseKey,
    final norvora.core.sl.struct.EvidenceTypeKey evidenceTypeKey,
    final boolean identical, final boolean nonIdentical)
    throws AppException, InformationalException;

  /**
   * Compares the non-identical shared evidences of a case's participant
   * with its recipients.
   *
   * @param evidenceCaseKey The case for which the comparison needs to be
   * done.This case could be in edit mode in context of pre existing a shared
   * draft
   *
   * @param evidenceTypeKey Restrict listing. Non blank means restrict
   * listing to this shared evidence type
   *
   * @param allowNonProcessedVers If false, only the <b>latest</b> evidence
   * version will be processed in case of <b>duplicate received evidences</b>
   * from <b>same recipient for identical evidence type.</b>Otherwise all of
   * them are processed
   *
   * @return List of all <b>non-identical evidences</b> for the participant
   * with its recipients.
   *
   */
  @Deprecated
  public NonIdenticalEvidenceComparisonData getNonIdenticalComparisonData(
    final norvora.core.sl.struct.EvidenceCaseKey evidenceCaseKey,
    final norvora.core.sl.struct.EvidenceTypeKey evidenceTypeKey,
    final boolean allowNonProcessedVers)
    throws AppException, InformationalException;

  /**
   * Returns the evidences for the evidence case of a case by comparing
   * its participant with the recipients based on user choice. Further, the
   * evidence comparison details will be filtered on user choice based on
   * evidenceDescriptorIDStr comprising of concatenated evidence descriptorID
   * and version no for each evidence.
   *
   *
   * @param evidenceCaseKey The case for which the comparison needs to be
   * done. This case could be in edit mode in context of pre existing a
   * shared draft
   *
   * @param evidenceTypeKey Restrict listing. Non blank means restrict
   * listing to this shared evidence type
   *
   * @param identical Show identical evidences
   *
   * @param nonIdentical Show non identical evidences
   *
   * @param evidenceDescriptorIDStr Restrict listing. Non blank means restrict
   * listing to this comma separated ids(parsed internally) containing
   * concatenated evidence descriptorID &verno for each evidence.
   *
   *
   * @return List of evidences for the case filtered on selected evidences
   * done by user for comparison
   *
   */
  @Deprecated
  public EvidenceComparisonData getComparisonDataForSelectedItems(
    final norvora.core.sl.struct.EvidenceCaseKey evidenceCaseKey,
    final norvora.core.sl.struct.EvidenceTypeKey evidenceTypeKey,
    final boolean identical, final boolean nonIdentical,
    final String evidenceDescriptorIDStr) throws AppException,
      InformationalException;

}
