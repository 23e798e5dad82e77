/*
 * Singleton two-argument function that builds a gq from env and a JSON object.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class gq$a extends df2<gq> implements f02<tv2, JSONObject, gq> {

    public static final gq$a d = new gq$a();

    gq$a() {
        super(2);
    }

    @Override
    public gq invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");

        // Mask 6 sets bits 2 and 4, so gq's constructor replaces the null template with null and
        // forces topLevel to false.
        return new gq(env, (gq) null, false, it, 6, null);
    }

}
