/*
 * Holds the evidence broker's shared constant values: names and style classes for comparison table
 * markup, page and parameter names for links, code table domains, cache and datastore keys,
 * workflow and task names, and service identifiers. There is no logic and no mutable state. Every
 * field is static and final, so its value is fixed when the class is first loaded. Because most
 * values are plain strings, changing one means it no longer equals any text written against the
 * old value.
 */
package norvora.evidencebroker.impl;

import norvora.core.sl.infrastructure.entity.intf.AdminICEvidenceLink;
import norvora.core.sl.infrastructure.entity.intf.PDCEvidenceLink;
import norvora.core.sl.infrastructure.entity.intf.ProductEvidenceLink;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;

/**
 * Being abstract, the class cannot be created with new, so its static fields are its only use.
 */
public abstract class EvidenceBrokerConst {

  /**
   * From kList to kTBody the names read as table markup: a title, colspec elements carrying
   * colwidth, then thead and tbody holding row elements, each made of entry elements.
   */
  public static final String kList = "list";

  public static final String kCollapsed = "collapsed";

  public static final String kTrue = "true";

  public static final String kStyle = "style";

  public static final String kTitle = "title";

  public static final String kData = "data";

  public static final String kColSpec = "colspec";

  public static final String kColwidth = "colwidth";

  /**
   * Appended to a number to make a relative width, so kSeventyFive followed by kPercent gives
   * "75%".
   */
  public static final String kPercent = "%";

  public static final String kTHead = "thead";

  public static final String kRow = "row";

  public static final String kEntry = "entry";

  public static final String kDomain = "domain";

  public static final String kTBody = "tbody";

  public static final String kMessageText = "messageText";

  /**
   * Style class names, matched by exact text, so a change in case or spelling changes the value.
   */
  public static final String kStyleList = "horizontal-list-body-layout";

  public static final String kStyleColLabel = "label";

  public static final String kStyleColClusterLabel = "cluster_label";

  public static final String kStyleColField = "field";

  public static final String kStyleColShared = "shared_evidence";

  public static final String kStyleColHighlight = "highlight";

  public static final String kStyleRowHeaderA = "header_top";

  public static final String kStyleRowHeaderB = "header_bottom";

  public static final String kStyleRowTopBorder = "top_border";

  /**
   * Page names end in ".do" and can be followed by kQuestionMark and name=value pairs joined with
   * kAmpersand.
   */
  public static final String kCompareIdenticalLink =
    "EvidenceBroker_compareIdenticalEvidencePage.do";

  /**
   * Values for the kDomain key that name the domain of a displayed value.
   */
  public static final String kDomainSVR_DATE = "SVR_DATE";

  public static final String kDomainSVR_DATETIME = "SVR_DATETIME";

  public static final String kDomainEVIDENCE_DESCRIPTOR_STATUS =
    "EVIDENCE_DESCRIPTOR_STATUS";

  public static final String kDomainEVIDENCEEVENTDESC = "EVIDENCEEVENTDESC";

  /**
   * SimpleDateFormat pattern: four-digit year, two-digit month and day, a literal T from the
   * quotes, then hours on the 24-hour clock, minutes and seconds, with no separators.
   */
  public static final String kISO8601Date = "yyyyMMdd'T'HHmmss";

  /**
   * Both texts start and end with a space, so they can be placed between other strings without
   * adding spaces.
   */
  public static final String kNonIdenticalText =
    " represents a non identical evidence record ";

  public static final String kComparisonText =
    " represents a comparison chart of evidence details ";

  public static final String kEvidenceID = "evidenceID";

  public static final String kID = "id";

  public static final String kValue = "value";

  /**
   * The four letters as text, not a Java null reference, so it only equals a string holding
   * exactly that word.
   */
  public static final String kNull = "null";

  public static final String kCaseID = "caseID";

  public static final String kEvidenceDescriptorID = "evidenceDescriptorID";

  public static final String ko3rpu = "__o3rpu";

  public static final String kSynchronizingPage =
    "EvidenceBroker_listEvidenceForSynchronizingPage.do";

  public static final String kHighLevelInEditWorkspace =
    "Evidence_workspaceInEditPage.do";

  /**
   * With kAmpersand, used to build a query string such as page.do?caseID=1&evidenceType=X, where
   * the first pair follows "?" and each later pair follows "&".
   */
  public static final String kQuestionMark = "?";

  public static final String kAmpersand = "&";

  public static final String kEvidenceType = "evidenceType";

  /**
   * A charset name in the form Java's string-based encoding methods accept, for example
   * URLEncoder.encode.
   */
  public static final String kUTF8 = "UTF-8";

  /**
   * kUCLink and kLCLink differ only in case, so an equals check tells them apart and
   * equalsIgnoreCase does not.
   */
  public static final String kUCLink = "LINK";

  public static final String kLCLink = "link";

  public static final String kConcernRoleID = "concernRoleID";

  public static final String kEvidence = "evidence";

  public static final String kSyncSelectBox = "SYNCHRONIZATION_SELECT_BOX";

  public static final String kParticipantID = "participantID";

  /**
   * The digit zero as text, for comparing with string-valued ids rather than numbers.
   */
  public static final String kZeroString = "0";

  public static final String kContextDescription = "contextDescription";

  public static final String kYes = "yes";

  public static final String kResource = "resource";

  public static final String kfile = "file";

  public static final String kProperty = "property";

  /**
   * A dotted base name with no ".properties" suffix, the form a resource bundle lookup takes.
   */
  public static final String kPropertyFile =
    "norvora.widget.render.infrastructure.i18n.EvidenceBroker";

  public static final String kIdenticalEvidenceClusterTitleProperty =
    "cluster.identicalEvidence.title";

  /**
   * The namespace identifier for W3C XML Schema, the language argument that
   * javax.xml.validation.SchemaFactory.newInstance accepts.
   */
  public static final String kSchemaLanguage =
    "http://www.w3.org/2001/XMLSchema";

  /**
   * Counts are in bytes. A ByteArrayOutputStream grows past its initial size, so 10000 is a
   * starting capacity, not a limit.
   */
  public static final int kByteOutputStreamSize = 10000;

  public static final int kByteBufferSize = 1000;

  /**
   * If loaded with Class.getResource, the leading slash resolves from the classpath root rather
   * than from this package.
   */
  public static final String kSchemaFile = "/schemas/EvidenceShare.xsd";

  /**
   * Built by a factory call during class initialisation. If that call throws, loading this class
   * fails and none of its constants can be read.
   */
  public static final BusinessObjectType kEvidenceBrokerBOType =
    BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      "Evidence Broker");

  /** Identical Evidence Sharing Case Comment Title **/
  public static final String gkIdenticalSharing = " - Identical Sharing";

  /** Non-Identical Evidence Sharing Case Comment Title **/
  public static final String gkNonIdenticalSharing =
    " - Non-Identical Sharing";

  /**
   * Entity name
   */
  public static final String kEvidenceBrokerConfigEntityName =
    "EvidenceBrokerConfig";

  /**
   * Entity key class
   */
  public static final Class<EvidenceBrokerConfig> kEvidenceBrokerConfigClass = EvidenceBrokerConfig.class;

  /**
   * Entity primary key
   */
  public static final String kEvidenceBrokerConfigPrimaryKey =
    "evidenceBrokerConfigID";

  /**
   * Entity name
   */
  public static final String kProductEvidenceLinkEntityName =
    "ProductEvidenceLink";

  /**
   * Entity key class
   */
  public static final Class<ProductEvidenceLink> kProductEvidenceLinkClass = ProductEvidenceLink.class;

  /**
   * Entity primary key
   */
  public static final String kProductEvidenceLinkPrimaryKey =
    "productEvidenceLinkID";

  /**
   * Entity name
   */
  public static final String kAdminICEvidenceLinkEntityName =
    "AdminICEvidenceLink";

  /**
   * Entity key class
   */
  public static final Class<AdminICEvidenceLink> kAdminICEvidenceLinkClass = AdminICEvidenceLink.class;

  /**
   * Entity primary key
   */
  public static final String kAdminICEvidenceLinkPrimaryKey =
    "adminICEvidenceLinkID";

  /**
   * Entity name
   */
  public static final String kPDCEvidenceLinkEntityName =
    "PDCEvidenceLink";

  /**
   * Entity key class
   */
  public static final Class<PDCEvidenceLink> kPDCEvidenceLinkClass = PDCEvidenceLink.class;

  /**
   * Entity primary key
   */
  public static final String kPDCEvidenceLinkPrimaryKey = "pdcEvidenceLinkID";

  // SID for executing a genspec
  public static final String kGetSourceAndTargetCaseCategoryDescSID =
    "EvidenceBrokerAdmin.getSourceAndTargetCaseCategoryDesc";

  /**
   * Each identifier joins the "EvidenceBrokerAdmin." prefix and an operation name, and must match
   * its target exactly, including case.
   */
  public static final String kListEvidenceBrokerTargetSystemsSID =
    "EvidenceBrokerAdmin.listEvidenceBrokerTargetSystems";

  public static final String kListEvidenceSharingConfigBySourceAndTargetSID =
    "EvidenceBrokerAdmin.listEvidenceSharingConfigBySourceAndTarget";

  public static final String kListEvidenceSharingConfigSourceAndTargetSID =
    "EvidenceBrokerAdmin.listEvidenceSharingConfigSourceAndTarget";

  public static final String kListEvidenceTypesAvailableForSharingSID =
    "EvidenceBrokerAdmin.listEvidenceTypesAvailableForSharing";

  public static final String kListEvidenceTypesForSharingSID =
    "EvidenceBrokerAdmin.listEvidenceTypesForSharing";

  public static final String kListIdenticalEvidenceSharingConfigSID =
    "EvidenceBrokerAdmin.listIdenticalEvidenceSharingConfig";

  public static final String kListNonIdenticalEvidenceSharingConfigSID =
    "EvidenceBrokerAdmin.listNonIdenticalEvidenceSharingConfig";

  public static final String kReadEvidenceSharingConfigDetailsSID =
    "EvidenceBrokerAdmin.readEvidenceSharingConfigDetails";

  public static final String kCancelEvidenceBrokerConfigSID =
    "EvidenceBrokerAdmin.cancelEvidenceBrokerConfig";

  public static final String kCreateIdenticalEvidenceBrokerConfigSID =
    "EvidenceBrokerAdmin.createIdenticalEvidenceBrokerConfig";

  public static final String kCreateNonIdenticalEvidenceSharingConfigSID =
    "EvidenceBrokerAdmin.createNonIdenticalEvidenceSharingConfig";

  public static final String kModifyEvidenceBrokerConfigSID =
    "EvidenceBrokerAdmin.modifyEvidenceBrokerConfig";

  public static final String kSelectSourceAndTargetSID =
    "EvidenceBrokerAdmin.selectSourceAndTarget";

  public static final String kSetAdminICEvidenceLinkShareIndSID =
    "EvidenceBrokerAdmin.setAdminICEvidenceLinkShareInd";

  public static final String kSetProductEvidenceLinkShareIndSID =
    "EvidenceBrokerAdmin.setProductEvidenceLinkShareInd";

  public static final String kSetPDCEvidenceLinkShareIndSID =
    "EvidenceBrokerAdmin.setPDCEvidenceLinkShareInd";

  public static final String kUnsetAdminICEvidenceLinkShareIndSID =
    "EvidenceBrokerAdmin.unsetAdminICEvidenceLinkShareInd";

  public static final String kUnsetProductEvidenceLinkShareIndSID =
    "EvidenceBrokerAdmin.unsetProductEvidenceLinkShareInd";

  public static final String kUnsetPDCEvidenceLinkShareIndSID =
    "EvidenceBrokerAdmin.unsetPDCEvidenceLinkShareInd";

  // String for confirmation pages
  public static final String kFromStr = " From ";

  /**
   * kFromStr, kToStr and kOnStr carry their own spaces, so "Case" + kFromStr + "A" reads "Case
   * From A".
   */
  public static final String kToStr = " To ";

  public static final String kOnStr = " on ";

  /**
   * kAllStr is all lower case while kAllCasesStr starts with a capital, so they are not
   * interchangeable in text checks.
   */
  public static final String kAllStr = "all";

  public static final String kCaseStr = "Case";

  public static final String kAllCasesStr = "All cases";

  /**
   * A char, not a String, so adding it to a string appends one letter.
   */
  public static final char kSChar = 's';

  public static final String kAllEvidenceStr = "all evidence";

  /** Evidence auto accept failed workflow name, which has been configured. */
  public static final String evidenceAutoAcceptFailiedWorkflowName =
    "EVIDENCEAUTOACCEPTFAILEDNOTIFICATION";

  /** Evidence Auto Activate Failed Workflow Name */

  public static final String evidenceAutoActivateFailedWorkflowName =
    "EVIDENCEAUTOACTIVATEFAILURENOTIFICATION";

  /**
   * Names of cached data and lists. Values that differ only by case, such as kTargetEvidenceData
   * and kTargetEvidenceList, are still distinct keys.
   */
  public static final String kTargetEvidenceData = "TargetEvidenceData";

  public static final String kTargetEvidenceList = "targetEvidenceList";

  public static final String kEvidenceDatastoreKeyCache =
    "EvidenceDatastoreKeyCache";

  /**
   * The upper bound on identical evidence records compared together is 4.
   */
  public static final int kMaxNumberOfIdenticalEvidencesForComparison = 4;

  public static final String kStopEvidenceSharing = "StopEvidenceSharing";

  public static final String kTransactionID = "TransactionID";

  /**
   * EvidenceBrokerUtils uses this name to get a transaction-local cache, so the values stored
   * there live only within one transaction.
   */
  public static final String EVIDENCE_BROKER_DATA_CACHE_NAME =
    "EVIDENCE_BROKER_DATA_CACHE_NAME";

  /**
   * EvidenceBrokerUtils stores String.valueOf of a Boolean under this key and reads it back with
   * Boolean.valueOf. A stored "null", a blank value or a missing key reads back as false, and
   * "TRUE" reads as true because the parse ignores case.
   */
  public static final String EB_CONSIDER_AUTO_ACCEPTANCE = "AUTO_ACCEPTANCE";

  /**
   * Read together with EB_CONSIDER_AUTO_ACCEPTANCE, this value is returned as the second element
   * of the array from getCachedEvidenceBrokerParams, with auto acceptance first.
   */
  public static final String EB_CONSIDER_AUTO_ACTIVATION = "AUTO_ACTIVATION";

  public static final String kEvidenceTransactionCacheDatastoreKey =
    "EvidenceTransactionCacheDatastoreKey";

  public static final String kTargetIncomingEvidenceDataStore =
    "TargetIncomingEvidenceDataStore";

  public static final String kTargetInEditEvidenceDataStore =
    "TargetInEditEvidenceDataStore";

  public static final String kTargetIncomingEvidenceList =
    "TargetIncomingEvidenceList";

  public static final String kTargetInEditEvidenceList =
    "TargetInEditEvidenceList";

  public static final String kIncomingEvidenceTransactionCacheDatastoreKey =
    "IncomingEvidenceTransactionCacheDatastoreKey";

  public static final String kInEditEvidenceTransactionCacheDatastoreKey =
    "InEditEvidenceTransactionCacheDatastoreKey";

  /**
   * kCaseParticipantData and kCaseParticipantsList mirror the target evidence pair: a capitalised
   * data name and a list name starting in lower case.
   */
  public static final String kCaseParticipantData = "CaseParticipantData";

  public static final String kCaseParticipantsList = "caseParticipantsList";

  /**
   * Task names are matched as exact strings, so the three failure task names must stay distinct.
   */
  public static final String kAutoAcceptFailedTask = "AutoAcceptFailedTask";

  public static final String kAutoActivateFailedTask =
    "AutoActivateFailedTask";

  public static final String kBrokeringFailedTask = "BrokeringFailedTask";

  /**
   * Key value for runtime property for error handling:
   * Error handling is at Case level = SHARE_EVIDENCE_CP_DP_EH_SOURCE_CASE
   * Error handling is for batch of evidence = SHARE_EVIDENCE_CP_DP_EH_EVDS
   */

  public static final String gkShareEvidenceForCPErrorHandlerEvds =
    "SHARE_EVIDENCE_CP_DP_EH_EVDS";

  /**
   * This value and the batch value differ only in their suffix, so checks must compare the whole
   * string.
   */
  public static final String gkShareEvidenceForCPErrorHandlerSource =
    "SHARE_EVIDENCE_CP_DP_EH_SOURCE_CASE";

  /** Task for the rollback failed scenario. */
  public static final String kBrokeringRollBackTask =
    "BrokeringRollBackTask";

  /** Delete confirmation, without code table mapping */
  public static final String kDeleteAttributeMappingConfirmationWithoutCodetableValueMappingPageID =
    "EBMappingConfig_deleteNonIdenticalAttributeMappingWCTPage.do";

  /** Delete confirmation, with code table mapping */
  public static final String kDeleteAttributeMappingConfirmationWithCodetableValueMappingPageID =
    "EBMappingConfig_deleteNonIdenticalAttributeMappingPage.do";

  /** Title data set percentage formate space */
  public static final int kSeventyFive = 75;

  /**
   * A regular expression that matches a literal opening parenthesis. A bare "(" would not compile
   * as a pattern. With String.split, "amount(MONEY)" gives "amount" and "MONEY)".
   */
  public static final String kAttributeDataTypeSeperator = "\\(";

  /**
   * The three sharing options are compared as exact strings, so each value must stay distinct from
   * the others.
   */
  public static final String kShareAsIdentical = "ShareAsIdentical";

  public static final String kShareAsNonIdentical = "ShareAsNonIdentical";

  public static final String kNoSharing = "NoSharing";

  /**
   * A file name that includes its ".properties" suffix, unlike kPropertyFile, which is a dotted
   * base name.
   */
  public static final String kEvidenceSharingAdminWizardProperties =
    "EvidenceSharingAdminWizard.properties";
}
