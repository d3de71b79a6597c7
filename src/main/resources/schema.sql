-- Tables of the evidence broker module. An ID of 0 and an empty code are stored as NULL, the
-- wildcard that the sharing-rule searches match with IS NULL.

CREATE TABLE IF NOT EXISTS EvidenceBrokerConfig (
  evidenceBrokerConfigID BIGINT PRIMARY KEY,
  sourceType VARCHAR,
  sourceID BIGINT,
  targetType VARCHAR,
  targetID BIGINT,
  sourceEvidenceType VARCHAR,
  targetEvidenceType VARCHAR,
  autoAcceptInd BOOLEAN,
  webServicesInd BOOLEAN,
  sharedType VARCHAR,
  recordStatus VARCHAR,
  externalSystem BIGINT,
  sourceSystemID BIGINT,
  autoActivateInd BOOLEAN,
  shareVerificationsOption VARCHAR,
  shareLimitType VARCHAR,
  shareLastNumber SMALLINT,
  shareLastOption VARCHAR,
  readOnlyInd BOOLEAN,
  trustedSource VARCHAR,
  logicESharingRules CLOB,
  logicESharingRulesFileName VARCHAR,
  versionNo INTEGER
);

CREATE TABLE IF NOT EXISTS EvidenceBrokerAttributeConfig (
  evidenceBrokerAttributeID BIGINT PRIMARY KEY,
  sourceEvidenceType VARCHAR,
  targetEvidenceType VARCHAR,
  xmlMetadata CLOB,
  recordStatus VARCHAR,
  ebAttributeMappingTypeInd BOOLEAN,
  versionNo INTEGER
);

CREATE TABLE IF NOT EXISTS EBAttributeMapping (
  ebAttributeMappingID BIGINT PRIMARY KEY,
  ebAttributeConfigID BIGINT,
  lhsEvidenceType VARCHAR,
  lhsAttribute VARCHAR,
  rhsEvidenceType VARCHAR,
  rhsAttribute VARCHAR,
  recordStatus VARCHAR,
  versionNo INTEGER
);

CREATE TABLE IF NOT EXISTS EBCodeTableMapping (
  ebCodeTableMappingID BIGINT PRIMARY KEY,
  ebAttributeMappingID BIGINT,
  lhsCodeTableName VARCHAR,
  rhsCodeTableName VARCHAR,
  recordStatus VARCHAR,
  versionNo INTEGER
);

CREATE TABLE IF NOT EXISTS EBCodeTableValueMapping (
  ebCodeTableValueMappingID BIGINT PRIMARY KEY,
  ebCodeTableMappingID BIGINT,
  lhsCodeTableName VARCHAR,
  rhsCodeTableName VARCHAR,
  lhsCodeTableValue VARCHAR,
  rhsCodeTableValue VARCHAR,
  recordStatus VARCHAR,
  versionNo INTEGER
);

CREATE TABLE IF NOT EXISTS EvidenceBrokerDPErrorInfo (
  ebdpErrorID BIGINT PRIMARY KEY,
  nextWMInstanceID BIGINT,
  wmInstanceID BIGINT,
  caseID BIGINT,
  errorInfo VARCHAR,
  ebDPName VARCHAR,
  ebTaskType VARCHAR,
  createdOn TIMESTAMP,
  evidenceID VARCHAR
);

CREATE TABLE IF NOT EXISTS ExternalEvidence (
  externalEvidenceID BIGINT PRIMARY KEY,
  "VALUE" BLOB
);

-- Shares held while evidence sharing is stopped, in the order they were held; the row whose
-- processName is 'StopEvidenceSharing' marks that sharing is stopped.
CREATE TABLE IF NOT EXISTS EvidenceSharingHold (
  evidenceSharingHoldID BIGINT PRIMARY KEY,
  processName VARCHAR,
  wmInstDataID BIGINT
);
