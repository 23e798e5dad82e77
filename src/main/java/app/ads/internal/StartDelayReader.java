/*
 * Reads an optional start-delay expression for AlphaTemplate at resolve time, using the long
 * converter and AlphaTemplate's start-delay fallback validator.
 */
package app.ads.internal;

import org.json.JSONObject;

final class StartDelayReader extends Lambda<Expression<Long>> implements FieldReader<String, JSONObject, ParsingEnvironment, Expression<Long>> {
    public static final StartDelayReader INSTANCE = new StartDelayReader();

    StartDelayReader() {
        super(3);
    }

    @Override
    public final Expression<Long> read(String key, JSONObject json, ParsingEnvironment env) {
        NullChecks.checkParameterNotNull(key, "key");
        NullChecks.checkParameterNotNull(json, "json");
        NullChecks.checkParameterNotNull(env, "env");
        // The default start delay is passed to the read as well as used after it.
        Expression<Long> expressionJ2 = JsonPropertyReader.readOptionalValidatedExpression(json, key, ValueConverters.getLongConverter(), AlphaTemplate.getStartDelayFallbackValidator(), env.getLogger(), env, AlphaTemplate.getDefaultStartDelay(), PropertyDefaults.LONG_DEFAULT);
        // A null read falls back to the default start delay, the constant 0, so callers never
        // receive null here.
        return expressionJ2 == null ? AlphaTemplate.getDefaultStartDelay() : expressionJ2;
    }
}
