package okhttp3.internal;

import org.json.JSONObject;

/**
 * Builds a top cs0 from JSON through the mask constructor with mask 6, which sets parent to null
 * and topLevel to false.
 */
final class cs0$c extends df2<cs0> implements f02<tv2, JSONObject, cs0> {
    public static final cs0$c d = new cs0$c();

    cs0$c() {
        super(2);
    }

    @Override
    public final cs0 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        return new cs0(env, null, false, it, 6, null);
    }
}
