/*
 * Predicate that casts the value to Long and checks it with ts.f. A non-Long value throws
 * ClassCastException.
 */
package okhttp3.internal;

public final class ns implements j14 {
  @Override
  public final boolean a(Object value) {
    return ts.f((Long)value);
  }
}
