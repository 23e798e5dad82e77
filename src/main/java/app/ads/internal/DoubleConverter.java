/*
 * Single-argument converter that widens any Number to Double with doubleValue, so a Long 3 becomes
 * 3.0.
 */
package app.ads.internal;

final class DoubleConverter extends Lambda<Double> implements Predicate3<Number, Double> {
   public static final DoubleConverter INSTANCE = new DoubleConverter();

   DoubleConverter() {
      super(1);
   }

   @Override
   public final Double invoke(Number n) {
      Preconditions2.checkNotNullParameter(n, "n");
      return n.doubleValue();
   }
}
