package net.pellato.Views.Settings;

import okhttp3.Response;

/**
 * Holds the source so ConfigCallback.parseServiceConfig can run later as a Runnable.
 */
public final class SettingsCallbackRunnable implements Runnable {
    public final net.pellato.Views.Settings.ConfigCallback host;
    public final Response source;

    public SettingsCallbackRunnable(net.pellato.Views.Settings.ConfigCallback host, Response source) {
        this.host = host;
        this.source = source;
    }

    @Override
    public final void run() {
        this.host.parseServiceConfig(this.source);
    }
}
