// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** Key of an AdminICEvidenceLink row. */
public final class AdminICEvidenceLinkKey extends norvora.util.type.struct.Struct<AdminICEvidenceLinkKey> {

  public long adminICEvidenceLinkID = 0L;

  private static final long serialVersionUID = 1L;
}
