/*
 * Predicate that casts its argument to Double and delegates to id1.Z, so a non-Double argument
 * throws ClassCastException.
 */
package okhttp3.internal;

public final class qc1 implements j14 {
  @Override
  public final boolean a(Object obj) {
    return id1.Z((Double) obj);
  }
}
