/*
 * Singleton reader for an optional p81 value under the given key, parsed with p81.d.b(); unlike
 * the dimension readers it returns null with no default.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class bx0$f extends df2<p81> implements h02<String, JSONObject, tv2, p81> {
    public static final bx0$f d = new bx0$f();

    bx0$f() {
        super(3);
    }

    @Override
    public final p81 a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        return td2.G(json, key, p81.d.b(), env.a(), env);
    }
}
