package okhttp3.internal;

import org.json.JSONObject;

/**
 * Singleton function d whose a passes json, key, dy.a.b(), env.a() and env to td2.G and returns
 * that result unchanged.
 */
final class kg1$t0 extends df2<dy> implements h02<String, JSONObject, tv2, dy> {

    public static final kg1$t0 d = new kg1$t0();

    kg1$t0() {
        super(3);
    }

    @Override
    public final dy a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        return td2.G(json, key, dy.a.b(), env.a(), env);
    }
}
