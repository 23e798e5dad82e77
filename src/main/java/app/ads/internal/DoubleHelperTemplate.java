/*
 * Holds one Double expression read from the JSON key "value". Parser.fromJson reads it with
 * number-to-double conversion and VALUE_VALIDATOR, logging through the environment's logger.
 * CREATOR wraps that same parse path as a two-argument function, so generic parsing code can build
 * instances through getCreator.
 */
package app.ads.internal;

import org.json.JSONObject;

public class DoubleHelperTemplate implements JsonSerializable {
   public static final Parser Companion = new Parser(null);
   private static final ValueValidator<Double> VALUE_TEMPLATE_VALIDATOR = new DoubleHelperTemplateValidator();
   private static final ValueValidator<Double> VALUE_VALIDATOR = new DoubleHelperValidator();
   private static final Function2<ParsingEnvironment, JSONObject, DoubleHelperTemplate> CREATOR = DoubleHelperTemplateCreator.INSTANCE;
   public final Expression<Double> value;

   public DoubleHelperTemplate(Expression<Double> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   /**
    * Both checks accept only values strictly above zero: 0.5 passes, while 0.0, -1.0 and NaN fail,
    * because every comparison with NaN is false.
    */
   public static boolean isPositiveAlt(double value) {
      return checkPositiveAlt(value);
   }

   public static boolean isPositive(double value) {
      return checkPositive(value);
   }

   private static final boolean checkPositive(double value) {
      return value > 0.0;
   }

   private static final boolean checkPositiveAlt(double value) {
      return value > 0.0;
   }

   public static final Function2 getCreator() {
      return CREATOR;
   }

   public static final ValueValidator getValueValidator() {
      return VALUE_VALIDATOR;
   }

   public static final class Parser {
      private Parser() {
      }

      /**
       * The DefaultArgs argument is ignored; this constructor exists so that Companion can be
       * created as new Parser(null).
       */
      public Parser(DefaultArgs defaultArgs) {
         this();
      }

      public final DoubleHelperTemplate fromJson(ParsingEnvironment env, JSONObject json) {
         Intrinsics.checkNotNullParameter(env, "env");
         Intrinsics.checkNotNullParameter(json, "json");
         ParsingLogger logger = env.getLogger();
         // The value comes from the "value" key. It is converted from any JSON number to Double
         // and checked by the validator before it is wrapped.
         Expression expression = JsonExpressionReader.readExpression(json, "value", ValueConverters.numberToDouble(), DoubleHelperTemplate.getValueValidator(), logger, env, TypeHelpers.TYPE_HELPER_DOUBLE);
         Intrinsics.checkNotNullExpressionValue(expression, "readExpression(json, \"va\u2026 env, TYPE_HELPER_DOUBLE)");
         return new DoubleHelperTemplate(expression);
      }

      public final Function2<ParsingEnvironment, JSONObject, DoubleHelperTemplate> getCreator() {
         return DoubleHelperTemplate.getCreator();
      }
   }
}
