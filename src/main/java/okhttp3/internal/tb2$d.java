package okhttp3.internal;

import org.json.JSONObject;

/**
 * Singleton reader that checks that key, json and env are non-null. It reads key through td2.m
 * with the sv2.c() converter and env's logger, and returns the result as a Long.
 */
final class tb2$d extends df2<Long> implements h02<String, JSONObject, tv2, Long> {

    public static final tb2$d d = new tb2$d();

    tb2$d() {
        super(3);
    }

    @Override
    public final Long a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        Object result = td2.m(json, key, sv2.c(), env.a(), env);
        bc2.g(result, "read(json, key, NUMBER_TO_INT, env.logger, env)");
        return (Long) result;
    }
}
