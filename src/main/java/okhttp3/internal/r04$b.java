/*
 * Singleton reader that fetches the string at a key from JSON, checking it with r04's validator
 * from f() and logging through env.a().
 */
package okhttp3.internal;

import org.json.JSONObject;

final class r04$b extends df2<String> implements h02<String, JSONObject, tv2, String> {
    public static final r04$b d = new r04$b();

    r04$b() {
        super(3);
    }

    @Override
    public final String a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        // td2.r gets the validator, unlike r04$c, so a value the validator rejects is handled
        // differently from a plain read.
        Object value = td2.r(json, key, r04.f(), env.a(), env);
        bc2.g(value, "read(json, key, NAME_VALIDATOR, env.logger, env)");
        return (String) value;
    }
}
