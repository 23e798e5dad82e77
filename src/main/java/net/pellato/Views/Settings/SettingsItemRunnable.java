package net.pellato.Views.Settings;

import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;

/**
 * Holds its arguments so HealthCheckCallback.proceedToNextHealthCheck can run later as a Runnable. All
 * fields are final and set once.
 */
public final class SettingsItemRunnable implements Runnable {
    public final net.pellato.Views.Settings.HealthCheckCallback host;
    public final MaterialDialog dialog;
    public final int index;
    public final JSONArray items;

    public SettingsItemRunnable(net.pellato.Views.Settings.HealthCheckCallback host, MaterialDialog dialog, int index, JSONArray items) {
        this.host = host;
        this.dialog = dialog;
        this.index = index;
        this.items = items;
    }

    @Override
    public final void run() {
        this.host.proceedToNextHealthCheck(this.dialog, this.index, this.items);
    }
}
