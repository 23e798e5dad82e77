package app.ads.internal;

/**
 * A static utility class to calculate hash codes for Java.lang.double's.
 */
public final class DoubleHashUtil {
  /** Returns a hash code for a double. */
  public static int hash(double value) {
    long bits = Double.doubleToLongBits(value);
    // Folds the high and low 32 bits together, which matches Double.hashCode.
    return (int) (bits ^ (bits >>> 32));
  }
}
