// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** Whether a product's evidence link is shareable. */
public final class ShareableByProductDetails extends norvora.util.type.struct.Struct<ShareableByProductDetails> {

  public boolean shareableInd = false;

  private static final long serialVersionUID = 1L;
}
