/*
 * Singleton reader that fetches the value at a key from JSON and converts it to a Uri with the
 * sv2.e() converter.
 */
package okhttp3.internal;

import android.net.Uri;

import org.json.JSONObject;

final class r04$d extends df2<Uri> implements h02<String, JSONObject, tv2, Uri> {
    public static final r04$d d = new r04$d();

    r04$d() {
        super(3);
    }

    @Override
    public final Uri a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        // sv2.e() performs the string-to-Uri conversion, and its result is cast to Uri.
        Object value = td2.m(json, key, sv2.e(), env.a(), env);
        bc2.g(value, "read(json, key, STRING_TO_URI, env.logger, env)");
        return (Uri) value;
    }
}
