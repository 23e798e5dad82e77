/*
 * Converter to Integer that accepts a String, parsed by IntValue.PARSER, or an IntValue, which
 * yields its integer. Null maps to null, and any other type throws ClassCastException.
 */
package app.ads.internal;

final class IntegerConverter extends Lambda<Integer> implements Predicate3<Object, Integer> {
   public static final IntegerConverter INSTANCE = new IntegerConverter();

   IntegerConverter() {
      super(1);
   }

   @Override
   public final Integer invoke(Object value) {
      Integer result;
      if (value instanceof String) {
         result = IntValue.PARSER.parse((String)value);
      } else if (value instanceof IntValue) {
         result = ((IntValue)value).getInteger();
      } else {
         // Null gets no not-null check here and passes through as a null result.
         if (value != null) {
            throw new ClassCastException("Received value of wrong type");
         }

         result = null;
      }

      return result;
   }
}
