/*
 * Reads the entry under key as a string Expression, checked by the value validator from
 * VariableValueTemplate with STRING_DEFAULT as type helper; VariableValueTemplate.parse uses the
 * shared INSTANCE to resolve variable_name, and null key, json or env throw at the Intrinsics
 * checks.
 */
package app.ads.internal;

import org.json.JSONObject;

final class VariableNameReader extends Lambda<Expression<String>>implements Function3<String, JSONObject, ParsingEnvironment, Expression<String>> {
    public static final VariableNameReader INSTANCE = new VariableNameReader();

    VariableNameReader() {
        super(3);
    }

    @Override // app.ads.internal.Function3
    public final Expression<String> invoke(String key, JSONObject json, ParsingEnvironment env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        Object read = JsonParsers.readExpression(json, key, VariableValueTemplate.getValueValidator(), env.getLogger(), env, PropertyDefaults.STRING_DEFAULT);
        Intrinsics.checkNotNullExpressionValue(read, "readExpression(json, key… env, TYPE_HELPER_STRING)");
        return (Expression) read;
    }
}
