/*
 * Singleton reader for a t90 value under the given key, parsed with t90.c.b(); when nothing is
 * read it returns bx0's item height default, an expression of 10.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class bx0$d extends df2<t90> implements h02<String, JSONObject, tv2, t90> {
    public static final bx0$d d = new bx0$d();

    bx0$d() {
        super(3);
    }

    @Override
    public final t90 a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        t90 value = td2.G(json, key, t90.c.b(), env.a(), env);

        return value == null ? bx0.d() : value;
    }
}
