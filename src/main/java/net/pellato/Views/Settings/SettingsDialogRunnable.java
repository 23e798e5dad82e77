/*
 * Captures a StatsCallback together with a response, a JSON array, an index and a dialog, so that
 * checkStatsResponse can be invoked later with exactly those values by anything that accepts a
 * Runnable.
 */
package net.pellato.Views.Settings;

import com.afollestad.materialdialogs.MaterialDialog;
import okhttp3.Response;

import org.json.JSONArray;

/**
 * Holds the source, list, index and dialog so StatsCallback.checkStatsResponse can run later
 * as a Runnable.
 */
public final class SettingsDialogRunnable implements Runnable {
    public final net.pellato.Views.Settings.StatsCallback host;
    public final Response source;
    public final JSONArray items;
    public final int index;
    public final MaterialDialog dialog;

    public SettingsDialogRunnable(net.pellato.Views.Settings.StatsCallback host, Response source, JSONArray items, int index, MaterialDialog dialog) {
        this.host = host;
        this.source = source;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // Each call to run repeats the same call with the same captured values; nothing is cleared
        // afterwards.
        this.host.checkStatsResponse(this.source, this.items, this.index, this.dialog);
    }
}
