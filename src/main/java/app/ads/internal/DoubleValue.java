/*
 * Holds a single Expression<Double> read from the JSON key "value". Parsing runs from CREATOR
 * through ParserFunction into Parser.parse, which reads the expression using the Number-to-Double
 * converter and the double type helper, then wraps the result in a new DoubleValue.
 */
package app.ads.internal;

import org.json.JSONObject;

public class DoubleValue implements JsonSerializable {
   /**
    * Shared parser; the DefaultArgs argument only selects the public constructor and is passed as
    * null.
    */
   public static final DoubleValue.Parser PARSER = new DoubleValue.Parser((DefaultArgs)null);
   private static final Function2<ParsingEnvironment, JSONObject, DoubleValue> CREATOR = ParserFunction.INSTANCE;
   public final Expression<Double> value;

   public DoubleValue(Expression<Double> value) {
      Preconditions2.checkNotNullParameter(value, "value");
      this.value = value;
   }

   public static final class Parser {
      private Parser() {
      }

      public Parser(DefaultArgs marker) {
         this();
      }

      public final DoubleValue parse(ParsingEnvironment env, JSONObject json) {
         Preconditions2.checkNotNullParameter(env, "env");
         Preconditions2.checkNotNullParameter(json, "json");
         ParsingLogger logger = env.getLogger();
         // The environment's logger and the environment itself are both passed to the reader.
         Expression expression = JsonParsers.readExpression(json, "value", ValueConverters.getDoubleConverter(), logger, env, PropertyDefaults.TYPE_HELPER_DOUBLE);
         Preconditions2.checkNotNullExpressionValue(expression, "readExpression(json, \"va\u2026 env, TYPE_HELPER_DOUBLE)");
         return new DoubleValue(expression);
      }
   }
}
