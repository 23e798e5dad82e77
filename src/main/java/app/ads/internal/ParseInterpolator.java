/*
 * Reads an optional interpolator expression under key. Strings are mapped through Easing's
 * converter and checked with DivAnimation's Easing-only validator. When the read yields null, the
 * reader returns the EASE_IN_OUT default. DivAnimation.parse uses it as INTERPOLATOR_READER.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ParseInterpolator extends ArityLambda<Expression<Easing>> implements Fn3<String, JSONObject, ParsingEnvironment, Expression<Easing>> {

    public static final ParseInterpolator INSTANCE = new ParseInterpolator();
    ParseInterpolator() {
        super(3);
    }

    @Override
    public final Expression<Easing> read(
            String key,
            JSONObject json,
            ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        Expression<Easing> expression = JsonParsers.readOptionalExpression(json, key, Easing.companion.getConverter(), env.getLogger(), env, DivAnimation.getDefaultInterpolator(), DivAnimation.getInterpolatorValidator());
        return expression == null ? DivAnimation.getDefaultInterpolator() : expression;
    }
}
