/*
 * Singleton factory that builds a bx0 template from JSON; mask 6 makes the constructor use no
 * parent and read with topLevel false.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class bx0$c extends df2<bx0> implements f02<tv2, JSONObject, bx0> {
    public static final bx0$c d = new bx0$c();

    bx0$c() {
        super(2);
    }

    @Override
    public final bx0 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        return new bx0(env, null, false, it, 6, null);
    }
}
