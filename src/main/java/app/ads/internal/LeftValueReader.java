/*
 * Reads the left inset from JSON as a long expression, using the shared long converter and the
 * template's left validator, left default and logger.
 */
package app.ads.internal;

import org.json.JSONObject;

final class LeftValueReader extends Lambda<Expression<Long>> implements Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> {
    public static final LeftValueReader INSTANCE = new LeftValueReader();

    LeftValueReader() {
        super(3);
    }

    @Override
    public final Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        Expression readExpression = JsonParsers.readExpression(json, key, ValueConverters.getLongConverter(), EdgeInsetsTemplate2.getLeftValidator(), env.getLogger(), env, EdgeInsetsTemplate2.getLeftDefault(), PropertyDefaults.LONG_DEFAULT);
        // A null read is replaced with the constant 0 left default, so parse gets a 0 expression
        // for this side rather than null.
        if (readExpression == null) {
            readExpression = EdgeInsetsTemplate2.getLeftDefault();
        }
        return readExpression;
    }
}
