package com.pellato.global.services;

import android.view.View;

import java.util.ArrayList;

import app.ads.internal.zi2;

/**
 * Handles a voice picked in the movie dialog. which indexes voiceUrls, built in step with the
 * names shown. The title becomes lastVoice.
 */
class VoiceSelectListener implements zi2.h {
    final ResponseRunnable responseRunnable;
    final ArrayList playlistUrls;

    VoiceSelectListener(ResponseRunnable responseRunnable, ArrayList playlistUrls) {
        this.responseRunnable = responseRunnable;
        this.playlistUrls = playlistUrls;
    }

    @Override
    public void a(zi2 dialog, View view, int which, CharSequence text) {
        Onvix.lastVoice = text.toString();
        String selectedUrl = (String) playlistUrls.get(which);
        responseRunnable.playlistCallback.activity.loadQualities(selectedUrl);
    }
}
