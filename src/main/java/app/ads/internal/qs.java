/*
 * Predicate that casts the value to Long and delegates the check to ts.g.
 */
package app.ads.internal;

public final class qs implements j14 {
  @Override
  public final boolean a(Object value) {
    return ts.g((Long) value);
  }
}
