/*
 * Reads the top inset from JSON as a long expression, using the shared long converter and the
 * template's top validator, top default and logger.
 */
package app.ads.internal;

import org.json.JSONObject;

final class TopValueReader extends Lambda<Expression<Long>> implements Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> {
    public static final TopValueReader INSTANCE = new TopValueReader();

    TopValueReader() {
        super(3);
    }

    @Override
    public Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
        // invoke only delegates to read, which callers may also use directly.
        return read(key, json, env);
    }

    public final Expression<Long> read(String key, JSONObject json, ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        Expression readExpression = JsonParsers.readExpression(json, key, ValueConverters.getLongConverter(), EdgeInsetsTemplate2.getTopValidator(), env.getLogger(), env, EdgeInsetsTemplate2.getTopDefault(), PropertyDefaults.LONG_DEFAULT);
        // A null read becomes the constant 0 top default, so parse gets a 0 expression for this
        // side rather than null.
        if (readExpression == null) {
            readExpression = EdgeInsetsTemplate2.getTopDefault();
        }
        return readExpression;
    }
}
