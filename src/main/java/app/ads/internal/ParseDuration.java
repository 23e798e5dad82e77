/*
 * Reads an optional duration expression under key. Numbers are converted to Long and checked with
 * DivAnimation's strict duration validator. When the read yields null, the reader returns the 200
 * default in its place. DivAnimation.parse uses it as DURATION_READER.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ParseDuration extends ArityLambda<Expression<Long>> implements Fn3<String, JSONObject, ParsingEnvironment, Expression<Long>> {

    public static final ParseDuration INSTANCE = new ParseDuration();
    ParseDuration() {
        super(3);
    }

    @Override
    public final Expression<Long> read(
            String key,
            JSONObject json,
            ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        Expression<Long> expression = JsonParsers.readOptionalExpressionWithValidator(json, key, ValueConverters.getLongConverter(), DivAnimation.getDurationValidator(), env.getLogger(), env, DivAnimation.getDefaultDuration(), PropertyDefaults.LONG_DEFAULT);
        return expression == null ? DivAnimation.getDefaultDuration() : expression;
    }
}
