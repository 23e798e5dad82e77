/*
 * Predicate that casts its argument to String and defers to StringChecks.isValid.
 */
package app.ads.internal;

public final class StringValidator18 implements Predicate2 {
   @Override
   public final boolean test(Object p1) {
      return StringChecks.isValid((String)p1);
   }
}
