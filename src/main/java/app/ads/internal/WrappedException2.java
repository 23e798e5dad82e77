package app.ads.internal;

/** An exception that wraps a cause. */
public final class WrappedException2 extends Exception {

  /** Creates a new instance with the specified cause. */
  public WrappedException2(Throwable cause) {
    // The message becomes cause.toString(), or null for a null cause.
    super(cause);
  }
}
