// Stand-in for the host platform's annotation (stubs/, not the module's own code).
package norvora.util.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a type that an installation may implement. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Implementable {
}
