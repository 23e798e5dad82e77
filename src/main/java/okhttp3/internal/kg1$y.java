/*
 * Singleton function d whose a returns the List<id1.m> that td2.R builds from json and key, with
 * id1.m.g.b(), kg1.d1(), env.a() and env.
 */
package okhttp3.internal;

import java.util.List;

import org.json.JSONObject;

final class kg1$y extends df2<List<id1.m>> implements h02<String, JSONObject, tv2, List<id1.m>> {

    public static final kg1$y d = new kg1$y();

    kg1$y() {
        super(3);
    }

    @Override
    public final List<id1.m> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        // The result goes back as is, with no default put in its place.
        return td2.R(json, key, id1.m.g.b(), kg1.d1(), env.a(), env);
    }
}
