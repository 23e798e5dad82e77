/*
 * Predicate that casts its argument to Long and leaves the test to o10.r.
 */
package okhttp3.internal;

public final class d10 implements j14 {
  @Override
  public final boolean a(Object raw) {
    // A non-Long argument fails here with ClassCastException before o10.r is reached.
    return o10.r((Long) raw);
  }
}
