package norvora.evidencebroker.sl.infrastructure.impl;

import static norvora.evidencebroker.impl.EvidenceBrokerConst.kAmpersand;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kCaseID;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kColSpec;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kColwidth;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kCollapsed;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kData;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kDomain;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kEntry;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kEvidenceType;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kHighLevelInEditWorkspace;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kID;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kISO8601Date;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kLCLink;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kList;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kMessageText;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kPercent;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kPropertyFile;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kQuestionMark;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kRow;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kStyle;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kSynchronizingPage;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kTBody;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kTHead;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kTitle;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kTrue;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.kUTF8;
import static norvora.evidencebroker.impl.EvidenceBrokerConst.ko3rpu;

import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.sl.entity.struct.CaseIDAndStatusKey;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDKey;
import norvora.core.sl.infrastructure.fact.EvidenceDataFactory;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.Entry;
import norvora.core.sl.infrastructure.struct.List;
import norvora.core.sl.infrastructure.struct.Row;
import norvora.core.struct.CaseHeaderKey;
import norvora.message.BPOEVIDENCEBROKERSYNCHRONIZATION;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.XMLParserCache;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.ValueList;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * What the comparison and synchronization widgets share: reading the evidence they show, telling
 * identical from non-identical incoming evidence, their texts and links, and the widget document
 * of their lists.
 */
final class EvidenceWidgetHelper {

  private EvidenceWidgetHelper() {
  }

  /** The widget text of the key, in the program locale. */
  static String text(final String key) {
    return ResourceBundle.getBundle(kPropertyFile,
      Locale.forLanguageTag(TransactionInfo.getProgramLocale())).getString(key);
  }

  static EvidenceDescriptorDtls read(final long evidenceDescriptorID)
    throws AppException, InformationalException {

    final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
    key.evidenceDescriptorID = evidenceDescriptorID;
    return EvidenceDescriptorFactory.newInstance().read(key);
  }

  /** The evidence, which must be incoming evidence of the case. */
  static EvidenceDescriptorDtls readIncoming(final long caseID, final long evidenceDescriptorID)
    throws AppException, InformationalException {

    final EvidenceDescriptorDtls dtls = read(evidenceDescriptorID);
    if (dtls.caseID != caseID || !EVIDENCEDESCRIPTORSTATUS.INCOMING.equals(dtls.statusCode)) {
      throw new AppException(BPOEVIDENCEBROKERSYNCHRONIZATION.ERR_EVIDENCE_NOT_INCOMING)
        .arg(evidenceDescriptorID);
    }
    return dtls;
  }

  /** The incoming evidence of the case, in ID order. */
  static java.util.List<EvidenceDescriptorDtls> incoming(final long caseID)
    throws AppException, InformationalException {

    final CaseIDAndStatusKey key = new CaseIDAndStatusKey();
    key.caseID = caseID;
    key.statusCode = EVIDENCEDESCRIPTORSTATUS.INCOMING;
    return new ArrayList<>(
      EvidenceDescriptorFactory.newInstance().searchByCaseIDAndStatus(key).dtls.items());
  }

  /**
   * The type of the evidence the shared evidence came from: that of its shared instance on its
   * source case, or its own when there is none there (evidence from outside the system).
   */
  static String sourceEvidenceType(final EvidenceDescriptorDtls dtls)
    throws AppException, InformationalException {

    final SharedInstanceIDKey key = new SharedInstanceIDKey();
    key.sharedInstanceID = dtls.sharedInstanceID;
    for (final EvidenceDescriptorDtls source : EvidenceDescriptorFactory.newInstance()
      .searchBySharedInstanceID(key).dtls.items()) {
      if (source.caseID == dtls.sourceCaseID) {
        return source.evidenceType;
      }
    }
    return dtls.evidenceType;
  }

  /** Whether shared evidence has the type of the evidence it came from. */
  static boolean isIdentical(final EvidenceDescriptorDtls dtls)
    throws AppException, InformationalException {

    return dtls.evidenceType.equals(sourceEvidenceType(dtls));
  }

  /** The attribute values of the evidence's record, by name. */
  static Map<String, String> values(final EvidenceDescriptorDtls dtls)
    throws AppException, InformationalException {

    final EIEvidenceKey key = new EIEvidenceKey();
    key.evidenceID = dtls.relatedID;
    key.evidenceType = dtls.evidenceType;
    return EvidenceDataFactory.newInstance().read(key);
  }

  /** The evidence's values in short: "name: value" pairs separated by commas. */
  static String summary(final EvidenceDescriptorDtls dtls)
    throws AppException, InformationalException {

    final StringBuilder summary = new StringBuilder();
    for (final Map.Entry<String, String> value : values(dtls).entrySet()) {
      summary.append(summary.length() == 0 ? "" : ", ").append(value.getKey()).append(": ")
        .append(value.getValue() == null ? "" : value.getValue());
    }
    return summary.toString();
  }

  /** The name of the evidence type, or its code when the code table lacks it. */
  static String typeName(final String evidenceType) {
    try {
      return CodeTable.getOneItemForUserLocale(CASEEVIDENCE.TABLENAME, evidenceType);
    } catch (final AppException e) {
      return evidenceType;
    }
  }

  /** The reference of the case, or its ID when it is not a case of this system. */
  static String caseReference(final long caseID) throws InformationalException {
    final CaseHeaderKey key = new CaseHeaderKey();
    key.caseID = caseID;
    try {
      return CaseHeaderFactory.newInstance().read(key).caseReference;
    } catch (final AppException e) {
      return String.valueOf(caseID);
    }
  }

  /** The evidence's ID in the selections of the comparison wizard: ID and version, by a colon. */
  static String selectionID(final EvidenceDescriptorDtls dtls) {
    return dtls.evidenceDescriptorID + ":" + dtls.versionNo;
  }

  /** A link to the page with the parameters, given as name, value, name, value, … */
  static String link(final String page, final Object... parameters) {
    final StringBuilder link = new StringBuilder(page);
    for (int i = 0; i < parameters.length; i += 2) {
      link.append(i == 0 ? kQuestionMark : kAmpersand).append(parameters[i]).append('=')
        .append(encode(String.valueOf(parameters[i + 1])));
    }
    return link.toString();
  }

  /** The case's in-edit evidence workspace for the type, returning to its synchronizing page. */
  static String workspaceLink(final long caseID, final String evidenceType) {
    return link(kHighLevelInEditWorkspace, kCaseID, caseID, kEvidenceType, evidenceType, ko3rpu,
      link(kSynchronizingPage, kCaseID, caseID));
  }

  private static String encode(final String value) {
    try {
      return URLEncoder.encode(value, kUTF8);
    } catch (final UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

  static String isoDate(final Date date) {
    return date.toLocalDate().atStartOfDay().format(DateTimeFormatter.ofPattern(kISO8601Date));
  }

  static Entry entry(final String value, final String domain, final String style) {
    final Entry entry = new Entry();
    entry.value = value;
    entry.domain = domain;
    entry.style = style;
    return entry;
  }

  static Row row(final String style) {
    final Row row = new Row();
    row.style = style;
    return row;
  }

  /**
   * The widget document of the lists: a data element holding a list element for each, with a
   * column spec per column (equal widths), then its header rows and its body rows.
   */
  static String render(final ValueList<List> lists) {
    final Document document = XMLParserCache.getDocumentBuilder().newDocument();
    final Element root = document.createElement(kData);
    document.appendChild(root);
    for (final List list : lists) {
      final Element element = child(root, kList);
      attribute(element, kStyle, list.style);
      attribute(element, kTitle, list.title);
      attribute(element, kMessageText, list.summary);
      if (list.collapsed) {
        element.setAttribute(kCollapsed, kTrue);
      }
      int columns = 0;
      for (final Row row : list.header) {
        columns = Math.max(columns, row.entries.size());
      }
      for (final Row row : list.rows) {
        columns = Math.max(columns, row.entries.size());
      }
      for (int i = 0; i < columns; i++) {
        child(element, kColSpec).setAttribute(kColwidth,
          100 / columns + (i == 0 ? 100 % columns : 0) + kPercent);
      }
      rows(child(element, kTHead), list.header);
      rows(child(element, kTBody), list.rows);
    }
    try {
      final Transformer transformer = TransformerFactory.newInstance().newTransformer();
      transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      final StringWriter out = new StringWriter();
      transformer.transform(new DOMSource(document), new StreamResult(out));
      return out.toString();
    } catch (final TransformerException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void rows(final Element parent, final ValueList<Row> rows) {
    for (final Row row : rows) {
      final Element rowElement = child(parent, kRow);
      attribute(rowElement, kID, row.id);
      attribute(rowElement, kStyle, row.style);
      for (final Entry entry : row.entries) {
        final Element entryElement = child(rowElement, kEntry);
        attribute(entryElement, kStyle, entry.style);
        attribute(entryElement, kDomain, entry.domain);
        attribute(entryElement, kLCLink, entry.link);
        entryElement.setTextContent(entry.value);
      }
    }
  }

  private static Element child(final Element parent, final String name) {
    final Element child = parent.getOwnerDocument().createElement(name);
    parent.appendChild(child);
    return child;
  }

  private static void attribute(final Element element, final String name, final String value) {
    if (value != null && !value.isEmpty()) {
      element.setAttribute(name, value);
    }
  }
}
