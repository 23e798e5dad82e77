package okhttp3.internal;

import org.json.JSONObject;

/**
 * Singleton reader that checks that key, json and env are non-null. It reads key through td2.q
 * with env's logger and no validator, and returns the result as a String.
 */
final class tb2$c extends df2<String> implements h02<String, JSONObject, tv2, String> {

    public static final tb2$c d = new tb2$c();

    tb2$c() {
        super(3);
    }

    @Override
    public final String a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        Object result = td2.q(json, key, env.a(), env);
        bc2.g(result, "read(json, key, env.logger, env)");
        return (String) result;
    }
}
