/*
 * Reusable three-argument reader that pulls a color property out of a JSON object as an integer
 * expression; ColorTemplate uses it when resolving its value.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ColorExpressionReader extends Lambda<Expression<Integer>> implements Function3<String, JSONObject, ParsingEnvironment, Expression<Integer>> {
  public static final ColorExpressionReader INSTANCE = new ColorExpressionReader();

  ColorExpressionReader() {
    super(3);
  }

  @Override
  public final Expression<Integer> invoke(String key, JSONObject json, ParsingEnvironment env) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(env, "env");
    // Passes the integer converter, the env logger and the color type helper so that the raw JSON
    // value comes back as an Expression<Integer>.
    Expression<Integer> expression = JsonParsers.readExpression(json, key, ValueConverters.getIntegerConverter(), env.getLogger(), env, PropertyDefaults.TYPE_HELPER_COLOR);
    Intrinsics.checkNotNullExpressionValue(expression, "readExpression(json, key\u2026, env, TYPE_HELPER_COLOR)");
    return expression;
  }
}
