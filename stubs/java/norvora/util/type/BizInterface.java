// Stand-in for the host platform's annotation (stubs/, not the module's own code).
package norvora.util.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The kind of a business interface; the host runs each facade call in a transaction. */
@Retention(RetentionPolicy.RUNTIME)
public @interface BizInterface {
  BizInterfaceType value();
}
