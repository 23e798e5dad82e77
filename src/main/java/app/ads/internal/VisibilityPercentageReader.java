/*
 * Singleton three-argument reader for an optional long expression under the key, converted with
 * numberToInt and checked by the visibility-percentage template validator. A null read becomes the
 * shared default, the constant 0, and that same default is also handed to the read call itself.
 */
package app.ads.internal;

import org.json.JSONObject;

final class VisibilityPercentageReader extends Lambda<Expression<Long>> implements Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> {

  public static final VisibilityPercentageReader INSTANCE = new VisibilityPercentageReader();

  VisibilityPercentageReader() {
    super(3);
  }

  @Override
  public final Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(env, "env");
    Expression readExpression = JsonParsers.readOptionalValidatedExpression(json, key, ValueConverters.numberToInt(), VisibilityActionTemplate.getVisibilityPercentageTemplateValidator(), env.getLogger(), env, VisibilityActionTemplate.getDefaultVisibilityPercentage(), PropertyDefaults.TYPE_HELPER_INT);
    return readExpression == null ? VisibilityActionTemplate.getDefaultVisibilityPercentage() : readExpression;
  }
}
