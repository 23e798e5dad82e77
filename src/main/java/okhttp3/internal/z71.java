/*
 * Predicate that casts its input to String and tests it with c81.m.
 */
package okhttp3.internal;

public final class z71 implements j14 {
  @Override
  public final boolean a(Object input) {
    return c81.m((String) input);
  }
}
