package app.ads.internal;

public final class NullSafeEquals2 {
  /** Compares two objects in a null-safe way using equals. */
  public static boolean equal(Object a, Object b) {
    // When a is null, the result is true only if b is also null.
    return a == b || (a != null && a.equals(b));
  }
}
