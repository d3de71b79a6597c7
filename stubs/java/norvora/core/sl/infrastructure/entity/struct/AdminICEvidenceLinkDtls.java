// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/**
 * An AdminICEvidenceLink row: the integrated-case type, the evidence type (CaseEvidence code) and
 * whether it is shared.
 */
public final class AdminICEvidenceLinkDtls extends norvora.util.type.struct.Struct<AdminICEvidenceLinkDtls> {

  public long adminICEvidenceLinkID = 0L;

  public long adminIntegratedCaseID = 0L;

  public String evidenceType = "";

  public boolean shareableInd = false;

  private static final long serialVersionUID = 1L;
}
