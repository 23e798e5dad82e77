/*
 * Singleton three-argument reader, identical in body to eo3$c, that reads key from json with td2.q
 * and checks the result with bc2.g. eo3 uses this instance when it resolves the value field.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class eo3$d extends df2<String> implements h02<String, JSONObject, tv2, String> {
    public static final eo3$d d;

    static {
        d = new eo3$d();
    }

    eo3$d() {
        super(3);
    }

    @Override
    public final String a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        Object value = td2.q(json, key, env.a(), env);
        bc2.g(value, "read(json, key, env.logger, env)");
        return (String)value;
    }
}
