/*
 * Shared stateless reader that pulls a qv value stored under the given key from a JSON object,
 * using qv's creator and the environment's logger; qi1 passes it to qw1 for animation_in.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class qi1$a extends df2<qv> implements h02<String, JSONObject, tv2, qv> {

    public static final qi1$a d = new qi1$a();

    qi1$a() {
        super(3);
    }

    @Override
    public final qv a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        return td2.G(json, key, qv.i.b(), env.a(), env);
    }

}
