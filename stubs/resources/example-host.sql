-- The example's host rows (stubs/, not the module's own), also used by the tests: sharing
-- parties, their evidence links, target systems and two dynamic evidence types.
INSERT INTO Product VALUES (1, 'Cash Assistance'), (2, 'Food Support');
INSERT INTO AdminIntegratedCase VALUES (5, 'Benefits');
INSERT INTO ParticipantDataCaseType VALUES (7, 'Person Data');
INSERT INTO ProductEvidenceLink VALUES (11, 1, 'DET0001', TRUE), (12, 1, 'DET0002', TRUE),
  (13, 1, 'ET0001', FALSE), (21, 2, 'DET0001', TRUE), (22, 2, 'DET0003', TRUE);
INSERT INTO AdminICEvidenceLink VALUES (51, 5, 'DET0001', TRUE);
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
