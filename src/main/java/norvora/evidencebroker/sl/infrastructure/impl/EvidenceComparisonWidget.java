package norvora.evidencebroker.sl.infrastructure.impl;

import static norvora.evidencebroker.impl.EvidenceBrokerConst.kComparisonText;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kDomainEVIDENCE_DESCRIPTOR_STATUS;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kDomainSVR_DATE;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kMaxNumberOfIdenticalEvidencesForComparison;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kNonIdenticalText;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleColClusterLabel;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleColField;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleColHighlight;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleColLabel;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleColShared;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleList;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleRowHeaderA;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleRowHeaderB;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyleRowTopBorder;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.caseReference;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.entry;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.incoming;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.isIdentical;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.isoDate;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.read;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.readIncoming;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.render;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.row;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.sourceEvidenceType;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.text;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.typeName;
import static norvora.evidencebroker.sl.infrastructure.impl.EvidenceWidgetHelper.values;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceDescriptorID;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDCaseIDStatusCodes;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.EIEvidenceKeyList;
import norvora.core.sl.infrastructure.struct.EvidenceComparisonData;
import norvora.core.sl.infrastructure.struct.List;
import norvora.core.sl.infrastructure.struct.Row;
import norvora.core.sl.struct.EvidenceCaseKey;
import norvora.core.sl.struct.EvidenceTypeKey;
import norvora.core.struct.CaseKey;
import norvora.evidencebroker.facade.struct.IdenticalEvidenceComparisonData;
import norvora.evidencebroker.facade.struct.NonIdenticalEvidenceComparisonData;
import norvora.message.BPOEVIDENCEBROKERSYNCHRONIZATION;
import norvora.message.INFRASTRUCTURE;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Compares incoming evidence of a case with the case's own evidence, in comparison charts: a
 * column for each evidence, the incoming one first, and a row for each attribute, where a value
 * that differs from the first column's is highlighted. Identical incoming evidence is compared
 * with the case's in-edit and active evidence of its shared instance, non-identical incoming
 * evidence with the case's in-edit and active evidence of its type.
 */
@Deprecated
public abstract class EvidenceComparisonWidget extends
  norvora.evidencebroker.sl.infrastructure.base.EvidenceComparisonWidget {

  /** The comparison of the identical incoming evidence with the case's copy of it. */
  @Override
  @Deprecated
  public IdenticalEvidenceComparisonData getIdenticalEvidenceComparisonList(
    final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID)
    throws AppException, InformationalException {

    final EvidenceDescriptorDtls incoming = readIncoming(caseIDAndEvidenceDescriptorID.caseID,
      caseIDAndEvidenceDescriptorID.evidenceDescriptorID);
    final IdenticalEvidenceComparisonData result = new IdenticalEvidenceComparisonData();
    result.assign(incoming);
    final EvidenceTypeKey evidenceTypeKey = new EvidenceTypeKey();
    evidenceTypeKey.evidenceType = incoming.evidenceType;
    result.comparisonData = getComparisonData(
      caseKey(incoming.caseID, incoming.evidenceDescriptorID), evidenceTypeKey, true);
    return result;
  }

  /**
   * The comparison of the non-identical incoming evidence with the case's evidence of the type
   * (blank: of the incoming evidence's type).
   */
  @Override
  @Deprecated
  public NonIdenticalEvidenceComparisonData getNonIdenticalEvidenceComparisonList(
    final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID,
    final EvidenceTypeKey evidenceTypeKey) throws AppException, InformationalException {

    return getNonIdenticalComparisonData(caseKey(caseIDAndEvidenceDescriptorID.caseID,
      caseIDAndEvidenceDescriptorID.evidenceDescriptorID), evidenceTypeKey);
  }

  /**
   * A chart for each incoming evidence of the case (only the key's evidence when it names one; of
   * the type when it is not blank) that is identical, when identical is asked for, or
   * non-identical, when nonIdentical is; the first chart is expanded, the others collapsed.
   */
  @Override
  @Deprecated
  public EvidenceComparisonData getComparisonData(final EvidenceCaseKey evidenceCaseKey,
    final EvidenceTypeKey evidenceTypeKey, final boolean identical, final boolean nonIdentical)
    throws AppException, InformationalException {

    final EvidenceComparisonData result = new EvidenceComparisonData();
    for (final EvidenceDescriptorDtls dtls : incomingEvidence(evidenceCaseKey, evidenceTypeKey)) {
      if (isIdentical(dtls) ? identical : nonIdentical) {
        result.lists.addAll(getComparisonData(caseKey(dtls.caseID, dtls.evidenceDescriptorID),
          evidenceTypeKey, result.lists.isEmpty()).lists);
      }
    }
    result.data = render(result.lists);
    return result;
  }

  /**
   * A chart for each non-identical incoming evidence of the case (only the key's evidence when it
   * names one; of the type when it is not blank). Unless allowNonProcessedVers, of the evidence of
   * one shared instance from one source case only the latest is compared. The result names the
   * first evidence compared.
   */
  @Override
  @Deprecated
  public NonIdenticalEvidenceComparisonData getNonIdenticalComparisonData(
    final EvidenceCaseKey evidenceCaseKey, final EvidenceTypeKey evidenceTypeKey,
    final boolean allowNonProcessedVers) throws AppException, InformationalException {

    final Map<String, EvidenceDescriptorDtls> compared = new LinkedHashMap<>();
    for (final EvidenceDescriptorDtls dtls : incomingEvidence(evidenceCaseKey, evidenceTypeKey)) {
      if (!isIdentical(dtls)) {
        compared.put(allowNonProcessedVers ? String.valueOf(dtls.evidenceDescriptorID)
          : dtls.sourceCaseID + ":" + dtls.sharedInstanceID, dtls);
      }
    }
    final NonIdenticalEvidenceComparisonData result = new NonIdenticalEvidenceComparisonData();
    result.caseID = evidenceCaseKey.caseID;
    result.evidenceType = evidenceTypeKey.evidenceType;
    for (final EvidenceDescriptorDtls dtls : compared.values()) {
      final NonIdenticalEvidenceComparisonData one = getNonIdenticalComparisonData(
        caseKey(dtls.caseID, dtls.evidenceDescriptorID), evidenceTypeKey);
      if (result.comparisonData.lists.isEmpty()) {
        result.assign(one);
      } else {
        for (final List chart : one.comparisonData.lists) {
          chart.collapsed = true;
          result.comparisonData.lists.addRef(chart);
        }
      }
    }
    result.comparisonData.data = render(result.comparisonData.lists);
    return result;
  }

  /**
   * One chart of the selected evidence of the case, side by side in the order selected, the first
   * being the one the others are compared with. The selection is evidenceDescriptorID:versionNo
   * items separated by commas (the version may be left out); an empty selection, evidence of
   * another case and evidence changed since it was selected are refused. Shared
   * evidence is kept when identical or nonIdentical is asked for as it is, evidence of another
   * type than a non-blank type is left out, and at most
   * kMaxNumberOfIdenticalEvidencesForComparison are compared.
   */
  @Override
  @Deprecated
  public EvidenceComparisonData getComparisonDataForSelectedItems(
    final EvidenceCaseKey evidenceCaseKey, final EvidenceTypeKey evidenceTypeKey,
    final boolean identical, final boolean nonIdentical, final String evidenceDescriptorIDStr)
    throws AppException, InformationalException {

    if (evidenceDescriptorIDStr.isBlank()) {
      throw new AppException(BPOEVIDENCEBROKERSYNCHRONIZATION.ERR_NO_INCOMING_EVIDENCE_SELECTED);
    }
    final java.util.List<EvidenceDescriptorDtls> selected = new ArrayList<>();
    for (final String item : evidenceDescriptorIDStr.split(",")) {
      if (item.isBlank()) {
        continue;
      }
      final String[] idAndVersion = item.trim().split(":");
      final long evidenceDescriptorID;
      final int versionNo;
      try {
        evidenceDescriptorID = Long.parseLong(idAndVersion[0]);
        versionNo = idAndVersion.length > 1 ? Integer.parseInt(idAndVersion[1]) : -1;
      } catch (final NumberFormatException e) {
        throw new AppException(INFRASTRUCTURE.ERR_RECORD_NOT_FOUND).arg("EvidenceDescriptor");
      }
      final EvidenceDescriptorDtls dtls = read(evidenceDescriptorID);
      if (dtls.caseID != evidenceCaseKey.caseID) {
        throw new AppException(INFRASTRUCTURE.ERR_RECORD_NOT_FOUND).arg("EvidenceDescriptor");
      }
      if (versionNo >= 0 && dtls.versionNo != versionNo) {
        throw new AppException(INFRASTRUCTURE.ERR_RECORD_CHANGED).arg("EvidenceDescriptor");
      }
      if ((evidenceTypeKey.evidenceType.isEmpty()
        || evidenceTypeKey.evidenceType.equals(dtls.evidenceType))
        && (0L == dtls.sourceCaseID || (isIdentical(dtls) ? identical : nonIdentical))
        && selected.size() < kMaxNumberOfIdenticalEvidencesForComparison) {
        selected.add(dtls);
      }
    }
    final EvidenceComparisonData result = new EvidenceComparisonData();
    if (!selected.isEmpty()) {
      result.lists.addRef(chart(selected, true));
    }
    result.data = render(result.lists);
    return result;
  }

  /**
   * The chart of the key's incoming evidence, then the case's evidence of the records it is
   * compared with, as getRecordsToCompare gives them; collapsed unless isPrimary.
   */
  @Override
  @Deprecated
  protected EvidenceComparisonData getComparisonData(final EvidenceCaseKey caseKey,
    final EvidenceTypeKey evidenceTypeKey, final boolean isPrimary)
    throws AppException, InformationalException {

    final java.util.List<EvidenceDescriptorDtls> records = new ArrayList<>();
    for (final EIEvidenceKey key : getRecordsToCompare(caseKey, evidenceTypeKey, false).dtls) {
      records.add(records.isEmpty() ? read(caseKey.evidenceDescriptorID)
        : descriptorOf(caseKey.caseID, key));
    }
    final EvidenceComparisonData result = new EvidenceComparisonData();
    result.lists.addRef(chart(records, isPrimary));
    result.data = render(result.lists);
    return result;
  }

  /** The comparison of the key's non-identical incoming evidence, naming it and its source. */
  @Override
  @Deprecated
  protected NonIdenticalEvidenceComparisonData getNonIdenticalComparisonData(
    final EvidenceCaseKey caseKey, final EvidenceTypeKey evidenceTypeKey)
    throws AppException, InformationalException {

    final EvidenceDescriptorDtls incoming =
      readIncoming(caseKey.caseID, caseKey.evidenceDescriptorID);
    final NonIdenticalEvidenceComparisonData result = new NonIdenticalEvidenceComparisonData();
    result.assign(incoming);
    result.sourceEvidenceType = sourceEvidenceType(incoming);
    result.comparisonData = getComparisonData(caseKey, evidenceTypeKey, true);
    return result;
  }

  /**
   * The records of the key's evidence, which must be incoming evidence of the case unless
   * skipIntakeCheck, and then of the case's in-edit and active evidence it is compared with: of
   * its shared instance when it is identical, otherwise of the type (blank: of its own type).
   */
  @Override
  @Deprecated
  protected EIEvidenceKeyList getRecordsToCompare(final EvidenceCaseKey caseKey,
    final EvidenceTypeKey evTypeKey, final boolean skipIntakeCheck)
    throws AppException, InformationalException {

    final EvidenceDescriptorDtls evidence = skipIntakeCheck
      ? read(caseKey.evidenceDescriptorID)
      : readIncoming(caseKey.caseID, caseKey.evidenceDescriptorID);
    final java.util.List<EvidenceDescriptorDtls> records = new ArrayList<>();
    records.add(evidence);
    if (isIdentical(evidence)) {
      final SharedInstanceIDCaseIDStatusCodes key = new SharedInstanceIDCaseIDStatusCodes();
      key.caseID = caseKey.caseID;
      key.sharedInstanceID = evidence.sharedInstanceID;
      key.statusCode1 = EVIDENCEDESCRIPTORSTATUS.INEDIT;
      key.statusCode2 = EVIDENCEDESCRIPTORSTATUS.ACTIVE;
      records.addAll(EvidenceDescriptorFactory.newInstance()
        .searchBySharedInstanceIDCaseIDStatusCodes(key).dtls.items());
    } else {
      final String evidenceType =
        evTypeKey.evidenceType.isEmpty() ? evidence.evidenceType : evTypeKey.evidenceType;
      for (final EvidenceDescriptorDtls dtls : caseEvidence(caseKey.caseID)) {
        if (evidenceType.equals(dtls.evidenceType)
          && (EVIDENCEDESCRIPTORSTATUS.INEDIT.equals(dtls.statusCode)
            || EVIDENCEDESCRIPTORSTATUS.ACTIVE.equals(dtls.statusCode))) {
          records.add(dtls);
        }
      }
    }
    final EIEvidenceKeyList result = new EIEvidenceKeyList();
    for (final EvidenceDescriptorDtls dtls : records) {
      if (dtls == evidence || dtls.evidenceDescriptorID != evidence.evidenceDescriptorID) {
        final EIEvidenceKey key = new EIEvidenceKey();
        key.evidenceID = dtls.relatedID;
        key.evidenceType = dtls.evidenceType;
        result.dtls.addRef(key);
      }
    }
    return result;
  }

  /**
   * A chart with a column for each evidence after the label column. Its header gives the case of
   * each (for incoming evidence, the case it came from) and its status; its body the date each
   * was received and a row for each attribute, the row's id being the attribute's name.
   */
  protected List chart(final java.util.List<EvidenceDescriptorDtls> records,
    final boolean isPrimary) throws AppException, InformationalException {

    final List chart = new List();
    chart.style = kStyleList;
    chart.collapsed = !isPrimary;
    if (records.isEmpty()) {
      return chart;
    }
    final EvidenceDescriptorDtls first = records.get(0);
    chart.title = typeName(first.evidenceType);
    chart.summary =
      (chart.title + (isIdentical(first) ? kComparisonText : kNonIdenticalText)).trim();
    final Row heading = row(kStyleRowHeaderA);
    heading.entries.addRef(entry(text("row.case"), "", kStyleColClusterLabel));
    final Row status = row(kStyleRowHeaderB);
    status.entries.addRef(entry(text("row.status"), "", kStyleColLabel));
    final Row received = row(kStyleRowTopBorder);
    received.entries.addRef(entry(text("row.received"), "", kStyleColLabel));
    final java.util.List<Map<String, String>> values = new ArrayList<>();
    final Set<String> names = new LinkedHashSet<>();
    for (final EvidenceDescriptorDtls dtls : records) {
      final boolean isIncoming = EVIDENCEDESCRIPTORSTATUS.INCOMING.equals(dtls.statusCode);
      final String style = isIncoming ? kStyleColShared : kStyleColField;
      heading.entries.addRef(entry(
        caseReference(isIncoming && 0L != dtls.sourceCaseID ? dtls.sourceCaseID : dtls.caseID),
        "", style));
      status.entries.addRef(entry(dtls.statusCode, kDomainEVIDENCE_DESCRIPTOR_STATUS, style));
      received.entries.addRef(entry(null == dtls.receivedDate ? "" : isoDate(dtls.receivedDate),
        kDomainSVR_DATE, kStyleColField));
      final Map<String, String> recordValues = values(dtls);
      values.add(recordValues);
      names.addAll(recordValues.keySet());
    }
    chart.header.addRef(heading);
    chart.header.addRef(status);
    chart.rows.addRef(received);
    for (final String name : names) {
      final Row attribute = row("");
      attribute.id = name;
      attribute.entries.addRef(entry(name, "", kStyleColLabel));
      final String compared = values.get(0).get(name);
      for (final Map<String, String> recordValues : values) {
        final String value = recordValues.get(name);
        attribute.entries.addRef(entry(null == value ? "" : value, "",
          Objects.equals(value, compared) ? kStyleColField : kStyleColHighlight));
      }
      chart.rows.addRef(attribute);
    }
    return chart;
  }

  /** The incoming evidence of the key's case, of the key's evidence and type when given. */
  private static java.util.List<EvidenceDescriptorDtls> incomingEvidence(
    final EvidenceCaseKey caseKey, final EvidenceTypeKey evidenceTypeKey)
    throws AppException, InformationalException {

    final java.util.List<EvidenceDescriptorDtls> result = new ArrayList<>();
    for (final EvidenceDescriptorDtls dtls : incoming(caseKey.caseID)) {
      if ((0L == caseKey.evidenceDescriptorID
        || caseKey.evidenceDescriptorID == dtls.evidenceDescriptorID)
        && (evidenceTypeKey.evidenceType.isEmpty()
          || evidenceTypeKey.evidenceType.equals(dtls.evidenceType))) {
        result.add(dtls);
      }
    }
    return result;
  }

  private static java.util.List<EvidenceDescriptorDtls> caseEvidence(final long caseID)
    throws AppException, InformationalException {

    final CaseKey key = new CaseKey();
    key.caseID = caseID;
    return EvidenceDescriptorFactory.newInstance().searchByCaseID(key).dtls.items();
  }

  /** The case's evidence of the record; another case's when the case has none. */
  private static EvidenceDescriptorDtls descriptorOf(final long caseID, final EIEvidenceKey key)
    throws AppException, InformationalException {

    for (final EvidenceDescriptorDtls dtls : caseEvidence(caseID)) {
      if (dtls.relatedID == key.evidenceID && dtls.evidenceType.equals(key.evidenceType)) {
        return dtls;
      }
    }
    final RelatedIDAndEvidenceTypeKey relatedKey = new RelatedIDAndEvidenceTypeKey();
    relatedKey.relatedID = key.evidenceID;
    relatedKey.evidenceType = key.evidenceType;
    return EvidenceDescriptorFactory.newInstance().readByRelatedIDAndType(relatedKey);
  }

  private static EvidenceCaseKey caseKey(final long caseID, final long evidenceDescriptorID) {
    final EvidenceCaseKey key = new EvidenceCaseKey();
    key.caseID = caseID;
    key.evidenceDescriptorID = evidenceDescriptorID;
    return key;
  }
}
