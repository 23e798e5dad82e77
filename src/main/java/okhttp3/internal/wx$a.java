/*
 * Singleton two-argument function that builds a wx from env and JSON with mask 6. Under wx's mask
 * rules this drops any parent and forces topLevel to false.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class wx$a extends df2<wx> implements f02<tv2, JSONObject, wx> {
    public static final wx$a d;

    static {
        d = new wx$a();
    }

    wx$a() {
        super(2);
    }

    @Override
    public final wx invoke(tv2 env, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "it");
        return new wx(env, null, false, json, 6, null);
    }
}
