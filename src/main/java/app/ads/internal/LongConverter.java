/*
 * Converter that turns any Number into a Long with longValue, so a Double 2.9 becomes 2.
 */
package app.ads.internal;

final class LongConverter extends Lambda<Long> implements Predicate3<Number, Long> {
   public static final LongConverter INSTANCE = new LongConverter();

   LongConverter() {
      super(1);
   }

   @Override
   public final Long invoke(Number n) {
      Preconditions2.checkNotNullParameter(n, "n");
      return n.longValue();
   }
}
