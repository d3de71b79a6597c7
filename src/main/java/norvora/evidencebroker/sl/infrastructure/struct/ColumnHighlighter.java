package norvora.evidencebroker.sl.infrastructure.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;
import norvora.util.type.struct.Struct;

/**
 * Holds the highlight state of a table column: the index of the current
 * matching record and the message to display.
 */
public final class ColumnHighlighter extends
  Struct<ColumnHighlighter> {

  /**
   * serialVersionUID
   */
  private static final long serialVersionUID = 137040931L;

  // ___________________________________________________________________________
  // Struct Attributes

  /**
   * Index of the current occurrence of the search text in the table column.
   */
  @DomainDefinitionAnnotation(main = "COUNT", mandatory = false,
    base = "COUNT")
  public long highlightIndex = 0;

  /**
   * Message to display telling whether there are records found for the
   * selected data type on the specified table column, or not.
   */
  @DomainDefinitionAnnotation(main = "RECORD_FOUND_MESSAGE", mandatory = false,
    base = "RECORD_FOUND_MESSAGE")
  public String displayMessage = "";
}
