/*
 * Converter from a number to text: the argument's int value is wrapped as an IntValue and
 * formatted. Fractions are truncated first, so 7.9 is formatted from 7.
 */
package app.ads.internal;

final class IntToStringConverter extends Lambda implements Predicate3 {
   public static final IntToStringConverter INSTANCE = new IntToStringConverter();

   IntToStringConverter() {
      super(1);
   }

   public final String toText(int value) {
      return IntValue.format(IntValue.of(value));
   }

   @Override
   public Object invoke(Object p1) {
      return this.toText(((Number)p1).intValue());
   }
}
