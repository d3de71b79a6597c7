// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.ValueList;

/** A list of AdminICEvidenceLink rows. */
public final class AdminICEvidenceLinkDtlsList extends norvora.util.type.struct.Struct<AdminICEvidenceLinkDtlsList> {

  public final ValueList<AdminICEvidenceLinkDtls> dtls =
    new ValueList<>(AdminICEvidenceLinkDtls.class);

  private static final long serialVersionUID = 1L;
}
