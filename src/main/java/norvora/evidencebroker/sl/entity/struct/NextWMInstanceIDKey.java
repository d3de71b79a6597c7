package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * The workflow instance data that follows a failed deferred process.
 */
public final class NextWMInstanceIDKey extends norvora.util.type.struct.Struct<NextWMInstanceIDKey> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long nextWMInstanceID = 0L;

  private static final long serialVersionUID = 437556777L;

}
