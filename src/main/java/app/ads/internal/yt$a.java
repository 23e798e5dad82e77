package app.ads.internal;

import org.json.JSONObject;

/**
 * Shared factory that builds a yt from an environment and a JSON object, passing mask 6 so that no
 * template is used and topLevel is false.
 */
final class yt$a extends df2<yt> implements f02<tv2, JSONObject, yt> {
    public static final yt$a d = new yt$a();

    yt$a() {
        super(2);
    }

    @Override
    public final yt invoke(tv2 env, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "it");
        return new yt(env, null, false, json, 6, null);
    }
}
