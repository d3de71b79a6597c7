// Stand-in for the host platform's string helpers (stubs/, not the module's own code).
package norvora.util.resources;

import norvora.util.type.StringList;

/** Splits delimited text into lists. */
public final class StringUtil {

  private StringUtil() {
  }

  public static boolean isNullOrEmpty(final String text) {
    return text == null || text.isEmpty();
  }

  /** The pieces of {@code text} between delimiters; empty text gives an empty list. */
  public static StringList delimitedText2StringList(final String text, final char delimiter) {
    return split(text, delimiter, false);
  }

  /** As {@link #delimitedText2StringList}, each piece trimmed. */
  public static StringList delimitedText2StringListWithTrim(final String text,
    final char delimiter) {
    return split(text, delimiter, true);
  }

  /** Splits tab-separated text, trimming each piece. */
  public static StringList tabText2StringListWithTrim(final String text) {
    return split(text, '\t', true);
  }

  private static StringList split(final String text, final char delimiter, final boolean trim) {
    final StringList result = new StringList();
    if (isNullOrEmpty(text)) {
      return result;
    }
    int start = 0;
    while (true) {
      final int end = text.indexOf(delimiter, start);
      final String piece = end < 0 ? text.substring(start) : text.substring(start, end);
      result.add(trim ? piece.trim() : piece);
      if (end < 0) {
        return result;
      }
      start = end + 1;
    }
  }
}
