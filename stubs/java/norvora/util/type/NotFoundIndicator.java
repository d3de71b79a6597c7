// Stand-in for the host platform's not-found flag (stubs/, not the module's own code).
package norvora.util.type;

/** Passed to a read so that a missing row sets this flag instead of throwing. */
public final class NotFoundIndicator {

  private boolean notFound;

  public boolean isNotFound() {
    return notFound;
  }

  public void setNotFound(final boolean notFound) {
    this.notFound = notFound;
  }
}
