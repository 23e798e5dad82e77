/*
 * Reads the right inset from JSON as a long expression, using the shared long converter and the
 * template's right validator, right default and logger.
 */
package app.ads.internal;

import org.json.JSONObject;

final class RightValueReader extends Lambda<Expression<Long>> implements Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> {
    public static final RightValueReader INSTANCE = new RightValueReader();

    RightValueReader() {
        super(3);
    }

    @Override
    public final Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        Expression readExpression = JsonParsers.readExpression(json, key, ValueConverters.getLongConverter(), EdgeInsetsTemplate2.getRightValidator(), env.getLogger(), env, EdgeInsetsTemplate2.getRightDefault(), PropertyDefaults.LONG_DEFAULT);
        // A null read is replaced with the constant 0 right default, so parse gets a 0 expression
        // for this side rather than null.
        if (readExpression == null) {
            readExpression = EdgeInsetsTemplate2.getRightDefault();
        }
        return readExpression;
    }
}
