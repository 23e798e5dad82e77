/*
 * Reader for the offset value, pulling an fw0 stored under the key with fw0's creator, the
 * environment's logger and the environment; qi1 uses it when resolving offset.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class qi1$g extends df2<fw0> implements h02<String, JSONObject, tv2, fw0> {

    public static final qi1$g d = new qi1$g();

    qi1$g() {
        super(3);
    }

    @Override
    public final fw0 a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        return td2.G(json, key, fw0.c.b(), env.a(), env);
    }

}
