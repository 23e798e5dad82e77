/*
 * Singleton two-argument function. It checks both arguments with bc2.h and parses the JSON into an
 * s50 through s50.j.a. The Object overload casts its arguments and delegates.
 */
package app.ads.internal;

import org.json.JSONObject;

final class qs0$1 extends df2 implements f02 {
    public static final qs0$1 d = new qs0$1();

    qs0$1() {
        super(2);
    }

    public final s50 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        return s50.j.a(env, it);
    }

    @Override
    public Object invoke(Object env, Object it) {
        return invoke((tv2) env, (JSONObject) it);
    }
}
