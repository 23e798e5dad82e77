/*
 * Runnable that asks the shared SettingsRefresher instance to refresh each time it runs.
 */
package app.ads.internal;

final class SettingsRefreshTask implements Runnable {
    SettingsRefreshTask() {
    }

    @Override
    public final void run() {
        SettingsRefresher settingsRefresher = SettingsRefresher.getInstance();
        SettingsRefresher.refresh(settingsRefresher);
    }
}
