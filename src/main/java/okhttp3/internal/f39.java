/*
 * Callback interface taking a view, a g39, a JSON object and a flag.
 */
package okhttp3.internal;

import android.view.View;

import org.json.JSONObject;

public interface f39 {
    void a(View view, g39 data, JSONObject json, boolean flag);
}
