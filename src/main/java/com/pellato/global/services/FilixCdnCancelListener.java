package com.pellato.global.services;

import android.content.DialogInterface;

/**
 * Cancel listener of the FilixCdn translation dialog; passes the cancel on to SearchCallback,
 * which closes the activity.
 */
class FilixCdnCancelListener implements DialogInterface.OnCancelListener {
    final SearchCallback callback;

    FilixCdnCancelListener(SearchCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        SearchCallback.dispatchCancel(callback, dialog);
    }
}
