/*
 * Singleton three-argument reader that fetches the String at a key in a JSON object through td2.q,
 * passing the environment's logger and the environment.
 */
package app.ads.internal;

import org.json.JSONObject;

final class wv0$b extends df2<String> implements h02<String, JSONObject,
        tv2, String> {
    public static final wv0$b d = new wv0$b();

    wv0$b() {
        super(3);
    }

    @Override
    public final String a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        Object read = td2.q(
                json,
                key,
                env.a(),
                env
        );
        bc2.g(read, "read(json, key, env.logger, env)");
        // If td2.q yields a value that is not a String, this cast throws ClassCastException.
        return (String) read;
    }
}
