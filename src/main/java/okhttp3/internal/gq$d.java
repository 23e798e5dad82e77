/*
 * Singleton reader matching gq$c except that it casts the td2.q result to JSONObject, so any
 * non-object value throws ClassCastException.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class gq$d extends df2<JSONObject> implements h02<String, JSONObject, tv2, JSONObject> {

    public static final gq$d d = new gq$d();

    gq$d() {
        super(3);
    }

    @Override
    public JSONObject a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        Object result = td2.q(json, key, env.a(), env);
        bc2.g(result, "read(json, key, env.logger, env)");
        return (JSONObject) result;
    }

}
