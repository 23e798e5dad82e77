/*
 * Holds a JSON object built from the Context once, at construction, and can insert it into another
 * JSON under the key gms_sdk_env. z() wraps one of two values with li9.h, choosing by the Boolean
 * read through xl5.c() for gn5.ab. u() reports the constant 46.
 */
package okhttp3.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class en8 implements kk8 {
    private final JSONObject a;

    en8(Context context) {
        this.a = x66.c(context);
    }

    final void a(JSONObject json) {
        try {
            json.put("gms_sdk_env", this.a);
        } catch (JSONException e) {
            nx7.k("Failed putting version constants.");
        }
    }

    @Override
    public final int u() {
        return 46;
    }

    @Override
    public final vg2 z() {
        if ((Boolean) xl5.c().a(gn5.ab)) {
            return li9.h(cn8.a);
        }
        return li9.h(new dn8(this));
    }
}
