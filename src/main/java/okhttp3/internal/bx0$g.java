/*
 * Singleton reader that returns the value under the given key as a String, cast straight from the
 * object td2.q reads, so a value of another type throws ClassCastException.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class bx0$g extends df2<String> implements h02<String, JSONObject, tv2, String> {
    public static final bx0$g d = new bx0$g();

    bx0$g() {
        super(3);
    }

    @Override
    public final String a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        Object value = td2.q(json, key, env.a(), env);
        bc2.g(value, "read(json, key, env.logger, env)");

        return (String) value;
    }
}
