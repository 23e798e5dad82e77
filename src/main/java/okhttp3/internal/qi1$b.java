/*
 * Shared stateless reader with the same body as qi1$a, here used by qi1 for animation_out; it
 * pulls a qv under the key with qv's creator and the environment's logger.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class qi1$b extends df2<qv> implements h02<String, JSONObject, tv2, qv> {

    public static final qi1$b d = new qi1$b();

    qi1$b() {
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
