/*
 * Runnable that UpdaterMirrorCallback.b posts to the UI thread so that the updater's
 * fetchExt0Domain starts from there.
 */
package ru.quamera;

class MirrorRetryRunnable implements Runnable {

    final UpdaterMirrorCallback callback;

    MirrorRetryRunnable(UpdaterMirrorCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.updater.fetchExt0Domain();
    }
}
