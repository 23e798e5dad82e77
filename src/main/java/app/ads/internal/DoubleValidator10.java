/*
 * Predicate that casts its argument to Double and defers to DoubleChecks.isValid.
 */
package app.ads.internal;

public final class DoubleValidator10 implements Predicate2 {
   @Override
   public final boolean test(Object p1) {
      return DoubleChecks.isValid((Double)p1);
   }
}
