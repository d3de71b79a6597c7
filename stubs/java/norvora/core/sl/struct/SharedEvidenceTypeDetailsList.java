// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.struct;

import norvora.util.type.ValueList;

/** A list of shared evidence types. */
public final class SharedEvidenceTypeDetailsList extends norvora.util.type.struct.Struct<SharedEvidenceTypeDetailsList> {

  public final ValueList<SharedEvidenceTypeDetails> listDetails =
    new ValueList<SharedEvidenceTypeDetails>(SharedEvidenceTypeDetails.class);

  private static final long serialVersionUID = 1L;
}
