/*
 * Handles one step of the sequential rezka mirror probe, in the same shape as the filmix one. The
 * response for mirror index is read on the UI thread. A match stores that mirror in
 * RezkaDomainPrefs and the rezka field; anything else moves on to host.probeRezkaMirrors with
 * index + 1.
 */
package net.pellato.Views.Settings;

import com.pellato.global.frameworks.App;

import java.io.IOException;

import okhttp3.Response;
import app.ads.internal.RezkaDomainPrefs;
import okhttp3.Call;
import okhttp3.Callback;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

class StatsCallback implements Callback {
    final settings_4 host;
    final int index;
    final JSONArray items;
    final MaterialDialog dialog;

    StatsCallback(settings_4 host, int idx, JSONArray mirrors, MaterialDialog d) {
        this.host = host;
        this.index = idx;
        this.items = mirrors;
        this.dialog = d;
    }

    void proceedToNextStatsCheck(int idx, JSONArray mirrors) {
        if (dialog.isShowing()) {
            dialog.cancel();
        }
        host.probeRezkaMirrors(idx + 1, mirrors);
    }

    void checkStatsResponse(Response resp, JSONArray mirrors, int idx, MaterialDialog d) {
        try {
            if (d.isShowing()) {
                d.cancel();
            }
            String responseBody = resp.body().string();
            JSONObject jsonObject = new JSONObject(responseBody);
            // Only the presence of the "success" key is tested, so {"success": false} still counts
            // as a working mirror. A body that is not JSON throws and moves on to the next mirror.
            if (jsonObject.has("success")) {
                RezkaDomainPrefs.set(App.getAppContext(), mirrors.getString(idx));
                host.rezkaDomainInput.setText(mirrors.getString(idx));
                if (d.isShowing()) {
                    d.cancel();
                }
            } else {
                host.probeRezkaMirrors(idx + 1, mirrors);
            }
        } catch (Exception err) {
            host.probeRezkaMirrors(idx + 1, mirrors);
        }
    }

    @Override
    public void onResponse(Call call, Response resp) {
        host.runOnUiThread(() -> checkStatsResponse(resp, items, index, dialog));
    }

    @Override
    public void onFailure(Call call, IOException err) {
        host.runOnUiThread(() -> proceedToNextStatsCheck(index, items));
    }
}
