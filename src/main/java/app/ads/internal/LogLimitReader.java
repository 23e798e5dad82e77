/*
 * Singleton three-argument reader for an optional long expression, converted with numberToInt and
 * checked by the log-limit template validator. A null read is replaced by the shared default
 * expression, the constant 1, so callers always receive an expression.
 */
package app.ads.internal;

import org.json.JSONObject;

final class LogLimitReader extends Lambda<Expression<Long>> implements Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> {

  public static final LogLimitReader INSTANCE = new LogLimitReader();

  LogLimitReader() {
    super(3);
  }

  @Override
  public final Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(env, "env");
    Expression readExpression = JsonParsers.readOptionalValidatedExpression(json, key, ValueConverters.numberToInt(), VisibilityActionTemplate.getLogLimitTemplateValidator(), env.getLogger(), env, VisibilityActionTemplate.getDefaultLogLimit(), PropertyDefaults.TYPE_HELPER_INT);
    return readExpression == null ? VisibilityActionTemplate.getDefaultLogLimit() : readExpression;
  }
}
