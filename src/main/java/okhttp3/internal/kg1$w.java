package okhttp3.internal;

import org.json.JSONObject;

/**
 * Singleton function d whose a takes the b31 from td2.G, called with json, key, b31.a_5.b(),
 * env.a() and env.
 */
final class kg1$w extends df2<b31> implements h02<String, JSONObject, tv2, b31> {

    public static final kg1$w d = new kg1$w();

    kg1$w() {
        super(3);
    }

    @Override
    public final b31 a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        b31 result = td2.G(json, key, b31.a_5.b(), env.a(), env);
        // When td2.G gives null, kg1.b1() is returned in its place.
        if (result == null) {
            result = kg1.b1();
        }
        return result;
    }
}
