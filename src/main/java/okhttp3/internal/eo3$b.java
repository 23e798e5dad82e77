/*
 * Singleton three-argument reader that fetches the value at key from json with td2.r. It passes
 * eo3.f() as the validator, and env.a() and env for logging. eo3 uses this instance to resolve the
 * name field. bc2.g checks the result before the cast to String.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class eo3$b extends df2<String> implements h02<String, JSONObject, tv2, String> {
    public static final eo3$b d;

    static {
        d = new eo3$b();
    }

    eo3$b() {
        super(3);
    }

    @Override
    public final String a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        Object value = td2.r(json, key, eo3.f(), env.a(), env);
        bc2.g(value, "read(json, key, NAME_VALIDATOR, env.logger, env)");
        return (String)value;
    }
}
