/*
 * Singleton two-argument function that builds a wv0 from an environment and a JSON object, with no
 * parent and template mode off.
 */
package app.ads.internal;

import org.json.JSONObject;

final class wv0$a extends df2<wv0> implements
        f02<tv2, JSONObject, wv0> {
    public static final wv0$a d = new wv0$a();

    wv0$a() {
        super(2);
    }

    @Override
    public final wv0 invoke(tv2 env, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "it");
        // Mask 6 sets bits 2 and 4, so the null and false passed here are replaced by null and
        // false again.
        return new wv0(
                env,
                null, false, json, 6, null
        );
    }
}
