/*
 * Handles one step of the sequential filmix mirror probe; each instance carries the dialog, index
 * and mirror array of the request it answers. If the JSON "status" equals "ok" (ignoring case),
 * that mirror is stored as the filmix domain and shown in the host's field. Any other status, an
 * exception or a network failure calls host.probeFilmixMirrors with the next index, so the chain
 * goes on until a mirror passes or the list runs out.
 */
package net.pellato.Views.Settings;

import com.pellato.global.frameworks.App;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.GlobalFxDomain3Prefs;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

class HealthCheckCallback implements Callback {
    final settings_4 host;
    final MaterialDialog dialog;
    final int index;
    final JSONArray items;

    HealthCheckCallback(settings_4 host, MaterialDialog dialog, int idx, JSONArray mirrors) {
        this.host = host;
        this.dialog = dialog;
        this.index = idx;
        this.items = mirrors;
    }

    /**
     * This is the network-failure path. The current step's dialog is closed before the next step
     * builds its own.
     */
    void proceedToNextHealthCheck(MaterialDialog d, int idx, JSONArray mirrors) {
        if (d.isShowing()) {
            d.cancel();
        }
        host.probeFilmixMirrors(idx + 1, mirrors);
    }

    private void checkHealthResponse(MaterialDialog d, Response resp, JSONArray mirrors, int idx) {
        try {
            if (d.isShowing()) {
                d.cancel();
            }
            String responseBody = resp.body().string();
            JSONObject jsonObject = new JSONObject(responseBody);
            // A body without "status" makes getString throw, and the catch below then treats the
            // mirror as failed.
            if (jsonObject.getString("status").equalsIgnoreCase("ok")) {
                GlobalFxDomain3Prefs.set(App.getAppContext(), mirrors.getString(idx));
                host.filmixDomainInput.setText(mirrors.getString(idx));
                if (d.isShowing()) {
                    d.cancel();
                }
            } else {
                host.probeFilmixMirrors(idx + 1, mirrors);
            }
        } catch (Exception err) {
            host.probeFilmixMirrors(idx + 1, mirrors);
        }
    }

    @Override
    public void onResponse(Call call, Response resp) {
        host.runOnUiThread(() -> checkHealthResponse(dialog, resp, items, index));
    }

    @Override
    public void onFailure(Call call, IOException err) {
        host.runOnUiThread(() -> proceedToNextHealthCheck(dialog, index, items));
    }
}
