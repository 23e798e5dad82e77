/*
 * Defers StatsCallback.proceedToNextStatsCheck: the host, index and array are fixed at
 * construction and are passed unchanged each time run is called.
 */
package net.pellato.Views.Settings;

import org.json.JSONArray;

/**
 * Holds its arguments so StatsCallback.proceedToNextStatsCheck can run later as a Runnable.
 */
public final class SettingsListRunnable implements Runnable {
    public final net.pellato.Views.Settings.StatsCallback host;
    public final int index;
    public final JSONArray items;

    public SettingsListRunnable(net.pellato.Views.Settings.StatsCallback host, int index, JSONArray items) {
        this.host = host;
        this.index = index;
        this.items = items;
    }

    @Override
    public final void run() {
        this.host.proceedToNextStatsCheck(this.index, this.items);
    }
}
