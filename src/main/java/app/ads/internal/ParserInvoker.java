/*
 * Singleton two-argument function form of IndicatorItemStyle parsing: invoke passes both arguments
 * through checkNotNullParameter, then delegates to IndicatorItemStyle.PARSER.parse.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ParserInvoker extends Lambda<IndicatorItemStyle> implements Function2<ParsingEnvironment, JSONObject, IndicatorItemStyle> {
    public static final ParserInvoker INSTANCE = new ParserInvoker();

    ParserInvoker() {
        super(2);
    }

    @Override
    public final IndicatorItemStyle invoke(ParsingEnvironment env, JSONObject it) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        return IndicatorItemStyle.PARSER.parse(env, it);
    }
}
