package com.pellato.global.services;

import android.view.View;

import java.util.ArrayList;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Handles a voice picked in the movie dialog. which indexes voiceUrls, built in step with the
 * names shown. The title becomes lastVoice.
 */
class OnvixVoiceSelectListener implements MaterialDialog.ListCallback {
    final ResponseRunnable responseRunnable;
    final ArrayList playlistUrls;

    OnvixVoiceSelectListener(ResponseRunnable responseRunnable, ArrayList playlistUrls) {
        this.responseRunnable = responseRunnable;
        this.playlistUrls = playlistUrls;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
        Onvix.lastVoice = text.toString();
        String selectedUrl = (String) playlistUrls.get(which);
        responseRunnable.playlistCallback.activity.loadQualities(selectedUrl);
    }
}
