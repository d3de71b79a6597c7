// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.struct;

import java.util.LinkedHashMap;

/**
 * The evidence that an outside system shares: its type, its case there, its shared instance, the
 * participant it is about and the values of its record by attribute name.
 */
public final class SharedEvidenceDetails extends norvora.util.type.struct.Struct<SharedEvidenceDetails> {

  public String evidenceType = "";

  public long caseID = 0L;

  public long sharedInstanceID = 0L;

  public long participantID = 0L;

  public LinkedHashMap<String, String> attributes = new LinkedHashMap<>();

  private static final long serialVersionUID = 1L;
}
