/*
 * Singleton step that writes container_version 12451000 into the nested sdk_env object of the
 * given JSONObject. If sdk_env is missing or not an object, the JSONException is swallowed and the
 * JSON stays as it was.
 */
package okhttp3.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class eo8 implements jk8 {
    public static final eo8 a;

    static {
        a = new eo8();
    }

    private eo8() {
    }

    @Override
    public final void a(Object json) {
        try {
            ((JSONObject)json).getJSONObject("sdk_env").put("container_version", 12451000);
        }
        catch(JSONException ignored) {
        }
    }
}
