/*
 * Reads an optional interpolator expression for AlphaTemplate at resolve time, using Easing's
 * from-string converter and AlphaTemplate's interpolator type helper.
 */
package app.ads.internal;

import org.json.JSONObject;

final class InterpolatorReader extends Lambda<Expression<Easing>> implements FieldReader<String, JSONObject, ParsingEnvironment, Expression<Easing>> {
    public static final InterpolatorReader INSTANCE = new InterpolatorReader();

    InterpolatorReader() {
        super(3);
    }

    @Override
    public final Expression<Easing> read(String key, JSONObject json, ParsingEnvironment env) {
        NullChecks.checkParameterNotNull(key, "key");
        NullChecks.checkParameterNotNull(json, "json");
        NullChecks.checkParameterNotNull(env, "env");
        // The default interpolator is passed to the read as well as used after it.
        Expression<Easing> expressionH2 = JsonPropertyReader.readOptionalExpression(json, key, Easing.companion.getFromString(), env.getLogger(), env, AlphaTemplate.getDefaultInterpolator(), AlphaTemplate.getInterpolatorValidator());
        // A null read falls back to the default EASE_IN_OUT, so callers never receive null here.
        return expressionH2 == null ? AlphaTemplate.getDefaultInterpolator() : expressionH2;
    }
}
