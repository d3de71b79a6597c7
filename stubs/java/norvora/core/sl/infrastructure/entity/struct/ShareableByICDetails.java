// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** Whether an integrated-case type's evidence link is shareable. */
public final class ShareableByICDetails extends norvora.util.type.struct.Struct<ShareableByICDetails> {

  public boolean shareableInd = false;

  private static final long serialVersionUID = 1L;
}
