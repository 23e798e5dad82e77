/*
 * Singleton function d whose a takes the si1 from td2.G, called with json, key, si1.d.b(), env.a()
 * and env.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class kg1$s0 extends df2<si1> implements h02<String, JSONObject, tv2, si1> {

    public static final kg1$s0 d = new kg1$s0();

    kg1$s0() {
        super(3);
    }

    @Override
    public final si1 a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        si1 result = td2.G(json, key, si1.d.b(), env.a(), env);
        // When td2.G gives null, kg1.v1() is returned in its place.
        if (result == null) {
            result = kg1.v1();
        }
        return result;
    }
}
