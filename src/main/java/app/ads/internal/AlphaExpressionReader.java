/*
 * Reads a required double expression stored under the given key. It uses the double converter,
 * TemplateParser's alpha validator and the shared double type helper. The result goes through
 * checkValueNotNull before it is returned.
 */
package app.ads.internal;

import org.json.JSONObject;

final class AlphaExpressionReader extends Lambda<Expression<Double>> implements FieldReader<String, JSONObject, ParsingEnvironment, Expression<Double>> {
    /**
     * Stateless shared instance, so callers need not allocate a reader per read.
     */
    public static final AlphaExpressionReader INSTANCE = new AlphaExpressionReader();

    AlphaExpressionReader() {
        // The 3 matches the three parameters that read takes.
        super(3);
    }

    @Override
    public final Expression<Double> read(String key, JSONObject json, ParsingEnvironment env) {
        NullChecks.checkParameterNotNull(key, "key");
        NullChecks.checkParameterNotNull(json, "json");
        NullChecks.checkParameterNotNull(env, "env");
        Expression<Double> expressionT = JsonPropertyReader.readExpression(json, key, ValueConverters.getDoubleConverter(), TemplateParser.getAlphaValidator(), env.getLogger(), env, PropertyDefaults.DOUBLE_DEFAULT);
        NullChecks.checkValueNotNull(expressionT, "readExpression(json, key\u2026 env, TYPE_HELPER_DOUBLE)");
        return expressionT;
    }
}
