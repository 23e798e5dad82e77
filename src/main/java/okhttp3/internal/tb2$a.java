/*
 * Singleton that builds a tb2 from env and JSON, with mask 6 clearing both parent and topLevel.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class tb2$a extends df2<tb2> implements f02<tv2, JSONObject, tb2> {

    public static final tb2$a d = new tb2$a();

    tb2$a() {
        super(2);
    }

    @Override
    public final tb2 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        return (new tb2(env, null, false, it, 6, null));
    }
}
