/*
 * Closes the Onvix activity when the user cancels the voice dialog that ResponseRunnable shows for
 * a movie with several voices.
 */
package com.pellato.global.services;

import android.content.DialogInterface;

class VoiceCancelListener implements DialogInterface.OnCancelListener {
    final ResponseRunnable responseRunnable;

    VoiceCancelListener(ResponseRunnable responseRunnable) {
        this.responseRunnable = responseRunnable;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        responseRunnable.playlistCallback.activity.finish();
    }
}
