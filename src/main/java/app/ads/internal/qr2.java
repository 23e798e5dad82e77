/*
 * Predicate that casts the value to String and delegates the check to sr2.b.
 */
package app.ads.internal;

public final class qr2 implements j14 {
  @Override
  public final boolean a(Object value) {
    return sr2.b((String) value);
  }
}
