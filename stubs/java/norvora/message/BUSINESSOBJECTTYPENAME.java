// Stand-in for the host platform's message catalog constants (stubs/, not the module's own code).
package norvora.message;

import norvora.util.exception.CatEntry;

/**
 * Entries of the BUSINESSOBJECTTYPENAME catalog, the display names of business object types; their
 * texts are in messages/BUSINESSOBJECTTYPENAME.properties.
 */
public final class BUSINESSOBJECTTYPENAME {

  public static final Entry INF_EVIDENCE_BROKER_BUSINESS_OBJECT_TYPE =
    new Entry("INF_EVIDENCE_BROKER_BUSINESS_OBJECT_TYPE");

  private BUSINESSOBJECTTYPENAME() {
  }

  /** One entry, read in a locale; one language is kept, so the locale does not change the text. */
  public static final class Entry {

    private final CatEntry entry;

    private Entry(final String name) {
      entry = new CatEntry("BUSINESSOBJECTTYPENAME", name);
    }

    public String getMessageText(final String locale) {
      return entry.getMessageText();
    }
  }
}
