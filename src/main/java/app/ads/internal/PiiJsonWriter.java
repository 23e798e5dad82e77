/*
 * Adds an app set ID and its scope to the "pii" object of a JSON payload, which it gets through
 * JsonUtils.getOrCreateObject.
 */
package app.ads.internal;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PiiJsonWriter implements Consumer {
    final String appSetId;
    final int scope;

    public PiiJsonWriter(String appSetId, int scope) {
        this.appSetId = appSetId;
        this.scope = scope;
    }

    @Override
    public final void accept(Object object) {
        String id = this.appSetId;
        JSONObject obj = (JSONObject) object;
        // Nothing is written when the id is null or empty or the scope is -1, and a put failure is
        // logged rather than thrown.
        if (!TextUtils.isEmpty(id) && scope != -1) {
            try {
                JSONObject orCreateObject = JsonUtils.getOrCreateObject(obj, "pii");
                orCreateObject.put("pvid", this.appSetId);
                orCreateObject.put("pvid_s", scope);
            } catch (JSONException e) {
                AppLog.error("Failed putting gms core app set ID info.", e);
            }
        }
    }
}
