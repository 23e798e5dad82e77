package okhttp3.internal;

/**
 * The input must be a String, or the cast throws ClassCastException.
 */
public final class e21 implements j14 {
  @Override
  public final boolean a(Object input) {
    return i21.y((String)input);
  }
}
