/*
 * Singleton two-argument function that builds an r04 from an environment and a JSON object, using
 * r04's defaulting constructor.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class r04$a extends df2<r04> implements f02<tv2, JSONObject, r04> {
    public static final r04$a d = new r04$a();

    r04$a() {
        super(2);
    }

    @Override
    public final r04 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        // Mask 6 sets bits 2 and 4, so parent becomes null and topLevel becomes false.
        return new r04(env, null, false, it, 6, null);
    }
}
