package norvora.evidencebroker.ws.publiclayer.bs.impl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;
import norvora.core.sl.struct.SharedEvidenceDescriptorDetails;
import norvora.evidencebroker.impl.EvidenceBrokerConst;
import norvora.evidencebroker.sl.fact.EvidenceBrokerFactory;
import norvora.evidencebroker.sl.impl.ProcessEvidenceHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The web service by which an outside system notifies a change of its evidence. The notification
 * is checked against the schema {@link EvidenceBrokerConst#kSchemaFile}, read into the shared
 * evidence details and handed to the sharing entry, which shares the evidence (action SHARE) or
 * its removal (action REMOVE) to the target cases in a sharing process. The answer is a
 * changeNotificationResponse document whose status is ACCEPTED, or REJECTED with a message when
 * the document fails the schema or names no source that a web-service rule shares from.
 */
public abstract class EvdBrokerWebService
  extends norvora.evidencebroker.ws.publiclayer.bs.base.EvdBrokerWebService {

  /** The action of a notification that shares the evidence's removal. */
  protected static final String kRemoveAction = "REMOVE";

  /** Status of an answered notification that was handed to sharing. */
  public static final String kAccepted = "ACCEPTED";

  /** Status of an answered notification that was refused. */
  public static final String kRejected = "REJECTED";

  protected EvdBrokerWebService() {
  }

  @Override
  public Document receiveChangeNotification(final Document change_notification)
    throws AppException, InformationalException {

    try {
      validate(change_notification);
    } catch (final SAXException e) {
      return response(kRejected, String.valueOf(e.getMessage()));
    }
    final Element notification = change_notification.getDocumentElement();
    final SharedEvidenceDescriptorDetails details = new SharedEvidenceDescriptorDetails();
    details.sourceType = text(notification, "sourceType");
    details.sourceSystemID = Long.parseLong(text(notification, "sourceSystemID"));
    details.details.caseID = Long.parseLong(text(notification, "caseID"));
    details.details.participantID = Long.parseLong(text(notification, "participantID"));
    details.details.evidenceType = text(notification, "evidenceType");
    details.details.sharedInstanceID = Long.parseLong(text(notification, "sharedInstanceID"));
    final NodeList attributes = notification.getElementsByTagName("attribute");
    for (int i = 0; i < attributes.getLength(); i++) {
      final Element attribute = (Element) attributes.item(i);
      details.details.attributes.put(attribute.getAttribute("name"),
        attribute.getTextContent().trim());
    }

    if (!isConfiguredSource(details)) {
      return response(kRejected, "No web service sharing rule for " + details.sourceType
        + " evidence " + details.details.evidenceType + " of external case "
        + details.details.caseID + " from source system " + details.sourceSystemID);
    }
    if (kRemoveAction.equals(text(notification, "action"))) {
      EvidenceBrokerFactory.newInstance().shareExternalEvidenceRemoval(details);
    } else {
      EvidenceBrokerFactory.newInstance().shareExternalEvidence(details);
    }
    return response(kAccepted, "");
  }

  /**
   * Checks the document against the schema, on its serialised form so that a document built
   * without namespace awareness is checked as well.
   */
  protected void validate(final Document document) throws SAXException {

    final ByteArrayOutputStream bytes =
      new ByteArrayOutputStream(EvidenceBrokerConst.kByteOutputStreamSize);
    try {
      TransformerFactory.newInstance().newTransformer()
        .transform(new DOMSource(document), new StreamResult(bytes));
      final Validator validator = SchemaFactory.newInstance(EvidenceBrokerConst.kSchemaLanguage)
        .newSchema(getClass().getResource(EvidenceBrokerConst.kSchemaFile)).newValidator();
      validator.validate(new StreamSource(new ByteArrayInputStream(bytes.toByteArray())));
    } catch (final TransformerException | IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Whether a web-service rule shares the notification's evidence type from its source: the
   * sharing party that the external case's subtype names, and the source system (a rule without
   * a source system shares from any). Fills in the details' sourceID; an unknown external case
   * or party is no configured source.
   */
  protected boolean isConfiguredSource(final SharedEvidenceDescriptorDetails details)
    throws AppException, InformationalException {

    try {
      return !new ProcessEvidenceHelper().listExternalSourceConfigs(details).dtls.isEmpty();
    } catch (final AppException e) {
      return false;
    }
  }


  /** The text of the notification's first child element of the name. */
  protected static String text(final Element notification, final String name) {
    return notification.getElementsByTagName(name).item(0).getTextContent().trim();
  }

  /** The response document: its status, and the message when there is one. */
  protected static Document response(final String status, final String message) {

    final Document response;
    try {
      response = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    } catch (final ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
    final Element root = response.createElement("changeNotificationResponse");
    response.appendChild(root);
    root.appendChild(response.createElement("status")).setTextContent(status);
    if (!message.isEmpty()) {
      root.appendChild(response.createElement("message")).setTextContent(message);
    }
    return response;
  }
}
