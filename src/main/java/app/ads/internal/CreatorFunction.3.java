/*
 * Singleton factory that builds a RoundedStrokeDiv from JSON with no parent template: defaults
 * mask 6 sets bits 2 and 4, so the bridge constructor passes a null parent and topLevel false.
 */
package app.ads.internal;

import org.json.JSONObject;

final class CreatorFunction extends df2<RoundedStrokeDiv> implements f02<ParsingEnvironment, JSONObject, RoundedStrokeDiv> {
    public static final CreatorFunction INSTANCE = new CreatorFunction();

    CreatorFunction() {
        super(2);
    }

    @Override
    public final RoundedStrokeDiv invoke(ParsingEnvironment env, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "it");
        return new RoundedStrokeDiv(env, null, false, json, 6, (yn) null);
    }
}
