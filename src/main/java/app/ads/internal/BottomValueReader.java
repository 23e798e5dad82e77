/*
 * Reads the bottom inset of an edge-insets object from JSON as a long expression, converting with
 * the shared long converter and checking with the template's bottom validator, default and logger.
 */
package app.ads.internal;

import org.json.JSONObject;

final class BottomValueReader extends Lambda<Expression<Long>> implements Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> {
    public static final BottomValueReader INSTANCE = new BottomValueReader();

    BottomValueReader() {
        super(3);
    }

    @Override
    public final Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        Expression readExpression = JsonParsers.readExpression(json, key, ValueConverters.getLongConverter(), EdgeInsetsTemplate2.getBottomValidator(), env.getLogger(), env, EdgeInsetsTemplate2.getBottomDefault(), PropertyDefaults.LONG_DEFAULT);
        // When the read yields null, the constant 0 bottom default is returned instead, so the
        // template's parse step gets a 0 expression rather than null.
        if (readExpression == null) {
            readExpression = EdgeInsetsTemplate2.getBottomDefault();
        }
        return readExpression;
    }
}
