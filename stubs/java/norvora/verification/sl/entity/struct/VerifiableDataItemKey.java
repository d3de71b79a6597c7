// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.entity.struct;

/** Key of a verifiable data item (a piece of evidence data that can be verified). */
public final class VerifiableDataItemKey extends norvora.util.type.struct.Struct<VerifiableDataItemKey> {

  public long verifiableDataItemID = 0L;

  private static final long serialVersionUID = 1L;
}
