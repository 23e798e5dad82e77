/*
 * Factory that builds a qi1 from an environment and a JSON object with mask 6, so the new template
 * gets no parent and topLevel false.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class qi1$c extends df2<qi1> implements f02<tv2, JSONObject, qi1> {

    public static final qi1$c d = new qi1$c();

    qi1$c() {
        super(2);
    }

    @Override
    public final qi1 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        return new qi1(env, null, false, it, 6, null);
    }

}
