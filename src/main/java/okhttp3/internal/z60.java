/*
 * Predicate that casts its input to Long and tests it with c70.e.
 */
package okhttp3.internal;

public final class z60 implements j14 {
  @Override
  public final boolean a(Object input) {
    return c70.e((Long) input);
  }
}
