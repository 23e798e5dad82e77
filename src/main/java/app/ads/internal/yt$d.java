package app.ads.internal;

import org.json.JSONObject;

/**
 * Shared reader used when yt resolves value: it reads an fj1 under key through td2.o with the
 * creator fj1.a.b() and the env's logger, passes the result to bc2.g, then casts it to fj1.
 */
final class yt$d extends df2<fj1> implements h02<String, JSONObject, tv2, fj1> {
    public static final yt$d d = new yt$d();

    yt$d() {
        super(3);
    }

    @Override
    public final fj1 a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        Object value = td2.o(json, key, fj1.a.b(), env.a(), env);
        bc2.g(value, "read(json, key, DivTyped\u2026CREATOR, env.logger, env)");
        return (fj1) value;
    }
}
