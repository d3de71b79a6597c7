// Stand-in for the host platform's annotation (stubs/, not the module's own code).
package norvora.util.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Who may call a class or method. */
@Retention(RetentionPolicy.RUNTIME)
public @interface AccessLevel {
  AccessLevelType value();
}
