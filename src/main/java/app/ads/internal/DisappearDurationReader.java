/*
 * Singleton three-argument reader that pulls an optional long expression for the given key,
 * converting numbers with numberToInt and checking them with the disappear-duration template
 * validator. When the read yields null it returns the shared default expression, the constant 800,
 * so the caller always gets an expression.
 */
package app.ads.internal;

import org.json.JSONObject;

final class DisappearDurationReader extends Lambda<Expression<Long>> implements Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> {

  public static final DisappearDurationReader INSTANCE = new DisappearDurationReader();

  DisappearDurationReader() {
    super(3);
  }

  @Override
  public final Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(env, "env");
    Expression readExpression = JsonParsers.readOptionalValidatedExpression(json, key, ValueConverters.numberToInt(), VisibilityActionTemplate.getDisappearDurationTemplateValidator(), env.getLogger(), env, VisibilityActionTemplate.getDefaultDisappearDuration(), PropertyDefaults.TYPE_HELPER_INT);
    return readExpression == null ? VisibilityActionTemplate.getDefaultDisappearDuration() : readExpression;
  }
}
