/*
 * Collects the shared converter singletons and two int-to-boolean helpers. Parsers such as
 * DoubleValue fetch converters through these getters rather than from the classes themselves.
 * INT_TO_STRING and URI_TO_STRING are held here but have no getter.
 */
package app.ads.internal;

import android.net.Uri;

public final class ValueConverters {
   /**
    * Each field holds the single INSTANCE of its converter class, so all callers share the same
    * objects.
    */
   private static final Predicate3<Integer, String> INT_TO_STRING = IntToStringConverter.INSTANCE;
   private static final Predicate3<Object, Integer> ANY_TO_INTEGER = IntegerConverter.INSTANCE;
   private static final Predicate3<Uri, String> URI_TO_STRING = UriToStringConverter.INSTANCE;
   private static final Predicate3<String, Uri> STRING_TO_URI = UriParser.INSTANCE;
   private static final Predicate3<Object, Boolean> ANY_TO_BOOLEAN = BooleanConverter.INSTANCE;
   private static final Predicate3<Number, Double> NUMBER_TO_DOUBLE = DoubleConverter.INSTANCE;
   private static final Predicate3<Number, Long> NUMBER_TO_LONG = LongConverter.INSTANCE;

   public static final Predicate3<Object, Boolean> getBooleanConverter() {
      return ANY_TO_BOOLEAN;
   }

   public static final Predicate3<Number, Double> getDoubleConverter() {
      return NUMBER_TO_DOUBLE;
   }

   public static final Predicate3<Number, Long> getLongConverter() {
      return NUMBER_TO_LONG;
   }

   public static final Predicate3<Object, Integer> getIntegerConverter() {
      return ANY_TO_INTEGER;
   }

   public static final Predicate3<String, Uri> getUriParser() {
      return STRING_TO_URI;
   }

   /**
    * Strict conversion that accepts only 0 and 1; any other value, such as 2 or -1, throws an
    * IllegalArgumentException that names the value.
    */
   public static final boolean intToBoolean(int value) {
      boolean result;
      switch(value) {
      case 0:
         result = false;
         break;
      case 1:
         result = true;
         break;
      default:
         throw new IllegalArgumentException("Unable to convert " + value + " to boolean");
      }

      return result;
   }

   /**
    * Lenient counterpart used by BooleanConverter. The number is truncated with intValue, so 1.9
    * gives TRUE and 0.5 gives FALSE, while any other result, such as 2, gives null instead of
    * throwing.
    */
   public static final Boolean toBoolean(Number number) {
      Preconditions2.checkNotNullParameter(number, "<this>");
      Boolean result;
      switch(number.intValue()) {
      case 0:
         result = Boolean.FALSE;
         break;
      case 1:
         result = Boolean.TRUE;
         break;
      default:
         result = null;
      }

      return result;
   }
}
