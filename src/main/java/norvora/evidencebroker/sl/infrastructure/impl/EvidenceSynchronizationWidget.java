package norvora.evidencebroker.sl.infrastructure.impl;

import static norvora.evidencebroker.impl.EvidenceBrokerConst.kCaseID;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kCompareIdenticalLink;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kDomainEVIDENCEEVENTDESC;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kDomainEVIDENCE_DESCRIPTOR_STATUS;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kEvidenceDescriptorID;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kIdenticalEvidenceClusterTitleProperty;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleColField;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleColLabel;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleColShared;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleList;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleRowHeaderA;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleRowTopBorder;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kSyncSelectBox;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kSynchronizingPage;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kUCLink;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.caseReference;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.entry;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.incoming;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.isIdentical;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.link;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.read;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.row;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.selectionID;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.sourceEvidenceType;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.summary;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.text;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.typeName;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.workspaceLink;

import java.util.ArrayList;
import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDKey;
import norvora.core.sl.infrastructure.struct.Entry;
import norvora.core.sl.infrastructure.struct.List;
import norvora.core.sl.infrastructure.struct.Row;
import norvora.core.struct.CaseID;
import norvora.evidencebroker.facade.struct.IdenticalEvidenceSearchKey;
import norvora.evidencebroker.sl.struct.NonIdenticalEvidenceSynchronizationDetails;
import norvora.evidencebroker.sl.struct.NonIdenticalEvidenceSynchronizationDetailsList;
import norvora.message.BPOEVIDENCEBROKERSYNCHRONIZATION;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Lists the incoming evidence of a case for synchronizing: identical evidence as a list widget
 * with a row for each evidence, non-identical evidence as details, each with the links to the
 * pages that synchronize it.
 */
@Deprecated
public abstract class EvidenceSynchronizationWidget extends
  norvora.evidencebroker.sl.infrastructure.base.EvidenceSynchronizationWidget {

  /**
   * A row for each identical incoming evidence of the case or, when the key names an evidence of
   * the case, for each in-edit, active or incoming evidence of its shared instance on the case.
   * A row's id is its evidence's selection ID (evidenceDescriptorID:versionNo). The key's
   * syncType, when not blank, is preselected in the option box of each incoming evidence.
   */
  @Override
  @Deprecated
  public List getIdenticalEvidenceSynchronizationList(
    final IdenticalEvidenceSearchKey identicalEvidenceSearchKey)
    throws AppException, InformationalException {

    final List list = new List();
    processColumnsForList(list);
    for (final EvidenceDescriptorDtls dtls : identicalEvidence(identicalEvidenceSearchKey)) {
      list.rows.addRef(processEvidenceRecordAsRow(dtls));
    }
    for (final Row row : list.rows) {
      for (final Entry entry : row.entries) {
        if (kSyncSelectBox.equals(entry.domain)) {
          entry.value = identicalEvidenceSearchKey.syncType;
        }
      }
    }
    if (!list.rows.isEmpty()) {
      list.rows.item(0).style = kStyleRowTopBorder;
    }
    return list;
  }

  /** The details of each non-identical incoming evidence of the case. */
  @Override
  @Deprecated
  public NonIdenticalEvidenceSynchronizationDetailsList getNonIdenticalEvidenceSynchronizationList(
    final CaseID caseID) throws AppException, InformationalException {

    final NonIdenticalEvidenceSynchronizationDetailsList result =
      new NonIdenticalEvidenceSynchronizationDetailsList();
    for (final EvidenceDescriptorDtls dtls : incoming(caseID.caseID)) {
      if (!isIdentical(dtls)) {
        result.dtls.addRef(processNonIdenticalEvidence(dtls));
      }
    }
    return result;
  }

  /**
   * Titles the list with the identical evidence cluster title and gives it a header row with a
   * label for each column: option, name, evidence, description, event, source and action.
   */
  @Override
  @Deprecated
  protected void processColumnsForList(final List itemList)
    throws AppException, InformationalException {

    itemList.style = kStyleList;
    itemList.title = text(kIdenticalEvidenceClusterTitleProperty);
    final Row header = row(kStyleRowHeaderA);
    for (final String column : new String[] {"option", "name", "evidence", "description",
      "event", "source", "action"}) {
      header.entries.addRef(entry(text("column." + column), "", kStyleColLabel));
    }
    itemList.header.addRef(header);
  }

  /** The row of the evidence, its entries in the order of the columns. */
  @Override
  @Deprecated
  protected Row processEvidenceRecordAsRow(final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    final Row row = row("");
    row.id = selectionID(targetEvidenceDescriptorDtls);
    row.entries.addRef(getOptionEntryForRow(targetEvidenceDescriptorDtls));
    row.entries.addRef(getNameEntryForRow(targetEvidenceDescriptorDtls));
    row.entries.addRef(getEvidenceEntryForRow(targetEvidenceDescriptorDtls));
    row.entries.addRef(getDescriptionEntryForRow(targetEvidenceDescriptorDtls));
    row.entries.addRef(getEventEntryForRow(targetEvidenceDescriptorDtls));
    row.entries.addRef(getSourceEntryForRow(targetEvidenceDescriptorDtls));
    row.entries.addRef(getActionEntryForRow(targetEvidenceDescriptorDtls));
    return row;
  }

  /** For incoming evidence, the link to the page comparing it with the case's copy. */
  @Override
  @Deprecated
  protected Entry getActionEntryForRow(final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    if (!isIncoming(targetEvidenceDescriptorDtls)) {
      return entry("", "", kStyleColField);
    }
    final Entry entry = entry(text("action.compare"), kUCLink, kStyleColField);
    entry.link = link(kCompareIdenticalLink, kCaseID, targetEvidenceDescriptorDtls.caseID,
      kEvidenceDescriptorID, targetEvidenceDescriptorDtls.evidenceDescriptorID);
    return entry;
  }

  /** The evidence's values in short. */
  @Override
  @Deprecated
  protected Entry getDescriptionEntryForRow(
    final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    return entry(summary(targetEvidenceDescriptorDtls), "", kStyleColField);
  }

  /** For incoming evidence, what accepting it does: add new, update or remove evidence. */
  @Override
  @Deprecated
  protected Entry getEventEntryForRow(final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    final String event = !isIncoming(targetEvidenceDescriptorDtls) ? ""
      : text(targetEvidenceDescriptorDtls.pendingRemovalInd ? "event.removal"
        : targetEvidenceDescriptorDtls.newInd ? "event.new" : "event.update");
    return entry(event, kDomainEVIDENCEEVENTDESC, kStyleColField);
  }

  /** The evidence's status, linked to the case's evidence workspace for its type. */
  @Override
  @Deprecated
  protected Entry getEvidenceEntryForRow(final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    final Entry entry = entry(targetEvidenceDescriptorDtls.statusCode,
      kDomainEVIDENCE_DESCRIPTOR_STATUS, kStyleColField);
    entry.link = workspaceLink(targetEvidenceDescriptorDtls.caseID,
      targetEvidenceDescriptorDtls.evidenceType);
    return entry;
  }

  /** The name of the evidence's type. */
  @Override
  @Deprecated
  protected Entry getNameEntryForRow(final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    return entry(typeName(targetEvidenceDescriptorDtls.evidenceType), "", kStyleColField);
  }

  /** For incoming evidence, the option box of the synchronization actions, none selected. */
  @Override
  @Deprecated
  protected Entry getOptionEntryForRow(final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    return isIncoming(targetEvidenceDescriptorDtls) ? entry("", kSyncSelectBox, kStyleColField)
      : entry("", "", kStyleColField);
  }

  /** The reference of the case the evidence was shared from; blank for the case's own. */
  @Override
  @Deprecated
  protected Entry getSourceEntryForRow(final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    return 0L == targetEvidenceDescriptorDtls.sourceCaseID ? entry("", "", kStyleColField)
      : entry(caseReference(targetEvidenceDescriptorDtls.sourceCaseID), "", kStyleColShared);
  }

  /**
   * The details of a non-identical incoming evidence, with the link to its synchronizing page and
   * to the case's evidence workspace for its type.
   */
  @Override
  @Deprecated
  protected NonIdenticalEvidenceSynchronizationDetails processNonIdenticalEvidence(
    final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    final NonIdenticalEvidenceSynchronizationDetails details =
      new NonIdenticalEvidenceSynchronizationDetails();
    details.assign(targetEvidenceDescriptorDtls);
    details.sourceCaseReference = caseReference(targetEvidenceDescriptorDtls.sourceCaseID);
    details.sourceEvidenceType = sourceEvidenceType(targetEvidenceDescriptorDtls);
    details.description = summary(targetEvidenceDescriptorDtls);
    details.synchronizeLink = link(kSynchronizingPage, kCaseID,
      targetEvidenceDescriptorDtls.caseID, kEvidenceDescriptorID,
      targetEvidenceDescriptorDtls.evidenceDescriptorID);
    details.workspaceLink = workspaceLink(targetEvidenceDescriptorDtls.caseID,
      targetEvidenceDescriptorDtls.evidenceType);
    return details;
  }

  /**
   * The key's evidence: all identical incoming evidence of the case, or the in-edit, active and
   * incoming evidence of the named evidence's shared instance on the case.
   */
  private static java.util.List<EvidenceDescriptorDtls> identicalEvidence(
    final IdenticalEvidenceSearchKey key) throws AppException, InformationalException {

    final java.util.List<EvidenceDescriptorDtls> result = new ArrayList<>();
    if (0L == key.evidenceDescriptorID) {
      for (final EvidenceDescriptorDtls dtls : incoming(key.caseID)) {
        if (isIdentical(dtls)) {
          result.add(dtls);
        }
      }
      return result;
    }
    final EvidenceDescriptorDtls evidence = read(key.evidenceDescriptorID);
    if (evidence.caseID != key.caseID) {
      throw new AppException(BPOEVIDENCEBROKERSYNCHRONIZATION.ERR_EVIDENCE_NOT_INCOMING)
        .arg(key.evidenceDescriptorID);
    }
    final SharedInstanceIDKey sharedInstanceIDKey = new SharedInstanceIDKey();
    sharedInstanceIDKey.sharedInstanceID = evidence.sharedInstanceID;
    for (final EvidenceDescriptorDtls dtls : EvidenceDescriptorFactory.newInstance()
      .searchBySharedInstanceID(sharedInstanceIDKey).dtls.items()) {
      if (dtls.caseID == key.caseID && (isIncoming(dtls)
        || EVIDENCEDESCRIPTORSTATUS.INEDIT.equals(dtls.statusCode)
        || EVIDENCEDESCRIPTORSTATUS.ACTIVE.equals(dtls.statusCode))) {
        result.add(dtls);
      }
    }
    return result;
  }

  private static boolean isIncoming(final EvidenceDescriptorDtls dtls) {
    return EVIDENCEDESCRIPTORSTATUS.INCOMING.equals(dtls.statusCode);
  }
}
