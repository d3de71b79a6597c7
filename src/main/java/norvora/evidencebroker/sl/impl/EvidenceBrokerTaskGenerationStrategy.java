package norvora.evidencebroker.sl.impl;

import com.google.inject.ImplementedBy;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;
import norvora.util.type.StringList;

/**
 * Evidence Broker Task generation strategy.
 */
@Deprecated
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(EvidenceBrokerTaskGenerationStrategyImpl.class)
public interface EvidenceBrokerTaskGenerationStrategy {

  /**
   * Determines whether a task should be generated in when evidence is being
   * broadcast from Participant Data Case to a Case that has identical
   * attributes to the evidence type in the source case
   *
   * @param targetEvidenceDescriptorDtls
   * @param autoActivationInd
   * @return boolean
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public boolean determineTaskGenerationForIdenticalEvdSharing(
    final EvidenceDescriptorDtls targetEvidenceDescriptorDtls,
    final boolean autoActivationInd)
    throws AppException, InformationalException;

  /**
   * Determines whether a task should be generated in when evidence is being
   * broadcast from Participant Data Case to a Case that has identical
   * attributes to the evidence type in the source case
   *
   * @param isTargetCasePDCInd
   * @param autoActivationInd
   * @return boolean
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public boolean determineTaskGenerationForIdenticalEvdSharing(
    final boolean isTargetCasePDCInd, final boolean autoActivationInd)
    throws AppException, InformationalException;

  /**
   * Determines whether a task should be generated in when evidence is being
   * broadcast from Participant Data Case to a Case that is different but
   * related to the evidence type in the source case
   *
   * @param targetEvidenceDescriptorDtls
   * @return boolean
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public boolean determineTaskGenerationForNonIdenticalEvdSharing(
    final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException;

  /**
   * Determines whether a task should be generated in when evidence is being
   * broadcast from Participant Data Case to Cases that have identical
   * attributes to the evidence type in the source case
   *
   * @param targetEvidenceDescriptorDtls - The list of IDs for the Target ET
   * @return boolean
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public boolean determineTaskGenerationForBulkIdenticalEvdSharing(
    final StringList targetEvidenceDescriptorDtls)
    throws AppException, InformationalException;

  /**
   * Determines whether a task should be generated in when evidence is being
   * broadcast from Participant Data Case to Cases that are different but
   * related to the evidence type in the source case
   *
   * @param targetEvidenceDescriptorDtls
   * @return boolean
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Implementable
  public boolean determineTaskGenerationForBulkNonIdenticalEvdSharing(
    final StringList targetEvidenceDescriptorDtls)
    throws AppException, InformationalException;

}
