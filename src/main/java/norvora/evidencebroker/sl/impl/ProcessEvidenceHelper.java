package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;
import java.util.LinkedHashMap;
import java.util.Map;
import norvora.codetable.CASESTATUS;
import norvora.codetable.EVIDENCECHANGETYPE;
import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.SYNCHRONIZATIONACTION;
import norvora.codetable.impl.CASEEVIDENCEEntry;
import norvora.codetable.impl.EVIDENCENATUREEntry;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ExternalCaseHeaderFactory;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.ParticipantRoleIDKey;
import norvora.core.sl.impl.CaseTypeEvidence;
import norvora.core.sl.infrastructure.entity.fact.EvidenceChangeHistoryFactory;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceChangeHistoryDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKeyList;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDKey;
import norvora.core.sl.struct.SharedEvidenceDescriptorDetails;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderDtlsList;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.ExternalCaseHeaderKey;
import norvora.evidence.impl.EvidenceNature;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.entity.struct.SharedSourceEvidenceAndStatusKey;
import norvora.evidencebroker.sl.fact.EvidenceBrokerConfigAdminFactory;
import norvora.evidencebroker.sl.fact.EvidenceBrokerSynchronizationFactory;
import norvora.evidencebroker.sl.infrastructure.impl.EvidenceBrokerHooks;
import norvora.evidencebroker.sl.struct.AutoAcceptEvidenceFailureInd;
import norvora.evidencebroker.sl.struct.EvidenceDescriptorIDAndSynchronizeAction;
import norvora.evidencebroker.sl.struct.EvidenceDescriptorIDAndSynchronizeActionList;
import norvora.evidencebroker.sl.struct.SharedEvidenceSourceTypeAndSourceIDDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.UniqueID;

/**
 * Helper of evidence sharing: the rules and target cases that apply to an evidence, the sharing
 * party of a case, the acceptance and activation of shared evidence on a target case, what kind
 * of evidence a type is, and which sharing features the settings switch on.
 */
public class ProcessEvidenceHelper {

  /** Mode of {@link #getApplicableEBConfigList}: only rules that accept automatically. */
  protected static final String kAutoAcceptance = "AUTO_ACCEPTANCE";

  /** Mode of {@link #getApplicableEBConfigList}: only rules that activate automatically. */
  protected static final String kAutoActivation = "AUTO_ACTIVATION";

  /** The case-type evidence services, keyed by case type code. */
  @Inject
  protected Map<String, CaseTypeEvidence> caseTypeEvidenceMap;

  /** Whether closed cases take part in a share. */
  @Inject
  protected EvidenceBrokerHooks evidenceBrokerHooks;

  /**
   * Created with new as well as by Guice, so the injected members are filled in here.
   */
  public ProcessEvidenceHelper() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Setting that switches attribute mapping of non-identical sharing on; it is on unless set to
   * false.
   */
  protected static final String kAttributeMappingEnabled =
    "norvora.evidencebroker.attributemapping.enabled";

  /**
   * Setting that lets evidence whose code-table values are not all mapped be shared; it is off
   * unless set to true.
   */
  protected static final String kUnmappedCodetableBrokeringEnabled =
    "norvora.evidencebroker.unmappedcodetable.brokering.enabled";

  /**
   * Checks whether the evidence type is dynamic evidence.
   *
   * @param evidenceType the evidence type code
   * @return true if the evidence type's nature is dynamic
   */
  public boolean isDynamicEvidence(final String evidenceType)
    throws AppException, InformationalException {

    final EVIDENCENATUREEntry evidenceTypeNature = GuiceWrapper.getInjector()
      .getInstance(EvidenceNature.class)
      .getEvidenceNatureCode(CASEEVIDENCEEntry.get(evidenceType));
    return EVIDENCENATUREEntry.DYNAMIC.equals(evidenceTypeNature);
  }

  /**
   * Checks whether attribute mapping is used when evidence of the source type is shared as
   * evidence of the target type.
   *
   * @param sourceEvidenceType the source evidence type code
   * @param targetEvidenceType the target evidence type code
   * @return true unless the setting switches attribute mapping off
   */
  public boolean hasAttributeMappingEnabled(final String sourceEvidenceType,
    final String targetEvidenceType) {

    return Configuration.getBooleanProperty(kAttributeMappingEnabled, true);
  }

  /**
   * Checks whether evidence whose code-table values are not all mapped may still be shared.
   *
   * @return true if the setting switches it on
   */
  public boolean isUnmappedCodetableEvidenceBrokeringEnabled() {

    return Configuration.getBooleanProperty(kUnmappedCodetableBrokeringEnabled, false);
  }

  /**
   * Lists the sharing rules that apply to an evidence: the rules of its type from the sharing
   * party of its case, with their targets expanded. Each rule's automatic acceptance and
   * activation come from its stored row.
   *
   * @param evidenceDescriptorKey the evidence
   * @param mode AUTO_ACCEPTANCE or AUTO_ACTIVATION to keep only the rules that accept or activate
   * automatically; any other mode keeps all
   * @return the applicable rules
   */
  public EvidenceBrokerConfigDtlsList getApplicableEBConfigList(
    final EvidenceDescriptorKey evidenceDescriptorKey, final String mode)
    throws AppException, InformationalException {

    final EvidenceDescriptorDtls evidenceDescriptorDtls =
      EvidenceDescriptorFactory.newInstance().read(evidenceDescriptorKey);
    final SharedEvidenceSourceTypeAndSourceIDDetails source =
      getSharingSourceTypeAndSourceID(evidenceDescriptorDtls);
    final SharedSourceEvidenceAndStatusKey key = new SharedSourceEvidenceAndStatusKey();
    key.sourceID = source.sourceID;
    key.sourceType = source.sourceType;
    key.sourceEvidenceType = evidenceDescriptorDtls.evidenceType;
    key.recordStatus = RECORDSTATUS.NORMAL;

    final EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();
    for (final EvidenceBrokerConfigDtls config : listSharedTargetConfigs(key).dtls.items()) {
      if (kAutoAcceptance.equals(mode) && !config.autoAcceptInd
        || kAutoActivation.equals(mode) && !config.autoActivateInd) {
        continue;
      }
      result.dtls.addRef(config);
    }
    return result;
  }

  /**
   * Lists the rules that share the source's evidence type, with their targets expanded, each
   * with the automatic acceptance and activation of its stored row, which the list's search
   * does not carry.
   *
   * @param key the source, its evidence type and the record status
   * @return the rules
   */
  public EvidenceBrokerConfigDtlsList listSharedTargetConfigs(
    final SharedSourceEvidenceAndStatusKey key) throws AppException, InformationalException {

    final EvidenceBrokerConfigDtlsList result = EvidenceBrokerConfigAdminFactory.newInstance()
      .listSharedTargetEvidences(key);
    final EvidenceBrokerConfigKey configKey = new EvidenceBrokerConfigKey();
    for (final EvidenceBrokerConfigDtls config : result.dtls.items()) {
      configKey.evidenceBrokerConfigID = config.evidenceBrokerConfigID;
      final EvidenceBrokerConfigDtls stored =
        EvidenceBrokerConfigFactory.newInstance().read(configKey);
      config.autoAcceptInd = stored.autoAcceptInd;
      config.autoActivateInd = stored.autoActivateInd;
    }
    return result;
  }

  /**
   * Lists the web-service rules that share the external evidence's type from its source: the
   * sharing party that the subtype of its external case names, and its source system (a rule
   * without a source system shares from any). Fills in the details' sourceID; fails when the
   * external case or its party is unknown.
   *
   * @param sharedEvidenceDescriptorDetails the evidence received from an outside system
   * @return the rules, with their stored automatic acceptance and activation
   */
  public EvidenceBrokerConfigDtlsList listExternalSourceConfigs(
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails)
    throws AppException, InformationalException {

    final ExternalCaseHeaderKey externalCaseHeaderKey = new ExternalCaseHeaderKey();
    externalCaseHeaderKey.externalCaseID = sharedEvidenceDescriptorDetails.details.caseID;
    final CaseHeaderDtls sourceParty = new CaseHeaderDtls();
    sourceParty.caseTypeCode = sharedEvidenceDescriptorDetails.sourceType;
    sourceParty.caseSubType =
      ExternalCaseHeaderFactory.newInstance().read(externalCaseHeaderKey).caseSubType;
    sharedEvidenceDescriptorDetails.sourceID =
      getSharingTargetTypeAndTargetID(sourceParty).sourceID;
    final SharedSourceEvidenceAndStatusKey key = new SharedSourceEvidenceAndStatusKey();
    key.sourceID = sharedEvidenceDescriptorDetails.sourceID;
    key.sourceType = sharedEvidenceDescriptorDetails.sourceType;
    key.sourceEvidenceType = sharedEvidenceDescriptorDetails.details.evidenceType;
    key.sourceSystemID = sharedEvidenceDescriptorDetails.sourceSystemID;
    key.recordStatus = RECORDSTATUS.NORMAL;

    final EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();
    for (final EvidenceBrokerConfigDtls config : listSharedTargetConfigs(key).dtls.items()) {
      if (config.webServicesInd) {
        result.dtls.addRef(config);
      }
    }
    return result;
  }

  /**
   * Lists the cases an evidence may be shared to: every other case of the evidence's own
   * participant whose sharing party is a target of one of the rules, a closed case only where
   * the hooks let it take part.
   *
   * @param evidenceDescriptorDtls the evidence
   * @param mode the mode the rules were listed with
   * @param configList the rules that apply to the evidence
   * @return the target cases, each once
   */
  public CaseHeaderDtlsList getApplicableTargetCasesList(
    final EvidenceDescriptorDtls evidenceDescriptorDtls, final String mode,
    final EvidenceBrokerConfigDtlsList configList)
    throws AppException, InformationalException {

    return listTargetCases(evidenceDescriptorDtls.participantID, evidenceDescriptorDtls.caseID,
      configList);
  }

  /**
   * Lists the cases an evidence from an outside system is shared to: the cases of the participant
   * it names that an identical rule of its source system targets.
   *
   * @param sharedEvidenceDescriptorDetails the evidence as the outside system sent it
   * @return the target cases, each once
   */
  public CaseHeaderDtlsList getExternalTargetCasesList(
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails)
    throws AppException, InformationalException {

    return getExternalTargetCasesList(sharedEvidenceDescriptorDetails,
      listExternalSourceConfigs(sharedEvidenceDescriptorDetails));
  }

  /**
   * The same cases, from the source system's rules already listed by listExternalSourceConfigs.
   */
  public CaseHeaderDtlsList getExternalTargetCasesList(
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails,
    final EvidenceBrokerConfigDtlsList configList) throws AppException, InformationalException {

    final EvidenceBrokerConfigDtlsList identicalConfigs = new EvidenceBrokerConfigDtlsList();
    for (final EvidenceBrokerConfigDtls config : configList.dtls.items()) {
      if (EVIDENCESHARINGTYPE.IDENTICAL.equals(config.sharedType)) {
        identicalConfigs.dtls.addRef(config);
      }
    }
    return listTargetCases(sharedEvidenceDescriptorDetails.details.participantID, 0L,
      identicalConfigs);
  }

  /**
   * The participant's cases, other than the source case, whose sharing party is a target of one
   * of the rules; a closed case only where the hooks let it take part in a share from the source
   * case.
   *
   * @param sourceCaseID the case the evidence is shared from; 0 for an outside system's evidence
   */
  private CaseHeaderDtlsList listTargetCases(final long participantID, final long sourceCaseID,
    final EvidenceBrokerConfigDtlsList configList) throws AppException, InformationalException {

    final Map<Long, CaseHeaderDtls> targetCases = new LinkedHashMap<>();
    final ParticipantRoleIDKey participantKey = new ParticipantRoleIDKey();
    participantKey.participantRoleID = participantID;
    for (final CaseParticipantRoleDtls role : CaseParticipantRoleFactory.newInstance()
      .searchByParticipantRoleID(participantKey).dtls.items()) {
      if (role.caseID == sourceCaseID || targetCases.containsKey(role.caseID)) {
        continue;
      }
      final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
      caseHeaderKey.caseID = role.caseID;
      final CaseHeaderDtls caseHeaderDtls = CaseHeaderFactory.newInstance().read(caseHeaderKey);
      if (!getTargetConfigList(configList, caseHeaderDtls).dtls.isEmpty()
        && (0L == sourceCaseID || isCaseIncluded(sourceCaseID, caseHeaderDtls, false))) {
        targetCases.put(role.caseID, caseHeaderDtls);
      }
    }
    final CaseHeaderDtlsList result = new CaseHeaderDtlsList();
    for (final CaseHeaderDtls caseHeaderDtls : targetCases.values()) {
      result.dtls.addRef(caseHeaderDtls);
    }
    return result;
  }

  /**
   * Whether a case takes part in a share: an open case always, a closed one when the hooks let
   * it.
   *
   * @param originatingCaseID the case the share starts from
   * @param polledCase the case that would take part
   * @param caseParticipantRoleIsBeingAdded whether the share is for a participant that a case
   * gained
   */
  public boolean isCaseIncluded(final long originatingCaseID, final CaseHeaderDtls polledCase,
    final boolean caseParticipantRoleIsBeingAdded) throws AppException, InformationalException {

    if (!CASESTATUS.CLOSED.equals(polledCase.statusCode)) {
      return true;
    }
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = originatingCaseID;
    return evidenceBrokerHooks.canClosedCaseBeIncluded(
      CaseHeaderFactory.newInstance().read(caseHeaderKey), polledCase,
      caseParticipantRoleIsBeingAdded);
  }

  /**
   * Picks the rules whose target is the sharing party of the case: its case type, and its party
   * or any party.
   *
   * @param configList the rules
   * @param caseHeaderDtls the target case
   * @return the rules that target the case
   */
  public EvidenceBrokerConfigDtlsList getTargetConfigList(
    final EvidenceBrokerConfigDtlsList configList, final CaseHeaderDtls caseHeaderDtls)
    throws AppException, InformationalException {

    final SharedEvidenceSourceTypeAndSourceIDDetails target =
      getSharingTargetTypeAndTargetID(caseHeaderDtls);
    final EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();
    for (final EvidenceBrokerConfigDtls config : configList.dtls.items()) {
      if (config.targetType.equals(target.sourceType)
        && (0L == config.targetID || config.targetID == target.sourceID)) {
        result.dtls.addRef(config);
      }
    }
    return result;
  }

  /**
   * The sharing party of the case that holds the evidence.
   *
   * @param evidenceDescriptorDtls the evidence
   * @return the case type code and party ID of its case
   */
  public SharedEvidenceSourceTypeAndSourceIDDetails getSharingSourceTypeAndSourceID(
    final EvidenceDescriptorDtls evidenceDescriptorDtls)
    throws AppException, InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = evidenceDescriptorDtls.caseID;
    return getSharingTargetTypeAndTargetID(CaseHeaderFactory.newInstance().read(caseHeaderKey));
  }

  /**
   * The sharing party of a case: its case type code, and the ID of the party its subtype names.
   * A case type without sharing parties gives party ID 0. The fields are named source*, as the
   * struct is shared with {@link #getSharingSourceTypeAndSourceID}.
   *
   * @param caseHeaderDtls the case
   * @return the case type code and party ID
   */
  public SharedEvidenceSourceTypeAndSourceIDDetails getSharingTargetTypeAndTargetID(
    final CaseHeaderDtls caseHeaderDtls) throws AppException, InformationalException {

    final SharedEvidenceSourceTypeAndSourceIDDetails result =
      new SharedEvidenceSourceTypeAndSourceIDDetails();
    result.sourceType = caseHeaderDtls.caseTypeCode;
    final CaseTypeEvidence caseTypeEvidence = caseTypeEvidenceMap.get(caseHeaderDtls.caseTypeCode);
    if (null != caseTypeEvidence) {
      result.sourceID = caseTypeEvidence.getSubTypeID(caseHeaderDtls.caseSubType);
    }
    return result;
  }

  /**
   * The evidence type that the evidence is shared as on the target case: the target evidence
   * type of the first rule that applies to it and targets the case.
   *
   * @param sourceEvidenceDescriptorDtls the shared evidence; null when none is known
   * @param targetCaseHeaderDtls the target case
   * @return the target evidence type, or null when no rule applies or no evidence is known
   */
  public String getTargetEvidenceType(final EvidenceDescriptorDtls sourceEvidenceDescriptorDtls,
    final CaseHeaderDtls targetCaseHeaderDtls) throws AppException, InformationalException {

    if (null == sourceEvidenceDescriptorDtls) {
      return null;
    }
    final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
    key.evidenceDescriptorID = sourceEvidenceDescriptorDtls.evidenceDescriptorID;
    final EvidenceBrokerConfigDtlsList configList =
      getTargetConfigList(getApplicableEBConfigList(key, ""), targetCaseHeaderDtls);
    return configList.dtls.isEmpty() ? null : configList.dtls.item(0).targetEvidenceType;
  }

  /**
   * Accepts or rejects incoming evidence on its target case, as the list's actions say.
   *
   * @param evidenceIDAndActionList the incoming evidence and their actions
   */
  public void autoAcceptEvidenceOnTargetCase(
    final EvidenceDescriptorIDAndSynchronizeActionList evidenceIDAndActionList)
    throws AppException, InformationalException {

    EvidenceBrokerSynchronizationFactory.newInstance().processIncomingEvidence(
      evidenceIDAndActionList);
  }

  /**
   * Accepts an incoming evidence on its target case.
   *
   * @param evidenceDescriptorID the incoming evidence descriptor
   * @return the in-edit evidence of the case that now carries the accepted change, to be
   * activated; 0 when the acceptance left nothing to activate
   */
  public long acceptIncomingEvidence(final long evidenceDescriptorID)
    throws AppException, InformationalException {

    final EvidenceDescriptorIDAndSynchronizeActionList list =
      new EvidenceDescriptorIDAndSynchronizeActionList();
    final EvidenceDescriptorIDAndSynchronizeAction accept =
      new EvidenceDescriptorIDAndSynchronizeAction();
    accept.evidenceDescriptorID = evidenceDescriptorID;
    accept.action = SYNCHRONIZATIONACTION.ACCEPT;
    list.dtlsList.addRef(accept);
    autoAcceptEvidenceOnTargetCase(list);

    final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
    key.evidenceDescriptorID = evidenceDescriptorID;
    final EvidenceDescriptorDtls accepted = EvidenceDescriptorFactory.newInstance().read(key);
    final SharedInstanceIDKey sharedInstanceIDKey = new SharedInstanceIDKey();
    sharedInstanceIDKey.sharedInstanceID = accepted.sharedInstanceID;
    for (final EvidenceDescriptorDtls dtls : EvidenceDescriptorFactory.newInstance()
      .searchBySharedInstanceID(sharedInstanceIDKey).dtls.items()) {
      if (dtls.caseID == accepted.caseID
        && EVIDENCEDESCRIPTORSTATUS.INEDIT.equals(dtls.statusCode)) {
        return dtls.evidenceDescriptorID;
      }
    }
    return 0L;
  }

  /**
   * Checks whether the acceptance raised informational messages.
   *
   * @return failed set when the transaction holds informational messages
   */
  public AutoAcceptEvidenceFailureInd checkForInformationals() {

    final AutoAcceptEvidenceFailureInd result = new AutoAcceptEvidenceFailureInd();
    result.failed = TransactionInfo.getInformationalManager().obtainInformationalAsString()
      .length > 0;
    return result;
  }

  /**
   * Activates in-edit evidence on the target case. An evidence pending removal removes the
   * active evidence of its shared instance; any other evidence becomes active and supersedes it.
   *
   * @param caseKey the target case
   * @param evidenceDescriptorKeyList the in-edit evidence to activate; may be empty
   */
  public void autoActivateEvidenceOnTargetCase(final CaseKey caseKey,
    final EvidenceDescriptorKeyList evidenceDescriptorKeyList)
    throws AppException, InformationalException {

    final EvidenceDescriptor evidenceDescriptorObj = EvidenceDescriptorFactory.newInstance();
    for (final EvidenceDescriptorKey key : evidenceDescriptorKeyList.dtls.items()) {
      final EvidenceDescriptorDtls evidenceDescriptorDtls = evidenceDescriptorObj.read(key);
      final SharedInstanceIDKey sharedInstanceIDKey = new SharedInstanceIDKey();
      sharedInstanceIDKey.sharedInstanceID = evidenceDescriptorDtls.sharedInstanceID;
      for (final EvidenceDescriptorDtls activeDtls : evidenceDescriptorObj
        .searchBySharedInstanceID(sharedInstanceIDKey).dtls.items()) {
        if (activeDtls.caseID == evidenceDescriptorDtls.caseID
          && EVIDENCEDESCRIPTORSTATUS.ACTIVE.equals(activeDtls.statusCode)) {
          final EvidenceDescriptorKey activeKey = new EvidenceDescriptorKey();
          activeKey.evidenceDescriptorID = activeDtls.evidenceDescriptorID;
          activeDtls.statusCode = evidenceDescriptorDtls.pendingRemovalInd
            ? EVIDENCEDESCRIPTORSTATUS.CANCELED : EVIDENCEDESCRIPTORSTATUS.SUPERSEDED;
          evidenceDescriptorObj.modify(activeKey, activeDtls);
        }
      }
      evidenceDescriptorDtls.statusCode = evidenceDescriptorDtls.pendingRemovalInd
        ? EVIDENCEDESCRIPTORSTATUS.CANCELED : EVIDENCEDESCRIPTORSTATUS.ACTIVE;
      evidenceDescriptorObj.modify(key, evidenceDescriptorDtls);

      final EvidenceChangeHistoryDtls history = new EvidenceChangeHistoryDtls();
      history.evidenceChangeHistoryID = UniqueID.nextUniqueID("EvidenceChangeHistory");
      history.evidenceDescriptorID = key.evidenceDescriptorID;
      history.changeType = EVIDENCECHANGETYPE.ACTIVATED;
      history.changedOn = DateTime.getCurrentDateTime();
      EvidenceChangeHistoryFactory.newInstance().insert(history);
    }
  }

  /**
   * Activates the target evidence when a rule for the source evidence's type, from its case to
   * the target case, activates automatically.
   *
   * @param sourceEvidenceDescriptorDtls the shared evidence on the source case; none when its ID
   * is 0
   * @param targetEvidenceDescriptorDtls the evidence on the target case
   */
  public void processEvidenceAutoActivation(
    final EvidenceDescriptorDtls sourceEvidenceDescriptorDtls,
    final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    if (0L == sourceEvidenceDescriptorDtls.evidenceDescriptorID) {
      return;
    }
    final EvidenceDescriptorKey sourceKey = new EvidenceDescriptorKey();
    sourceKey.evidenceDescriptorID = sourceEvidenceDescriptorDtls.evidenceDescriptorID;
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = targetEvidenceDescriptorDtls.caseID;
    if (!getTargetConfigList(getApplicableEBConfigList(sourceKey, kAutoActivation),
      CaseHeaderFactory.newInstance().read(caseHeaderKey)).dtls.isEmpty()) {
      final CaseKey caseKey = new CaseKey();
      caseKey.caseID = targetEvidenceDescriptorDtls.caseID;
      final EvidenceDescriptorKeyList keyList = new EvidenceDescriptorKeyList();
      final EvidenceDescriptorKey targetKey = new EvidenceDescriptorKey();
      targetKey.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
      keyList.dtls.addRef(targetKey);
      autoActivateEvidenceOnTargetCase(caseKey, keyList);
    }
  }

  /**
   * Inserts the descriptor as incoming evidence of its case; newInd is set when the case holds
   * no evidence of the shared instance yet.
   */
  public EvidenceDescriptorDtls insertIncomingEvidence(final EvidenceDescriptorDtls dtls)
    throws AppException, InformationalException {

    dtls.newInd = !isHeldByCase(dtls.sharedInstanceID, dtls.caseID);
    // Shared evidence waits on the target case in INCOMING until it is accepted; acceptance moves
    // it to INEDIT, where the activation attempts find it, and activation to ACTIVE.
    dtls.statusCode = EVIDENCEDESCRIPTORSTATUS.INCOMING;
    dtls.sharedInd = true;
    dtls.receivedDate = Date.getCurrentDate();
    EvidenceDescriptorFactory.newInstance().insert(dtls);
    return dtls;
  }

  /**
   * Whether the case holds evidence of the shared instance, in any status.
   */
  public boolean isHeldByCase(final long sharedInstanceID, final long caseID)
    throws AppException, InformationalException {

    final SharedInstanceIDKey sharedInstanceIDKey = new SharedInstanceIDKey();
    sharedInstanceIDKey.sharedInstanceID = sharedInstanceID;
    for (final EvidenceDescriptorDtls held : EvidenceDescriptorFactory.newInstance()
      .searchBySharedInstanceID(sharedInstanceIDKey).dtls.items()) {
      if (held.caseID == caseID) {
        return true;
      }
    }
    return false;
  }
}
