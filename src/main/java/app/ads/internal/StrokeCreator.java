/*
 * Singleton two-argument function that checks both arguments are non-null and hands them to
 * Stroke.Companion.fromJson. This lets Stroke's CREATOR be passed around as a plain parser
 * function.
 */
package app.ads.internal;

import org.json.JSONObject;

final class StrokeCreator extends FunctionBase<Stroke> implements TwoArgFunction<ParsingEnvironment, JSONObject, Stroke> {
    public static final StrokeCreator INSTANCE = new StrokeCreator();

    StrokeCreator() {
        super(2);
    }

    @Override
    public final Stroke invoke(ParsingEnvironment parsingEnvironment, JSONObject it) {
        NullChecks.checkParameter(parsingEnvironment, "env");
        NullChecks.checkParameter(it, "it");
        return Stroke.Companion.fromJson(parsingEnvironment, it);
    }
}
