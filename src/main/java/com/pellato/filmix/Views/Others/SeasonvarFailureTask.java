/*
 * Main-thread step for a failed profile-login call: it only dismisses the progress dialog, with no
 * message shown.
 */
package com.pellato.filmix.Views.Others;

class SeasonvarFailureTask implements Runnable {
    final SeasonvarResponseCallback callback;

    SeasonvarFailureTask(SeasonvarResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.dialog.dismiss();
    }
}
