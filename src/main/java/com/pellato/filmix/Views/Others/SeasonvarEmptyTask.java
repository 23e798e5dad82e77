/*
 * Main-thread step for a non-2xx profile-login reply: it only dismisses the progress dialog, so no
 * message is shown.
 */
package com.pellato.filmix.Views.Others;

class SeasonvarEmptyTask implements Runnable {
    final SeasonvarResponseCallback callback;

    SeasonvarEmptyTask(SeasonvarResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.dialog.dismiss();
    }
}
