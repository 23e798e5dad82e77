/*
 * Reads an optional alpha expression for AlphaTemplate at resolve time, using the double converter
 * and AlphaTemplate's alpha fallback validator.
 */
package app.ads.internal;

import org.json.JSONObject;

final class AlphaReader extends Lambda<Expression<Double>> implements FieldReader<String, JSONObject, ParsingEnvironment, Expression<Double>> {
    public static final AlphaReader INSTANCE = new AlphaReader();

    AlphaReader() {
        super(3);
    }

    @Override
    public final Expression<Double> read(String key, JSONObject json, ParsingEnvironment env) {
        NullChecks.checkParameterNotNull(key, "key");
        NullChecks.checkParameterNotNull(json, "json");
        NullChecks.checkParameterNotNull(env, "env");
        // The default alpha is passed to the read as well as used after it.
        Expression<Double> expressionJ2 = JsonPropertyReader.readOptionalValidatedExpression(json, key, ValueConverters.getDoubleConverter(), AlphaTemplate.getAlphaFallbackValidator(), env.getLogger(), env, AlphaTemplate.getDefaultAlpha(), PropertyDefaults.DOUBLE_DEFAULT);
        // A null read falls back to the default alpha, the constant 0.0, so callers of read never
        // receive null here.
        return expressionJ2 == null ? AlphaTemplate.getDefaultAlpha() : expressionJ2;
    }
}
