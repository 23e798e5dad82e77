package okhttp3.internal;

/**
 * The input must be a String, or the cast throws ClassCastException.
 */
public final class e01 implements j14 {
  @Override
  public final boolean a(Object input) { return j01.o((String)input); }
}
