// Stand-in for the host platform's annotation (stubs/, not the module's own code).
package norvora.util.cdsl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The domain of a struct field. */
@Retention(RetentionPolicy.RUNTIME)
public @interface DomainDefinitionAnnotation {
  String main();

  boolean mandatory();

  String base();
}
