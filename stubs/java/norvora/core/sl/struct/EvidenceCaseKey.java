// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.struct;

/** An evidence's case, for comparison views; the module names it only as a type. */
public final class EvidenceCaseKey extends norvora.util.type.struct.Struct<EvidenceCaseKey> {

  private static final long serialVersionUID = 1L;
}
