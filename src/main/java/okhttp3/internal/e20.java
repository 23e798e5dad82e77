package okhttp3.internal;

/**
 * The value must be a Long, or the cast throws ClassCastException.
 */
public final class e20 implements j14 {
  @Override
  public final boolean a(Object value) {
    return i20.i((Long)value);
  }
}
