// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.struct;

/** Key of a SharedVERItemProvided row. */
public final class SharedVERItemProvidedKey extends norvora.util.type.struct.Struct<SharedVERItemProvidedKey> {

  public long sharedVERItemProvidedID = 0L;

  private static final long serialVersionUID = 1L;
}
