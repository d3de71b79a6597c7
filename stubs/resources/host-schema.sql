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
