/*
 * Singleton function d whose a passes json, key, aa0.f.b(), env.a() and env to td2.G and returns
 * that result unchanged.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class kg1$r extends df2<aa0> implements h02<String, JSONObject, tv2, aa0> {

    public static final kg1$r d = new kg1$r();

    kg1$r() {
        super(3);
    }

    @Override
    public final aa0 a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        return td2.G(json, key, aa0.f.b(), env.a(), env);
    }
}
