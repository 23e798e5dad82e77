/*
 * Singleton function d whose a returns the List<bi1> that td2.R builds from json and key, with
 * bi1.h.b(), kg1.u1(), env.a() and env.
 */
package okhttp3.internal;

import java.util.List;

import org.json.JSONObject;

final class kg1$r0 extends df2<List<bi1>> implements h02<String, JSONObject, tv2, List<bi1>> {

    public static final kg1$r0 d = new kg1$r0();

    kg1$r0() {
        super(3);
    }

    @Override
    public final List<bi1> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        // The result goes back as is, with no default put in its place.
        return td2.R(json, key, bi1.h.b(), kg1.u1(), env.a(), env);
    }
}
