/*
 * Singleton three-argument reader that reads the key from json as a String through td2.q, using
 * env's logger. It passes the result to bc2.g with a message before casting it.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class rs0$c extends df2<String> implements h02<String, JSONObject, tv2, String> {
    public static final rs0$c d = new rs0$c();

    rs0$c() {
        super(3);
    }

    @Override
    public final String a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        Object q = td2.q(json, key, env.a(), env);
        bc2.g(q, "read(json, key, env.logger, env)");
        return (String) q;
    }
}
