package net.pellato.Views.Settings;

import okhttp3.n;

/**
 * Holds the source so ConfigCallback.parseServiceConfigStatic can run later as a Runnable.
 */
public final class SettingsCallbackRunnable implements Runnable {
    public final net.pellato.Views.Settings.ConfigCallback host;
    public final n source;

    public SettingsCallbackRunnable(net.pellato.Views.Settings.ConfigCallback host, n source) {
        this.host = host;
        this.source = source;
    }

    @Override
    public final void run() {
        net.pellato.Views.Settings.ConfigCallback.parseServiceConfigStatic(this.host, this.source);
    }
}
