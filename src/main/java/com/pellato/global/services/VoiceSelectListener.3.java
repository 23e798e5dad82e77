package com.pellato.global.services;

import android.view.View;

import java.text.MessageFormat;
import java.util.List;

import app.ads.internal.zi2;

/**
 * Opens the player with the voiceover chosen in the dialog.
 */
class VoiceSelectListener implements zi2.h {

    private final ParseInfoTask parseTask;
    private final List<String> voiceIds;
    private final String iframeUrl;

    VoiceSelectListener(ParseInfoTask parseTask, List<String> voiceIds, String iframeUrl) {
        this.parseTask = parseTask;
        this.voiceIds = voiceIds;
        this.iframeUrl = iframeUrl;
    }

    @Override
    public void a(zi2 dialog, View itemView, int which, CharSequence text) {
        String voiceId = voiceIds.get(which);
        parseTask.infoCallback.vibix.openPlayer(MessageFormat.format("{0}?voiceover={1}!", iframeUrl, voiceId));
    }
}
