// Stand-in for the host platform's home page parameter (stubs/, not the module's own code).
package norvora.util.ctm.bom.businessobjectinformation;

import java.io.Serializable;

/** One name and value passed to the home page of a business object. */
public final class HomePageParameter implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String name;

  private final String value;

  public HomePageParameter(final String name, final String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }
}
