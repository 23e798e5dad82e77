package okhttp3.internal;

import org.json.JSONObject;

/**
 * Singleton reader that checks that key, json and env are non-null. It reads key from json through
 * td2.r, using tb2.f()'s validator and env's logger, and returns the result as a String.
 */
final class tb2$b extends df2<String> implements h02<String, JSONObject, tv2, String> {

    public static final tb2$b d = new tb2$b();

    tb2$b() {
        super(3);
    }

    @Override
    public final String a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        Object result = td2.r(json, key, tb2.f(), env.a(), env);
        bc2.g(result, "read(json, key, NAME_VALIDATOR, env.logger, env)");
        return (String) result;
    }
}
