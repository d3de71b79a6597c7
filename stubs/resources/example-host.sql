-- The example's host rows (stubs/, not the module's own), also used by the tests: sharing
-- parties, their evidence links, target systems, two dynamic evidence types, and five cases of
-- one participant (900), with that participant's Income evidence active on case 100, and an
-- outside system's case 8100 of product 1.
INSERT INTO Product VALUES (1, 'Cash Assistance'), (2, 'Food Support');
INSERT INTO AdminIntegratedCase VALUES (5, 'Benefits'), (6, 'Housing');
INSERT INTO ParticipantDataCaseType VALUES (7, 'Person Data');
INSERT INTO ProductEvidenceLink VALUES (11, 1, 'DET0001', TRUE), (12, 1, 'DET0002', TRUE),
  (13, 1, 'ET0001', FALSE), (21, 2, 'DET0001', TRUE), (22, 2, 'DET0003', TRUE);
INSERT INTO AdminICEvidenceLink VALUES (51, 5, 'DET0001', TRUE), (61, 6, 'DET0001', TRUE);
INSERT INTO PDCEvidenceLink VALUES (71, 7, 'ET0002', TRUE);
INSERT INTO TargetSystem VALUES (20, 'Remote Office', 'TSS1'), (30, 'Old Office', 'TSS2');
INSERT INTO TargetSystemService VALUES (201, 20, 'SSN1'), (301, 30, 'SSN1');
INSERT INTO EvidenceTypeDef VALUES (101, 'DET0001', 'RST1'), (102, 'DET0002', 'RST1');
INSERT INTO EvidenceTypeVersionDef VALUES (111, 101, DATE '2000-01-01', 'RST1'),
  (112, 102, DATE '2000-01-01', 'RST1');
INSERT INTO EvidenceTypeAttributeDef (evidenceTypeVersionDefID, attributeName, attributeCategory,
  dataType, codeTableName, fieldLabel, clusterName, clusterTitle, onViewPage) VALUES
  (111, 'amount', 'DATA_ATTRIBUTE', 'DE_NUMBER', NULL, 'Amount', 'details', 'Details', TRUE),
  (111, 'incomeType', 'DATA_ATTRIBUTE', 'DE_CODE', 'IncomeType', 'Income Type', 'details', 'Details', TRUE),
  (111, 'startDate', 'DATA_ATTRIBUTE', 'DE_DATE', NULL, 'Start Date', 'details', 'Details', TRUE),
  (112, 'amount', 'DATA_ATTRIBUTE', 'DE_NUMBER', NULL, 'Amount', 'details', 'Details', TRUE),
  (112, 'incomeType', 'DATA_ATTRIBUTE', 'DE_CODE', 'IncomeType', 'Type of Income', 'details', 'Details', TRUE),
  (112, 'frequency', 'DATA_ATTRIBUTE', 'DE_CODE', 'Frequency', 'Frequency', 'details', 'Details', TRUE),
  (112, 'beginDate', 'DATA_ATTRIBUTE', 'DE_DATE', NULL, 'Begin Date', 'details', 'Details', TRUE);
INSERT INTO CaseHeader VALUES (100, 'C100', 'CT2', 'Cash Assistance', NULL),
  (200, 'C200', 'CT5', 'Benefits', NULL), (300, 'C300', 'CT2', 'Food Support', NULL),
  (400, 'C400', 'CT5', 'Housing', NULL), (500, 'C500', 'CT10', 'Person Data', NULL);
INSERT INTO CaseParticipantRole VALUES (1100, 100, 900, NULL), (1200, 200, 900, NULL),
  (1300, 300, 900, NULL), (1400, 400, 900, NULL), (1500, 500, 900, NULL);
INSERT INTO ExternalCaseHeader VALUES (8100, 'Cash Assistance');
INSERT INTO EvidenceRecord VALUES (6000, 'DET0001');
INSERT INTO EvidenceAttributeValue VALUES (6000, 0, 'amount', '120'), (6000, 1, 'incomeType', 'IT1'),
  (6000, 2, 'startDate', '2026-01-01');
INSERT INTO EvidenceDescriptor (evidenceDescriptorID, caseID, participantID, relatedID,
  evidenceType, sharedInstanceID, statusCode) VALUES (6000, 100, 900, 6000, 'DET0001', 7000, 'EDS1');
