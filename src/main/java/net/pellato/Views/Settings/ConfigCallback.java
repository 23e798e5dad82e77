/*
 * Receives the service config response: the body is Base64-decoded into a JSON object kept in the
 * host's serviceConfig, and the keys "2" and "3" make the rezka and filmix probe buttons visible.
 */
package net.pellato.Views.Settings;

import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

class ConfigCallback implements Callback {
    final settings_4 host;

    ConfigCallback(settings_4 host) {
        this.host = host;
    }

    void parseServiceConfig(Response resp) {
        try {
            // Flag 0 is Base64.DEFAULT. A missing body, bad Base64 or bad JSON lands in the empty
            // catch, so serviceConfig is not replaced and the buttons stay as the layout set them.
            byte[] decodedBytes = Base64.decode(resp.body().string(), 0);
            String decodedConfig = new String(decodedBytes);
            host.serviceConfig = new JSONObject(decodedConfig);
            if (host.serviceConfig.has("2")) {
                ((ImageButton) host.findViewById(R.id.rezka_btn)).setVisibility(View.VISIBLE);
            }
            if (host.serviceConfig.has("3")) {
                ((ImageButton) host.findViewById(R.id.fx_btn)).setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResponse(Call call, Response resp) {
        // OkHttp calls this off the main thread, so the work that touches views is posted to the
        // UI thread.
        host.runOnUiThread(() -> parseServiceConfig(resp));
    }

    @Override
    public void onFailure(Call call, IOException err) {
    }
}
