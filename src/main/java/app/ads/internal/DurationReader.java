/*
 * Reads an optional duration expression for AlphaTemplate at resolve time, using the long
 * converter and AlphaTemplate's duration fallback validator.
 */
package app.ads.internal;

import org.json.JSONObject;

final class DurationReader extends Lambda<Expression<Long>> implements FieldReader<String, JSONObject, ParsingEnvironment, Expression<Long>> {
    public static final DurationReader INSTANCE = new DurationReader();

    DurationReader() {
        super(3);
    }

    @Override
    public final Expression<Long> read(String key, JSONObject json, ParsingEnvironment env) {
        NullChecks.checkParameterNotNull(key, "key");
        NullChecks.checkParameterNotNull(json, "json");
        NullChecks.checkParameterNotNull(env, "env");
        // The default duration is passed to the read as well as used after it.
        Expression<Long> expressionJ2 = JsonPropertyReader.readOptionalValidatedExpression(json, key, ValueConverters.getLongConverter(), AlphaTemplate.getDurationFallbackValidator(), env.getLogger(), env, AlphaTemplate.getDefaultDuration(), PropertyDefaults.LONG_DEFAULT);
        // A null read falls back to the default duration, the constant 200, so callers never
        // receive null here.
        return expressionJ2 == null ? AlphaTemplate.getDefaultDuration() : expressionJ2;
    }
}
