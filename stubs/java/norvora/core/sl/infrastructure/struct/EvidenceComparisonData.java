// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

/** The data of an evidence comparison view; the module names it only as a type. */
public final class EvidenceComparisonData extends norvora.util.type.struct.Struct<EvidenceComparisonData> {

  private static final long serialVersionUID = 1L;
}
