// Stand-in for the host platform's locale helper (stubs/, not the module's own code).
package norvora.util.resources;

import java.util.Locale;

/** Turns a program locale such as "en_US" into a Locale. */
public final class ProgramLocale {

  private ProgramLocale() {
  }

  public static Locale parseLocale(final String programLocale) {
    return Locale.forLanguageTag(programLocale.replace('_', '-'));
  }
}
