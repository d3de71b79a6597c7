-- Tables of the stand-in host platform (stubs/, not the module's own).

CREATE SEQUENCE IF NOT EXISTS UniqueIDSequence START WITH 1000;

-- Tables of the stand-in host's core services (stubs/, not the module's own).
--
-- Sharing parties, one table per sharing-party case type (CaseTypeCode):
--   Product (productID, name): products, case type 'CT2' (PRODUCTDELIVERY).
--   AdminIntegratedCase (adminIntegratedCaseID, name): integrated-case types, 'CT5'
--     (INTEGRATEDCASE).
--   ParticipantDataCaseType (pdcTypeID, name): participant-data-case types, 'CT10'
--     (PARTICIPANTDATACASE).
--   A party's sharingPartyID is its ID in its table; partyName is its name.
-- Evidence links: the evidence types (CaseEvidence codes) a party uses. A party shares the
--   evidence types of its links whose shareableInd is TRUE.
--   ProductEvidenceLink (productEvidenceLinkID, productID, evidenceType, shareableInd)
--   AdminICEvidenceLink (adminICEvidenceLinkID, adminIntegratedCaseID, evidenceType, shareableInd)
--   PDCEvidenceLink (pdcEvidenceLinkID, pdcTypeID, evidenceType, shareableInd)
-- Target systems:
--   TargetSystem (targetSystemID, systemName, status): status is a TargetSystemStatus code
--     ('TSS1' = ACTIVE).
--   TargetSystemService (targetSystemServiceID, targetSystemID, serviceName): the services a
--     system offers, by SystemServiceName code ('SSN1' = EVIDENCEBROKER).
--
-- Example: product 1 shares Income; an active system offers the evidence broker service.
--   INSERT INTO Product VALUES (1, 'Cash Assistance');
--   INSERT INTO ProductEvidenceLink VALUES (10, 1, 'DET0001', TRUE);
--   INSERT INTO TargetSystem VALUES (20, 'Remote Office', 'TSS1');
--   INSERT INTO TargetSystemService VALUES (21, 20, 'SSN1');

CREATE TABLE IF NOT EXISTS Product (
  productID BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(256) NOT NULL
);

CREATE TABLE IF NOT EXISTS AdminIntegratedCase (
  adminIntegratedCaseID BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(256) NOT NULL
);

CREATE TABLE IF NOT EXISTS ParticipantDataCaseType (
  pdcTypeID BIGINT NOT NULL PRIMARY KEY,
  name VARCHAR(256) NOT NULL
);

CREATE TABLE IF NOT EXISTS ProductEvidenceLink (
  productEvidenceLinkID BIGINT NOT NULL PRIMARY KEY,
  productID BIGINT NOT NULL REFERENCES Product (productID),
  evidenceType VARCHAR(20) NOT NULL,
  shareableInd BOOLEAN DEFAULT FALSE NOT NULL
);

CREATE TABLE IF NOT EXISTS AdminICEvidenceLink (
  adminICEvidenceLinkID BIGINT NOT NULL PRIMARY KEY,
  adminIntegratedCaseID BIGINT NOT NULL REFERENCES AdminIntegratedCase (adminIntegratedCaseID),
  evidenceType VARCHAR(20) NOT NULL,
  shareableInd BOOLEAN DEFAULT FALSE NOT NULL
);

CREATE TABLE IF NOT EXISTS PDCEvidenceLink (
  pdcEvidenceLinkID BIGINT NOT NULL PRIMARY KEY,
  pdcTypeID BIGINT NOT NULL REFERENCES ParticipantDataCaseType (pdcTypeID),
  evidenceType VARCHAR(20) NOT NULL,
  shareableInd BOOLEAN DEFAULT FALSE NOT NULL
);

CREATE TABLE IF NOT EXISTS TargetSystem (
  targetSystemID BIGINT NOT NULL PRIMARY KEY,
  systemName VARCHAR(256) NOT NULL,
  status VARCHAR(10) NOT NULL
);

CREATE TABLE IF NOT EXISTS TargetSystemService (
  targetSystemServiceID BIGINT NOT NULL PRIMARY KEY,
  targetSystemID BIGINT NOT NULL REFERENCES TargetSystem (targetSystemID),
  serviceName VARCHAR(20) NOT NULL
);

-- Tables of the stand-in host's dynamic-evidence definitions (stubs/, not the module's own).
--
-- EvidenceTypeDef: one row per dynamic evidence type. evidenceTypeCode is its CASEEVIDENCE code
--   (e.g. 'DET1'); the type is active when recordStatus = 'RST1' (RECORDSTATUS.NORMAL).
-- EvidenceTypeVersionDef: the versions of a type. The active version at a date is, among the
--   type's rows with recordStatus = 'RST1' and effectiveDate on or before that date, the one with
--   the latest effectiveDate.
-- EvidenceTypeAttributeDef: the attributes of a version, read in attributeDefID order (insertion
--   order when the ID is left out).
--   attributeCategory: DATA_ATTRIBUTE, ADDRESS_ATTRIBUTE, CALCULATED_ATTRIBUTE,
--     RELATED_CP_ATTRIBUTE, EMPLOYMENT_ATTRIBUTE (one per version) or COMMENTS_ATTRIBUTE (one per
--     version).
--   dataType: a DE_DATATYPE code such as 'DE_STRING', 'DE_DATE', 'DE_NUMBER' or 'DE_CODE'; a
--     'DE_CODE' attribute names its code table in codeTableName.
--   User interface: an attribute with a clusterName is shown as a field of that cluster, labelled
--     fieldLabel (NULL: no label). Clusters come in the order of their first row, whose
--     clusterTitle and onViewPage are the cluster's. A cluster showing an address, related case
--     participant, employment or comments attribute is a cluster of that kind, labelled by its
--     clusterTitle; other clusters label each field by its fieldLabel.
--
-- Example: type DET1 with a code attribute shown on the view page as "Income type".
--   INSERT INTO EvidenceTypeDef VALUES (1, 'DET1', 'RST1');
--   INSERT INTO EvidenceTypeVersionDef VALUES (11, 1, DATE '2000-01-01', 'RST1');
--   INSERT INTO EvidenceTypeAttributeDef (evidenceTypeVersionDefID, attributeName,
--     attributeCategory, dataType, codeTableName, fieldLabel, clusterName, clusterTitle,
--     onViewPage) VALUES (11, 'incomeType', 'DATA_ATTRIBUTE', 'DE_CODE', 'IncomeType',
--     'Income type', 'details', 'Details', TRUE);

CREATE TABLE IF NOT EXISTS EvidenceTypeDef (
  evidenceTypeDefID BIGINT NOT NULL PRIMARY KEY,
  evidenceTypeCode VARCHAR(10) NOT NULL,
  recordStatus VARCHAR(10) NOT NULL
);

CREATE TABLE IF NOT EXISTS EvidenceTypeVersionDef (
  evidenceTypeVersionDefID BIGINT NOT NULL PRIMARY KEY,
  evidenceTypeDefID BIGINT NOT NULL REFERENCES EvidenceTypeDef (evidenceTypeDefID),
  effectiveDate DATE NOT NULL,
  recordStatus VARCHAR(10) NOT NULL
);

CREATE TABLE IF NOT EXISTS EvidenceTypeAttributeDef (
  attributeDefID BIGINT GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,
  evidenceTypeVersionDefID BIGINT NOT NULL
    REFERENCES EvidenceTypeVersionDef (evidenceTypeVersionDefID),
  attributeName VARCHAR(64) NOT NULL,
  attributeCategory VARCHAR(32) NOT NULL,
  dataType VARCHAR(20) NOT NULL,
  codeTableName VARCHAR(64),
  fieldLabel VARCHAR(256),
  clusterName VARCHAR(64),
  clusterTitle VARCHAR(256),
  onViewPage BOOLEAN DEFAULT TRUE NOT NULL,
  UNIQUE (evidenceTypeVersionDefID, attributeName)
);

-- Tables of the stand-in host's deferred processing, workflow and datastore (stubs/, not the
-- module's own).
--
-- WMInstanceData (wm_instDataID, evidenceID, caseID, caseParticipantRoleID,
--   deferVerificationInd, ebPassthroughID, enteredByID): the instance data a deferred process is
--   started with (its wm_instDataID is the process's instDataID); enteredByID is the user the
--   process runs as. An ID of 0 is stored as NULL.
-- WMInstanceGenericData (wmInstanceGenericDataID, recordID, wmInstanceDataID): record IDs
--   attached to an instance-data row.
-- DeferredProcessInfo (deferredProcessInfoID, instDataID, processName, exceptionDescription):
--   one row per failed run of a deferred process; exceptionDescription is the exception's class
--   name and message. The latest row for a process name and instance data is what
--   DeferredProcessing.getDeferredProcessInfo gives.
-- WorkflowProcess (processInstanceID, processName, startedOn, data): each workflow process
--   started through EnactmentService; data is its data as text, one item per line, a struct
--   written as SimpleName{field=value, ...}.
-- DatastoreEntity (entityID, schemaName, entityType) and DatastoreAttribute (entityID,
--   attributeName, attributeValue): datastore entities of each schema and their text attributes.
--
-- Example: a bulk share's evidence lists and the instance data that points at them.
--   INSERT INTO DatastoreEntity VALUES (500, 'EvidenceSharingData', 'EvidenceSharingData');
--   INSERT INTO DatastoreAttribute VALUES (500, 'newOrUpdatedEvidenceList', '101|102');
--   INSERT INTO WMInstanceData (wm_instDataID, evidenceID, caseID, enteredByID)
--     VALUES (501, 500, 40, 'SYSTEM');

CREATE TABLE IF NOT EXISTS WMInstanceData (
  wm_instDataID BIGINT NOT NULL PRIMARY KEY,
  evidenceID BIGINT,
  caseID BIGINT,
  caseParticipantRoleID BIGINT,
  deferVerificationInd BOOLEAN DEFAULT FALSE NOT NULL,
  ebPassthroughID BIGINT,
  enteredByID VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS WMInstanceGenericData (
  wmInstanceGenericDataID BIGINT NOT NULL PRIMARY KEY,
  recordID BIGINT,
  wmInstanceDataID BIGINT NOT NULL
);

CREATE TABLE IF NOT EXISTS DeferredProcessInfo (
  deferredProcessInfoID BIGINT GENERATED BY DEFAULT AS IDENTITY PRIMARY KEY,
  instDataID BIGINT NOT NULL,
  processName VARCHAR(64) NOT NULL,
  exceptionDescription VARCHAR(4000)
);

CREATE TABLE IF NOT EXISTS WorkflowProcess (
  processInstanceID BIGINT NOT NULL PRIMARY KEY,
  processName VARCHAR(64) NOT NULL,
  startedOn TIMESTAMP NOT NULL,
  data CLOB
);

CREATE TABLE IF NOT EXISTS DatastoreEntity (
  entityID BIGINT NOT NULL PRIMARY KEY,
  schemaName VARCHAR(64) NOT NULL,
  entityType VARCHAR(64) NOT NULL
);

CREATE TABLE IF NOT EXISTS DatastoreAttribute (
  entityID BIGINT NOT NULL REFERENCES DatastoreEntity (entityID),
  attributeName VARCHAR(64) NOT NULL,
  attributeValue CLOB,
  PRIMARY KEY (entityID, attributeName)
);

-- Tables of the stand-in host's cases and evidence (stubs/, not the module's own).
--
-- CaseHeader (caseID, caseReference, caseTypeCode, caseSubType, statusCode): the cases.
--   caseTypeCode is a CaseTypeCode code. caseSubType names the case's sharing party: for a
--   product-delivery case ('CT2') a Product's name, for an integrated case ('CT5') an
--   AdminIntegratedCase's name, for a participant-data case ('CT10') a ParticipantDataCaseType's
--   name.
-- ExternalCaseHeader (externalCaseID, caseSubType): cases that outside systems hold, as known
--   here; caseSubType names the sharing party as above.
-- CaseParticipantRole (caseParticipantRoleID, caseID, participantRoleID, typeCode): the roles of
--   participants (participantRoleID) on cases.
-- EvidenceRecord (evidenceID, evidenceType): the evidence records; evidenceType is a
--   CaseEvidence code. EvidenceAttributeValue (evidenceID, attributeIndex, attributeName,
--   attributeValue): a record's values by attribute name, in attributeIndex order.
-- EvidenceDescriptor: places one record (relatedID = its evidenceID, evidenceType) on a case
--   (caseID), about a participant (participantID), in a status (EvidenceDescriptorStatus: 'EDS1'
--   ACTIVE, 'EDS2' INEDIT, 'EDS3' CANCELED, 'EDS4' SUPERSEDED, 'EDS5' INCOMING: shared evidence
--   that waits on its target case to be accepted). Copies of one record on several cases have the
--   same sharedInstanceID; a copy's sourceCaseID is the case it came from and sharedInd is set.
--   A modify must name the current versionNo (the first is 1).
-- EvidenceChangeHistory (evidenceChangeHistoryID, evidenceDescriptorID, changeType, changedOn):
--   the changes of descriptors (EvidenceChangeType: 'ECT1' ACTIVATED).
-- EvidenceRelationship (parentID, parentType, childID, childType): parent and child records.
-- VerificationRequirement (verificationRequirementID, evidenceType, caseTypeCode): evidence types
--   that need verifying on the cases of a type (a NULL caseTypeCode: on every case).
--
-- Example: integrated case 500 of type Benefits holds an active Income record of participant 9.
--   INSERT INTO CaseHeader VALUES (500, 'C-500', 'CT5', 'Benefits', NULL);
--   INSERT INTO CaseParticipantRole VALUES (501, 500, 9, NULL);
--   INSERT INTO EvidenceRecord VALUES (502, 'DET0001');
--   INSERT INTO EvidenceAttributeValue VALUES (502, 0, 'amount', '120');
--   INSERT INTO EvidenceDescriptor (evidenceDescriptorID, caseID, participantID, relatedID,
--     evidenceType, sharedInstanceID, statusCode) VALUES (503, 500, 9, 502, 'DET0001', 504,
--     'EDS1');

CREATE TABLE IF NOT EXISTS CaseHeader (
  caseID BIGINT NOT NULL PRIMARY KEY,
  caseReference VARCHAR(64),
  caseTypeCode VARCHAR(10) NOT NULL,
  caseSubType VARCHAR(256),
  statusCode VARCHAR(10)
);

CREATE TABLE IF NOT EXISTS ExternalCaseHeader (
  externalCaseID BIGINT NOT NULL PRIMARY KEY,
  caseSubType VARCHAR(256)
);

CREATE TABLE IF NOT EXISTS CaseParticipantRole (
  caseParticipantRoleID BIGINT NOT NULL PRIMARY KEY,
  caseID BIGINT NOT NULL REFERENCES CaseHeader (caseID),
  participantRoleID BIGINT NOT NULL,
  typeCode VARCHAR(10)
);

CREATE TABLE IF NOT EXISTS EvidenceRecord (
  evidenceID BIGINT NOT NULL PRIMARY KEY,
  evidenceType VARCHAR(20) NOT NULL
);

CREATE TABLE IF NOT EXISTS EvidenceAttributeValue (
  evidenceID BIGINT NOT NULL REFERENCES EvidenceRecord (evidenceID),
  attributeIndex INT NOT NULL,
  attributeName VARCHAR(64) NOT NULL,
  attributeValue VARCHAR,
  PRIMARY KEY (evidenceID, attributeIndex),
  UNIQUE (evidenceID, attributeName)
);

CREATE TABLE IF NOT EXISTS EvidenceDescriptor (
  evidenceDescriptorID BIGINT NOT NULL PRIMARY KEY,
  caseID BIGINT NOT NULL REFERENCES CaseHeader (caseID),
  participantID BIGINT,
  relatedID BIGINT NOT NULL,
  evidenceType VARCHAR(20) NOT NULL,
  correctionSetID BIGINT,
  sharedInstanceID BIGINT,
  sharedUnchangedInd BOOLEAN DEFAULT FALSE NOT NULL,
  pendingRemovalInd BOOLEAN DEFAULT FALSE NOT NULL,
  statusCode VARCHAR(10) NOT NULL,
  sharedInd BOOLEAN DEFAULT FALSE NOT NULL,
  newInd BOOLEAN DEFAULT FALSE NOT NULL,
  sourceCaseID BIGINT,
  receivedDate DATE,
  effectiveFrom DATE,
  versionNo INT DEFAULT 1 NOT NULL
);

CREATE TABLE IF NOT EXISTS EvidenceChangeHistory (
  evidenceChangeHistoryID BIGINT NOT NULL PRIMARY KEY,
  evidenceDescriptorID BIGINT NOT NULL REFERENCES EvidenceDescriptor (evidenceDescriptorID),
  changeType VARCHAR(10) NOT NULL,
  changedOn TIMESTAMP NOT NULL
);

CREATE TABLE IF NOT EXISTS EvidenceRelationship (
  parentID BIGINT NOT NULL,
  parentType VARCHAR(20) NOT NULL,
  childID BIGINT NOT NULL,
  childType VARCHAR(20) NOT NULL,
  PRIMARY KEY (parentID, parentType, childID, childType)
);

CREATE TABLE IF NOT EXISTS VerificationRequirement (
  verificationRequirementID BIGINT NOT NULL PRIMARY KEY,
  evidenceType VARCHAR(20) NOT NULL,
  caseTypeCode VARCHAR(10)
);

-- Tables of the stand-in host's evidence metadata, participant-data-case types and verification
-- (stubs/, not the module's own).
--
-- EvidenceMetadata (evidenceMetadataID, evidenceType): one metadata ID per evidence type
--   (CaseEvidence code). The evidence links (ProductEvidenceLink, AdminICEvidenceLink,
--   PDCEvidenceLink) are searched by metadata ID through the row of their evidenceType.
-- PDCTypeLink (typeCode, pdcTypeID): the code of each participant-data-case type, e.g.
--   'PDCT29001' (person) and 'PDCT29002' (prospect person).
-- PDCEvidenceTypeDefLink (pdcEvidenceTypeDefLinkID, pdcTypeID, evidenceTypeDefID): the dynamic
--   evidence types (EvidenceTypeDef) each participant-data-case type uses.
-- Verification: a verifiable data item is a piece of evidence data that can be verified.
--   VDIEDLink (vdIEDLinkID, evidenceDescriptorID, verifiableDataItemID, verificationStatus): a
--     data item of an evidence descriptor; verificationStatus is a VerificationStatus code
--     ('VST1' = VERIFIED when the link has provided items, 'VST2' = NOTVERIFIED).
--   VerificationItemProvided (verificationItemProvidedID, VDIEDLinkID,
--     verificationItemUtilizationID, dateReceived): an item provided to verify a link.
--   Attachment (attachmentID, attachmentName, attachmentContents): a file.
--   VerificationAttachmentLink (verificationAttachmentLinkID, verificationItemProvidedID,
--     attachmentID, description, recordStatus): an attachment of a provided item.
--   SharedVERItemProvided (sharedVERItemProvidedID, targetEvidenceDescriptorID,
--     sourceVDIEDLinkID, verificationItemProvidedID, shareVerificationsOption,
--     verificationItemUtilizationID, dateReceived): a copy of the item verificationItemProvidedID
--     provided on the source link, staged until the shared evidence's target descriptor takes it;
--     shareVerificationsOption is a VerificationShareOption code ('VSO1' = ALWAYS, 'VSO2' = NEVER,
--     others: only where the target case requires verification).
--   The evidence types that need verifying are in VerificationRequirement (above).
--
-- Example: Income has metadata 30; the person PDC type has code PDCT29001; an Income descriptor
-- 40 has data item 50 with a provided item.
--   INSERT INTO EvidenceMetadata VALUES (30, 'DET0001');
--   INSERT INTO ParticipantDataCaseType VALUES (2, 'Person');
--   INSERT INTO PDCTypeLink VALUES ('PDCT29001', 2);
--   INSERT INTO VDIEDLink VALUES (60, 40, 50, 'VST1');
--   INSERT INTO VerificationItemProvided VALUES (61, 60, 70, DATE '2024-01-31');

CREATE TABLE IF NOT EXISTS EvidenceMetadata (
  evidenceMetadataID BIGINT NOT NULL PRIMARY KEY,
  evidenceType VARCHAR(20) NOT NULL UNIQUE
);

CREATE TABLE IF NOT EXISTS PDCTypeLink (
  typeCode VARCHAR(20) NOT NULL PRIMARY KEY,
  pdcTypeID BIGINT NOT NULL REFERENCES ParticipantDataCaseType (pdcTypeID)
);

CREATE TABLE IF NOT EXISTS PDCEvidenceTypeDefLink (
  pdcEvidenceTypeDefLinkID BIGINT NOT NULL PRIMARY KEY,
  pdcTypeID BIGINT NOT NULL REFERENCES ParticipantDataCaseType (pdcTypeID),
  evidenceTypeDefID BIGINT NOT NULL REFERENCES EvidenceTypeDef (evidenceTypeDefID)
);

CREATE TABLE IF NOT EXISTS VDIEDLink (
  vdIEDLinkID BIGINT NOT NULL PRIMARY KEY,
  evidenceDescriptorID BIGINT NOT NULL REFERENCES EvidenceDescriptor (evidenceDescriptorID),
  verifiableDataItemID BIGINT NOT NULL,
  verificationStatus VARCHAR(10)
);

CREATE TABLE IF NOT EXISTS VerificationItemProvided (
  verificationItemProvidedID BIGINT NOT NULL PRIMARY KEY,
  VDIEDLinkID BIGINT NOT NULL REFERENCES VDIEDLink (vdIEDLinkID),
  verificationItemUtilizationID BIGINT,
  dateReceived DATE
);

CREATE TABLE IF NOT EXISTS Attachment (
  attachmentID BIGINT NOT NULL PRIMARY KEY,
  attachmentName VARCHAR(256),
  attachmentContents BLOB
);

CREATE TABLE IF NOT EXISTS VerificationAttachmentLink (
  verificationAttachmentLinkID BIGINT NOT NULL PRIMARY KEY,
  verificationItemProvidedID BIGINT NOT NULL
    REFERENCES VerificationItemProvided (verificationItemProvidedID),
  attachmentID BIGINT NOT NULL REFERENCES Attachment (attachmentID),
  description VARCHAR(256),
  recordStatus VARCHAR(10) NOT NULL
);

CREATE TABLE IF NOT EXISTS SharedVERItemProvided (
  sharedVERItemProvidedID BIGINT NOT NULL PRIMARY KEY,
  targetEvidenceDescriptorID BIGINT NOT NULL
    REFERENCES EvidenceDescriptor (evidenceDescriptorID),
  sourceVDIEDLinkID BIGINT NOT NULL REFERENCES VDIEDLink (vdIEDLinkID),
  verificationItemProvidedID BIGINT NOT NULL
    REFERENCES VerificationItemProvided (verificationItemProvidedID),
  shareVerificationsOption VARCHAR(10),
  verificationItemUtilizationID BIGINT,
  dateReceived DATE
);
