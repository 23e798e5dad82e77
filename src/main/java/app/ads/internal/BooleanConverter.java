/*
 * Single-argument converter that turns a Number or a Boolean into a Boolean; numbers go through
 * ValueConverters.toBoolean, so 0 gives false, 1 gives true and 3 gives null.
 */
package app.ads.internal;

final class BooleanConverter extends Lambda<Boolean> implements Predicate3<Object, Boolean> {
   public static final BooleanConverter INSTANCE = new BooleanConverter();

   BooleanConverter() {
      super(1);
   }

   @Override
   public final Boolean invoke(Object value) {
      Preconditions2.checkNotNullParameter(value, "value");
      Boolean result;
      if (value instanceof Number) {
         result = ValueConverters.toBoolean((Number)value);
      } else {
         // Any type other than Number or Boolean is rejected with ClassCastException.
         if (!(value instanceof Boolean)) {
            throw new ClassCastException("Received value of wrong type");
         }

         result = (Boolean)value;
      }

      return result;
   }
}
