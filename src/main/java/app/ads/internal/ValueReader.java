package app.ads.internal;

import org.json.JSONObject;

/**
 * Stateless reader for a value field. It reads a Long expression under the key with the long
 * converter and PropertyDefaults.LONG_DEFAULT, and returns the result unchanged.
 */
final class ValueReader extends Lambda<Expression<Long>> implements Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> {
    public static final ValueReader INSTANCE = new ValueReader();

    ValueReader() {
        super(3);
    }

    @Override
    public final Expression<Long> invoke(String key, JSONObject it, ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(it, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        // Unlike UnitReader, no fallback is applied here, so UnitValueTemplate.resolve passes this
        // result straight into UnitValue.
        return JsonParsers.readExpressionWithDefault(it, key, ValueConverters.getLongConverter(), env.getLogger(), env, PropertyDefaults.LONG_DEFAULT);
    }
}
