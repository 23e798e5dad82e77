/*
 * Reads an optional start-delay expression under key. Numbers are converted to Long and checked
 * with DivAnimation's strict start-delay validator. When the read yields null, the reader returns
 * the default of 0. DivAnimation.parse uses it as START_DELAY_READER.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ParseStartDelay extends ArityLambda<Expression<Long>> implements Fn3<String, JSONObject, ParsingEnvironment, Expression<Long>> {

    public static final ParseStartDelay INSTANCE = new ParseStartDelay();
    ParseStartDelay() {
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
        Expression<Long> expression = JsonParsers.readOptionalExpressionWithValidator(json, key, ValueConverters.getLongConverter(), DivAnimation.getStartDelayValidator(), env.getLogger(), env, DivAnimation.getDefaultStartDelay(), PropertyDefaults.LONG_DEFAULT);
        return expression == null ? DivAnimation.getDefaultStartDelay() : expression;
    }
}
