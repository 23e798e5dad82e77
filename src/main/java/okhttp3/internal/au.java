/*
 * Predicate that casts its argument to String and defers to bu.a.
 */
package okhttp3.internal;

public final class au implements j14 {
  @Override
  public final boolean a(Object p1) {
    return bu.a((String) p1);
  }
}
