/*
 * Singleton reader that takes an optional Long expression from a JSON object by key. It uses the
 * Long converter, the validator from RoundedStrokeDiv.getNonNegativeValidator and the
 * environment's logger, and falls back to PropertyDefaults.LONG_DEFAULT; RoundedStrokeDiv.parse
 * uses it to resolve corner_radius.
 */
package app.ads.internal;

import org.json.JSONObject;

final class CornerRadiusReader extends df2<Expression<Long>> implements h02<String, JSONObject, ParsingEnvironment, Expression<Long>> {
    public static final CornerRadiusReader INSTANCE = new CornerRadiusReader();

    CornerRadiusReader() {
        super(3);
    }

    @Override
    public final Expression<Long> a(String key, JSONObject json, ParsingEnvironment env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        return JsonParsers.readOptionalExpression(json, key, ValueConverters.getLongConverter(),
                RoundedStrokeDiv.getNonNegativeValidator(), env.getLogger(), env, PropertyDefaults.LONG_DEFAULT);
    }
}
