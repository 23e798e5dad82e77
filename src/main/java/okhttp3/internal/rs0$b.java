/*
 * Singleton three-argument reader that reads the key from json through td2.o, using iv0.b.b() and
 * env's logger. It passes the result to bc2.g with a message and then casts it to iv0.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class rs0$b extends df2<iv0> implements h02<String, JSONObject, tv2, iv0> {
    public static final rs0$b d = new rs0$b();

    rs0$b() {
        super(3);
    }

    @Override
    public final iv0 a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        Object o = td2.o(json, key, iv0.b.b(), env.a(), env);
        bc2.g(o, "read(json, key, DivPerce\u2026CREATOR, env.logger, env)");
        return (iv0) o;
    }
}
