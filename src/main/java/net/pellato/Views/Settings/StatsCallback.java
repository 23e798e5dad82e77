package net.pellato.Views.Settings;

import com.pellato.global.frameworks.App;

import java.io.IOException;

import okhttp3.Response;
import app.ads.internal.ah3;
import app.ads.internal.sb;
import app.ads.internal.vb;
import app.ads.internal.zi2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Carries one step of the "2" mirror search. Results are moved to the UI thread before any view or
 * dialog is touched.
 */
class StatsCallback implements vb {
    final settings_4 host;
    final int index;
    final JSONArray items;
    final zi2 dialog;

    StatsCallback(settings_4 host, int idx, JSONArray mirrors, zi2 d) {
        this.host = host;
        this.index = idx;
        this.items = mirrors;
        this.dialog = d;
    }

    private void proceedToNextStatsCheck(int idx, JSONArray mirrors) {
        if (dialog.isShowing()) {
            dialog.cancel();
        }
        host.probeRezkaMirrors(idx + 1, mirrors);
    }

    /**
     * Any body with a "success" key keeps the mirror, whatever its value. For example, {"success":
     * false} is also accepted. A non-JSON body or a missing key moves on to idx + 1.
     */
    private void checkStatsResponse(Response resp, JSONArray mirrors, int idx, zi2 d) {
        try {
            if (d.isShowing()) {
                d.cancel();
            }
            String responseBody = resp.a().m();
            JSONObject jsonObject = new JSONObject(responseBody);
            if (jsonObject.has("success")) {
                ah3.b(App.getAppContext(), mirrors.getString(idx));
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
    public void a(sb call, Response resp) {
        host.runOnUiThread(() -> checkStatsResponse(resp, items, index, dialog));
    }

    /**
     * A network failure also moves on to the next mirror.
     */
    @Override
    public void b(sb call, IOException err) {
        host.runOnUiThread(() -> proceedToNextStatsCheck(index, items));
    }
}
