/*
 * Singleton two-argument function that checks both arguments with bc2.h and parses the JSON into a
 * qs0 through qs0.b.a.
 */
package app.ads.internal;

import org.json.JSONObject;

final class qs0$a extends df2<qs0> implements f02<tv2, JSONObject, qs0> {
    public static final qs0$a d = new qs0$a();

    qs0$a() {
        super(2);
    }

    @Override
    public final qs0 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        return qs0.b.a(env, it);
    }
}
