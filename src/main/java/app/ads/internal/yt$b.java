package app.ads.internal;

import org.json.JSONObject;

/**
 * Shared reader used when yt resolves index: after checking that key, json and env are non-null,
 * it reads a Long expression through td2.I with sv2.c(), the env's logger and the type helper
 * cy3.b.
 */
final class yt$b extends df2<hv1<Long>> implements h02<String, JSONObject, tv2, hv1<Long>> {
    public static final yt$b d = new yt$b();

    yt$b() {
        super(3);
    }

    @Override
    public final hv1<Long> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        return td2.I(json, key, sv2.c(), env.a(), env, cy3.b);
    }
}
