package okhttp3.internal;

import org.json.JSONObject;

/**
 * Singleton function d whose a passes json, key, ew.a_5.b(), env.a() and env to td2.G and returns
 * that result with no default.
 */
final class kg1$u0 extends df2<ew> implements h02<String, JSONObject, tv2, ew> {

    public static final kg1$u0 d = new kg1$u0();

    kg1$u0() {
        super(3);
    }

    @Override
    public final ew a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        return td2.G(json, key, ew.a_5.b(), env.a(), env);
    }
}
