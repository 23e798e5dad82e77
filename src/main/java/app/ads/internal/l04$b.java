/*
 * Shared three-argument reader: it passes key, JSON and env through bc2.h, reads the entry at key
 * with td2.q using env's logger, checks the result with bc2.g and casts it to String.
 */
package app.ads.internal;

import org.json.JSONObject;

final class l04$b extends df2<String> implements h02<String, JSONObject, tv2, String> {
    public static final l04$b d = new l04$b();

    l04$b() {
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
