// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** A shared instance: the evidence that copies of one record share. */
public final class SharedInstanceIDKey extends norvora.util.type.struct.Struct<SharedInstanceIDKey> {

  public long sharedInstanceID = 0L;

  private static final long serialVersionUID = 1L;
}
