// Stand-in for the host platform's entity factory (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.fact;

import norvora.core.sl.infrastructure.entity.base.AdminICEvidenceLink;
import norvora.util.internal.ProcessFactory;

/** Gives the AdminICEvidenceLink entity; final and privately constructed. */
public final class AdminICEvidenceLinkFactory extends AdminICEvidenceLink {

  private AdminICEvidenceLinkFactory() {
  }

  public static norvora.core.sl.infrastructure.entity.intf.AdminICEvidenceLink newInstance() {
    norvora.core.sl.infrastructure.entity.intf.AdminICEvidenceLink result =
      (norvora.core.sl.infrastructure.entity.intf.AdminICEvidenceLink) ProcessFactory.getInstance(
        norvora.core.sl.infrastructure.entity.intf.AdminICEvidenceLink.class);
    if (result == null) {
      result = (norvora.core.sl.infrastructure.entity.intf.AdminICEvidenceLink)
        ProcessFactory.useInstance(new AdminICEvidenceLinkFactory());
    }
    return result;
  }
}
