/*
 * Singleton function d whose a returns the List<zi1> that td2.P builds from json and key, with
 * zi1.c.a(), kg1.w1(), env.a() and env.
 */
package okhttp3.internal;

import java.util.List;

import org.json.JSONObject;

final class kg1$w0 extends df2<List<zi1>> implements h02<String, JSONObject, tv2, List<zi1>> {

    public static final kg1$w0 d = new kg1$w0();

    kg1$w0() {
        super(3);
    }

    @Override
    public final List<zi1> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        // The result goes back as is, with no default put in its place.
        return td2.P(json, key, zi1.c.a(), kg1.w1(), env.a(), env);
    }
}
