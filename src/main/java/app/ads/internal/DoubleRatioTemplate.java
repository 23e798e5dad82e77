/*
 * Holds one Double expression read from the JSON key "ratio". Parser.fromJson reads it with
 * number-to-double conversion and RATIO_VALIDATOR, logging through the environment's logger.
 * CREATOR exposes that same parse as a two-argument function for generic template parsing.
 */
package app.ads.internal;

import org.json.JSONObject;

public class DoubleRatioTemplate implements JsonSerializable {
   public static final Parser Companion = new Parser(null);
   private static final ValueValidator<Double> RATIO_TEMPLATE_VALIDATOR = new DoubleRatioTemplateValidator();
   private static final ValueValidator<Double> RATIO_VALIDATOR = new DoubleRatioValidator();
   private static final Function2<ParsingEnvironment, JSONObject, DoubleRatioTemplate> CREATOR = DoubleRatioTemplateCreator.INSTANCE;
   public final Expression<Double> ratio;

   public DoubleRatioTemplate(Expression<Double> ratio) {
      Intrinsics.checkNotNullParameter(ratio, "ratio");
      this.ratio = ratio;
   }

   /**
    * Both checks require a value strictly greater than zero: 2.0 passes, while 0.0, negative
    * values and NaN fail.
    */
   public static boolean isPositive(double value) {
      return checkPositive(value);
   }

   public static boolean isPositiveAlt(double value) {
      return checkPositiveAlt(value);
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

   public static final ValueValidator getRatioValidator() {
      return RATIO_VALIDATOR;
   }

   public static final class Parser {
      private Parser() {
      }

      /**
       * The DefaultArgs argument is ignored; this constructor only lets Companion be created as
       * new Parser(null).
       */
      public Parser(DefaultArgs defaultArgs) {
         this();
      }

      public final DoubleRatioTemplate fromJson(ParsingEnvironment env, JSONObject json) {
         Intrinsics.checkNotNullParameter(env, "env");
         Intrinsics.checkNotNullParameter(json, "json");
         ParsingLogger logger = env.getLogger();
         // The value comes from the "ratio" key. It is converted to Double and validated before it
         // is wrapped; the result must be non-null or the next check throws.
         Expression expression = JsonExpressionReader.readExpression(json, "ratio", ValueConverters.numberToDouble(), DoubleRatioTemplate.getRatioValidator(), logger, env, TypeHelpers.TYPE_HELPER_DOUBLE);
         Intrinsics.checkNotNullExpressionValue(expression, "readExpression(json, \"ra\u2026 env, TYPE_HELPER_DOUBLE)");
         return new DoubleRatioTemplate(expression);
      }

      public final Function2<ParsingEnvironment, JSONObject, DoubleRatioTemplate> getCreator() {
         return DoubleRatioTemplate.getCreator();
      }
   }
}
