/*
 * Shared two-argument factory: it checks env and the JSON through bc2.h, then builds an l04 with
 * mask 6, so the result has no parent and is not top-level.
 */
package app.ads.internal;

import org.json.JSONObject;

final class l04$a extends df2<l04> implements f02<tv2, JSONObject, l04> {
    public static final l04$a d = new l04$a();

    l04$a() {
        super(2);
    }

    @Override
    public final l04 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        return new l04(env, null, false, it, 6, null);
    }
}
