/*
 * Runs on the UI thread when the embed request fails, turning the activity's PlayerLoading off and
 * showing a short error toast.
 */
package com.pellato.global.services;

import android.widget.Toast;

import app.ads.internal.PlayerLoading;

class ErrorRunnable implements Runnable {
    final EmbedCallback callback;

    ErrorRunnable(EmbedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        PlayerLoading.show(callback.activity, false);
        Toast.makeText(callback.activity, "запрос не обработан", Toast.LENGTH_SHORT).show();
    }
}
