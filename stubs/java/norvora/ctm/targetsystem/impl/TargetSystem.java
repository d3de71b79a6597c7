// Stand-in for the host platform's target system (stubs/, not the module's own code).
package norvora.ctm.targetsystem.impl;

/** A target system, as read from the host's TargetSystem table. */
public final class TargetSystem {

  private final String systemName;

  TargetSystem(final String systemName) {
    this.systemName = systemName;
  }

  public String getSystemName() {
    return systemName;
  }
}
