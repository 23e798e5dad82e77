/*
 * Singleton reader that parses an optional Stroke object from a JSON key using Stroke's creator
 * and the environment's logger; RoundedStrokeDiv.parse uses it to resolve the stroke field.
 */
package app.ads.internal;

import org.json.JSONObject;

final class StrokeReader extends df2<Stroke> implements h02<String, JSONObject, ParsingEnvironment, Stroke> {
    public static final StrokeReader INSTANCE = new StrokeReader();

    StrokeReader() {
        super(3);
    }

    @Override
    public final Stroke a(String key, JSONObject json, ParsingEnvironment env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        return JsonParsers.readOptional(json, key, Stroke.Companion.getCREATOR(), env.getLogger(), env);
    }
}
