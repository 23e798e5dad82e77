/*
 * Singleton three-argument function that reads the Long expression stored under a key of a JSON
 * object, using the long converter, the environment's logger and PropertyDefaults.LONG_DEFAULT;
 * IntegerValueTemplate.parse hands it to field resolution.
 */
package app.ads.internal;

import org.json.JSONObject;

final class LongExpressionReader extends Lambda<Expression<Long>> implements Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> {
    public static final LongExpressionReader instance;

    LongExpressionReader() {
        super(3);
    }

    public final Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        Expression expression = JsonParsers.readExpression(json, key, ValueConverters.getLongConverter(), env.getLogger(), env, PropertyDefaults.LONG_DEFAULT);
        // A null result from readExpression fails here instead of reaching callers.
        Preconditions2.checkNotNullExpressionValue(expression, "readExpression(json, key\u2026er, env, TYPE_HELPER_INT)");
        return expression;
    }

    static {
        LongExpressionReader reader = new LongExpressionReader();
        instance = reader;
    }
}
