package norvora.evidencebroker.sl.infrastructure.impl;

import com.google.inject.Inject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseIDAndStatusKey;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.ParticipantRoleIDKey;
import norvora.core.sl.impl.EvidenceBrokerSharingStrategy;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKeyList;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDKey;
import norvora.core.sl.infrastructure.fact.EvidenceDataFactory;
import norvora.core.sl.infrastructure.impl.EvidenceMapping;
import norvora.core.sl.infrastructure.intf.EvidenceData;
import norvora.core.sl.infrastructure.struct.AttributeCTValueMappingDetails;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.EvidenceAttributeMappingDetails;
import norvora.core.sl.infrastructure.struct.EvidenceMappingDetails;
import norvora.core.sl.struct.SharedEvidenceDescriptorDetails;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.evidencebroker.impl.EvidenceBrokerUtils;
import norvora.evidencebroker.sl.entity.fact.EBCodeTableMappingFactory;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.fact.BroadcastEvidenceFactory;
import norvora.evidencebroker.sl.impl.ProcessEvidenceDeprecatedObj;
import norvora.evidencebroker.sl.impl.ProcessEvidenceHelper;
import norvora.evidencebroker.sl.impl.RestrictEBHook;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.workflow.impl.EnactmentService;

/**
 * The evidence broker's sharing strategy, bound per case type. For each rule that applies to an
 * evidence and each target case that shares a participant with the evidence's case, it brings the
 * evidence into the target case as incoming evidence: an identical copy, or for a non-identical
 * rule a record of the target type filled through the evidence mapping. It then accepts and
 * activates the incoming evidence where the rule and the running process allow, and raises the
 * synchronization task that the task-generation strategy asks for. Failures are thrown, so the
 * process's error handler runs.
 */
public class EvidenceBrokerSharingStrategyImpl implements EvidenceBrokerSharingStrategy {

  /** Workflow raised for a caseworker to review incoming identical evidence. */
  public static final String kIdenticalEvidenceTask = "IdenticalEvidenceSynchronizationTask";

  /** Workflow raised for a caseworker to resolve incoming non-identical evidence. */
  public static final String kNonIdenticalEvidenceTask =
    "NonIdenticalEvidenceSynchronizationTask";

  @Inject
  protected ProcessEvidenceHelper processEvidenceHelper;

  @Inject
  protected EvidenceMapping evidenceMapping;

  /** The hooks, task-generation strategy and restriction hook of sharing. */
  protected final ProcessEvidenceDeprecatedObj processEvidenceDeprecatedObj =
    new ProcessEvidenceDeprecatedObj();

  /**
   * Shares the evidence, accepting and activating as the running process allows.
   */
  @Override
  public void shareEvidence(final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    final Boolean[] params = EvidenceBrokerUtils.getCachedEvidenceBrokerParams();
    shareEvidence(evidenceDescriptorKey, params[0], params[1]);
  }

  /**
   * Shares the evidence with no automatic acceptance or activation.
   */
  public void shareEvidenceWithBrokeringOnly(final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    shareEvidence(evidenceDescriptorKey, false, false);
  }

  /**
   * Shares the evidence with automatic acceptance but no automatic activation.
   */
  public void shareEvidenceWithAutoAcceptOnly(final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    shareEvidence(evidenceDescriptorKey, true, false);
  }

  /**
   * Shares the evidence to every target case of the rules that apply to it.
   *
   * @param considerAutoAcceptance whether rules that accept automatically may do so
   * @param considerAutoActivation whether rules that activate automatically may do so
   */
  public void shareEvidence(final EvidenceDescriptorKey evidenceDescriptorKey,
    final Boolean considerAutoAcceptance, final Boolean considerAutoActivation)
    throws AppException, InformationalException {

    final EvidenceDescriptorDtls sourceDtls =
      EvidenceDescriptorFactory.newInstance().read(evidenceDescriptorKey);
    final EvidenceBrokerConfigDtlsList configList =
      processEvidenceHelper.getApplicableEBConfigList(evidenceDescriptorKey, "");
    for (final CaseHeaderDtls targetCase : processEvidenceHelper
      .getApplicableTargetCasesList(sourceDtls, "", configList).dtls.items()) {
      shareToCase(sourceDtls, configList, targetCase, Boolean.TRUE.equals(considerAutoAcceptance),
        Boolean.TRUE.equals(considerAutoActivation));
    }
  }

  /**
   * Shares the removal of the evidence to every other case that holds a copy of its shared
   * instance under a rule that applies to it: the copy comes in again, pending removal.
   */
  @Override
  public void shareEvidenceRemoval(final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    final EvidenceDescriptorDtls sourceDtls =
      EvidenceDescriptorFactory.newInstance().read(evidenceDescriptorKey);
    shareRemovalToCopies(sourceDtls.sharedInstanceID, sourceDtls.caseID,
      processEvidenceHelper.getApplicableEBConfigList(evidenceDescriptorKey, ""));
  }

  /**
   * Brings the participant's active evidence on the other cases into the case that gained the
   * participant, under the rules that apply to each evidence and target the case.
   */
  @Override
  public void shareEvidenceForCaseParticipantCreation(
    final CaseParticipantRoleKey caseParticipantRoleKey)
    throws AppException, InformationalException {

    final Boolean[] params = EvidenceBrokerUtils.getCachedEvidenceBrokerParams();
    final CaseParticipantRoleDtls role =
      CaseParticipantRoleFactory.newInstance().read(caseParticipantRoleKey);
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = role.caseID;
    final CaseHeaderDtls targetCase = CaseHeaderFactory.newInstance().read(caseHeaderKey);
    final ParticipantRoleIDKey participantKey = new ParticipantRoleIDKey();
    participantKey.participantRoleID = role.participantRoleID;
    final List<Long> sourceCaseIDs = new ArrayList<>();
    for (final CaseParticipantRoleDtls otherRole : CaseParticipantRoleFactory.newInstance()
      .searchByParticipantRoleID(participantKey).dtls.items()) {
      if (otherRole.caseID != role.caseID && !sourceCaseIDs.contains(otherRole.caseID)) {
        sourceCaseIDs.add(otherRole.caseID);
      }
    }
    final EvidenceDescriptor evidenceDescriptorObj = EvidenceDescriptorFactory.newInstance();
    for (final long sourceCaseID : sourceCaseIDs) {
      caseHeaderKey.caseID = sourceCaseID;
      if (!processEvidenceHelper.isCaseIncluded(role.caseID,
        CaseHeaderFactory.newInstance().read(caseHeaderKey), true)) {
        continue;
      }
      final CaseIDAndStatusKey caseIDAndStatusKey = new CaseIDAndStatusKey();
      caseIDAndStatusKey.caseID = sourceCaseID;
      caseIDAndStatusKey.statusCode = EVIDENCEDESCRIPTORSTATUS.ACTIVE;
      for (final EvidenceDescriptorDtls sourceDtls : evidenceDescriptorObj
        .searchByCaseIDAndStatus(caseIDAndStatusKey).dtls.items()) {
        if (sourceDtls.participantID != role.participantRoleID
          || processEvidenceHelper.isHeldByCase(sourceDtls.sharedInstanceID, role.caseID)) {
          continue;
        }
        final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
        key.evidenceDescriptorID = sourceDtls.evidenceDescriptorID;
        shareToCase(sourceDtls, processEvidenceHelper.getApplicableEBConfigList(key, ""),
          targetCase, Boolean.TRUE.equals(params[0]), Boolean.TRUE.equals(params[1]));
      }
    }
  }

  /**
   * Brings evidence received from an outside system into the cases of the participant it names
   * that the web-service rules for its source system target, once per case under the first
   * identical rule (non-identical rules are not applied to external evidence), and accepts and
   * activates it as the rule and the running process allow.
   */
  @Override
  public void shareExternalEvidence(
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails)
    throws AppException, InformationalException {

    final Boolean[] params = EvidenceBrokerUtils.getCachedEvidenceBrokerParams();
    final EvidenceBrokerConfigDtlsList configList =
      processEvidenceHelper.listExternalSourceConfigs(sharedEvidenceDescriptorDetails);
    for (final CaseHeaderDtls targetCase : processEvidenceHelper
      .getExternalTargetCasesList(sharedEvidenceDescriptorDetails, configList).dtls.items()) {
      for (final EvidenceBrokerConfigDtls config : processEvidenceHelper
        .getTargetConfigList(configList, targetCase).dtls.items()) {
        if (!EVIDENCESHARINGTYPE.IDENTICAL.equals(config.sharedType)) {
          continue;
        }
        processIdenticalIncoming(BroadcastEvidenceFactory.newInstance()
          .processExternalBroadcast(sharedEvidenceDescriptorDetails, targetCase), config,
          Boolean.TRUE.equals(params[0]), Boolean.TRUE.equals(params[1]));
        break;
      }
    }
  }

  /**
   * Shares the removal of evidence received from an outside system to every case that holds a
   * copy of its shared instance under a rule for its source system that targets the case: the
   * copy comes in again, pending removal.
   */
  @Override
  public void shareExternalEvidenceRemoval(
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails)
    throws AppException, InformationalException {

    shareRemovalToCopies(sharedEvidenceDescriptorDetails.details.sharedInstanceID,
      sharedEvidenceDescriptorDetails.details.caseID,
      processEvidenceHelper.listExternalSourceConfigs(sharedEvidenceDescriptorDetails));
  }

  /**
   * Brings the removal of the shared instance into every other case that holds an active or
   * in-edit copy of it under a rule that targets the case: the copy comes in again, pending
   * removal from the source case, and is accepted and activated as the rule and the running
   * process allow.
   *
   * @param sourceCaseID the case the removal comes from, which holds no copy to remove
   */
  protected void shareRemovalToCopies(final long sharedInstanceID, final long sourceCaseID,
    final EvidenceBrokerConfigDtlsList configList) throws AppException, InformationalException {

    final Boolean[] params = EvidenceBrokerUtils.getCachedEvidenceBrokerParams();
    final SharedInstanceIDKey sharedInstanceIDKey = new SharedInstanceIDKey();
    sharedInstanceIDKey.sharedInstanceID = sharedInstanceID;

    // One removal per case and evidence type that holds a copy.
    final Map<String, EvidenceDescriptorDtls> copies = new LinkedHashMap<>();
    for (final EvidenceDescriptorDtls copy : EvidenceDescriptorFactory.newInstance()
      .searchBySharedInstanceID(sharedInstanceIDKey).dtls.items()) {
      if (copy.caseID != sourceCaseID
        && (EVIDENCEDESCRIPTORSTATUS.ACTIVE.equals(copy.statusCode)
          || EVIDENCEDESCRIPTORSTATUS.INEDIT.equals(copy.statusCode))) {
        copies.putIfAbsent(copy.caseID + "|" + copy.evidenceType, copy);
      }
    }
    for (final EvidenceDescriptorDtls copy : copies.values()) {
      final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
      caseHeaderKey.caseID = copy.caseID;
      final CaseHeaderDtls targetCase = CaseHeaderFactory.newInstance().read(caseHeaderKey);
      for (final EvidenceBrokerConfigDtls config : processEvidenceHelper
        .getTargetConfigList(configList, targetCase).dtls.items()) {
        if (!config.targetEvidenceType.equals(copy.evidenceType)) {
          continue;
        }
        final EvidenceDescriptorDtls removal = new EvidenceDescriptorDtls();
        removal.assign(copy);
        removal.sourceCaseID = sourceCaseID;
        removal.pendingRemovalInd = true;
        acceptAndActivate(processEvidenceHelper.insertIncomingEvidence(removal), config,
          Boolean.TRUE.equals(params[0]), Boolean.TRUE.equals(params[1]));
        break;
      }
    }
  }

  /**
   * Shares the evidence to one case under each rule that targets it.
   */
  protected void shareToCase(final EvidenceDescriptorDtls sourceDtls,
    final EvidenceBrokerConfigDtlsList configList, final CaseHeaderDtls targetCase,
    final boolean considerAutoAcceptance, final boolean considerAutoActivation)
    throws AppException, InformationalException {

    final RestrictEBHook restrictEBHook = processEvidenceDeprecatedObj.restrictEBHook;
    if (null != restrictEBHook && restrictEBHook.preventEBProcessing(sourceDtls, targetCase)) {
      return;
    }
    for (final EvidenceBrokerConfigDtls config : processEvidenceHelper
      .getTargetConfigList(configList, targetCase).dtls.items()) {
      if (EVIDENCESHARINGTYPE.IDENTICAL.equals(config.sharedType)) {
        processIdenticalIncoming(
          BroadcastEvidenceFactory.newInstance().processBroadcast(sourceDtls, targetCase), config,
          considerAutoAcceptance, considerAutoActivation);
      } else {
        final EvidenceDescriptorDtls incomingDtls =
          insertMappedEvidence(sourceDtls, config.targetEvidenceType, targetCase);
        if (null == incomingDtls) {
          continue;
        }
        if (processEvidenceDeprecatedObj.evidenceBrokerTaskGenerationStrategy
          .determineTaskGenerationForNonIdenticalEvdSharing(incomingDtls)) {
          raiseTask(kNonIdenticalEvidenceTask, incomingDtls);
        }
      }
    }
  }

  /**
   * Accepts and activates incoming identical evidence as the rule and the process allow, and
   * raises the synchronization task that the task-generation strategy asks for.
   */
  protected void processIdenticalIncoming(final EvidenceDescriptorDtls incomingDtls,
    final EvidenceBrokerConfigDtls config, final boolean considerAutoAcceptance,
    final boolean considerAutoActivation) throws AppException, InformationalException {

    final boolean activated =
      acceptAndActivate(incomingDtls, config, considerAutoAcceptance, considerAutoActivation);
    if (processEvidenceDeprecatedObj.evidenceBrokerTaskGenerationStrategy
      .determineTaskGenerationForIdenticalEvdSharing(incomingDtls, activated)) {
      raiseTask(kIdenticalEvidenceTask, incomingDtls);
    }
  }

  /**
   * Accepts the incoming evidence when the rule and the process allow it, then activates it when
   * they allow that too.
   *
   * @return whether the evidence was activated
   */
  protected boolean acceptAndActivate(final EvidenceDescriptorDtls incomingDtls,
    final EvidenceBrokerConfigDtls config, final boolean considerAutoAcceptance,
    final boolean considerAutoActivation) throws AppException, InformationalException {

    if (!(considerAutoAcceptance && config.autoAcceptInd)) {
      return false;
    }
    final long acceptedID =
      processEvidenceHelper.acceptIncomingEvidence(incomingDtls.evidenceDescriptorID);
    if (!(considerAutoActivation && config.autoActivateInd) || 0L == acceptedID
      || processEvidenceHelper.checkForInformationals().failed) {
      return false;
    }
    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = incomingDtls.caseID;
    final EvidenceDescriptorKeyList keyList = new EvidenceDescriptorKeyList();
    final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
    key.evidenceDescriptorID = acceptedID;
    keyList.dtls.addRef(key);
    processEvidenceHelper.autoActivateEvidenceOnTargetCase(caseKey, keyList);
    return true;
  }

  /**
   * Brings the evidence into the target case as a record of the target type, each mapped
   * attribute holding the source's value, and each code-table value mapped to the target's code.
   * An unmapped code leaves the attribute empty where the setting allows it; otherwise the
   * evidence is not shared to the case.
   *
   * @return the incoming descriptor, or null when an unmapped code stops the share
   */
  protected EvidenceDescriptorDtls insertMappedEvidence(final EvidenceDescriptorDtls sourceDtls,
    final String targetEvidenceType, final CaseHeaderDtls targetCase)
    throws AppException, InformationalException {

    final EvidenceData evidenceDataObj = EvidenceDataFactory.newInstance();
    final EIEvidenceKey sourceKey = new EIEvidenceKey();
    sourceKey.evidenceID = sourceDtls.relatedID;
    sourceKey.evidenceType = sourceDtls.evidenceType;
    final Map<String, String> sourceValues = evidenceDataObj.read(sourceKey);
    final Map<String, String> targetValues = new LinkedHashMap<>();

    final EvidenceMappingDetails mappingDetails = evidenceMapping
      .getEvidenceMappingConfiguration(sourceDtls.evidenceType, targetEvidenceType);
    if (mappingDetails.evidenceMappingConfiguredInd
      && processEvidenceHelper.hasAttributeMappingEnabled(sourceDtls.evidenceType,
        targetEvidenceType)) {
      for (final EvidenceAttributeMappingDetails attribute : evidenceMapping
        .getAttributeMapping(mappingDetails).dtls.items()) {
        final boolean forward = attribute.lhsEvidenceType.equals(sourceDtls.evidenceType);
        final String value =
          sourceValues.get(forward ? attribute.lhsAttribute : attribute.rhsAttribute);
        final String targetAttribute = forward ? attribute.rhsAttribute : attribute.lhsAttribute;
        if (null == value) {
          continue;
        }
        if (!hasCodeTableMapping(attribute)) {
          targetValues.put(targetAttribute, value);
          continue;
        }
        final AttributeCTValueMappingDetails codeMapping =
          evidenceMapping.getMappedCodeTableValue(attribute, value);
        final String mappedCode = codeMapping.lhsTagetCodeTableValueInd
          ? codeMapping.lhsCodeTableValue : codeMapping.rhsCodeTableValue;
        if (mappedCode.isEmpty()
          && !processEvidenceHelper.isUnmappedCodetableEvidenceBrokeringEnabled()) {
          return null;
        }
        targetValues.put(targetAttribute, mappedCode);
      }
    }
    final EIEvidenceKey targetKey = evidenceDataObj.insert(targetEvidenceType, targetValues);
    final EvidenceDescriptorDtls incomingDtls = new EvidenceDescriptorDtls();
    incomingDtls.caseID = targetCase.caseID;
    incomingDtls.participantID = sourceDtls.participantID;
    incomingDtls.relatedID = targetKey.evidenceID;
    incomingDtls.evidenceType = targetEvidenceType;
    incomingDtls.sharedInstanceID = sourceDtls.sharedInstanceID;
    incomingDtls.sourceCaseID = sourceDtls.caseID;
    incomingDtls.effectiveFrom = sourceDtls.effectiveFrom;
    return processEvidenceHelper.insertIncomingEvidence(incomingDtls);
  }

  /**
   * Whether the attribute's code-table values are mapped.
   */
  protected boolean hasCodeTableMapping(final EvidenceAttributeMappingDetails attribute)
    throws AppException, InformationalException {

    final AttributeMappingStatusKey key = new AttributeMappingStatusKey();
    key.ebAttributeMappingID = attribute.relatedID;
    key.recordStatus = RECORDSTATUS.NORMAL;
    return !EBCodeTableMappingFactory.newInstance()
      .searchByAttributeMappingKeyAndStatus(key).dtls.isEmpty();
  }

  /**
   * Raises the workflow task for the incoming evidence on its case.
   */
  protected void raiseTask(final String workflowName, final EvidenceDescriptorDtls incomingDtls)
    throws AppException, InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = incomingDtls.caseID;
    final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
    evidenceDescriptorKey.evidenceDescriptorID = incomingDtls.evidenceDescriptorID;
    final List<Object> enactmentDataList = new ArrayList<>();
    enactmentDataList.add(caseHeaderKey);
    enactmentDataList.add(evidenceDescriptorKey);
    EnactmentService.startProcess(workflowName, enactmentDataList);
  }
}
