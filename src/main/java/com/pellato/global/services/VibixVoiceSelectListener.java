/*
 * Dialog list callback that takes the tapped row's voiceover id and opens the Vibix player on the
 * iframe URL with that id as its voiceover query parameter.
 */
package com.pellato.global.services;

import android.view.View;

import java.text.MessageFormat;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Opens the player with the voiceover chosen in the dialog.
 */
class VibixVoiceSelectListener implements MaterialDialog.ListCallback {

    private final ParseInfoTask parseTask;
    /**
     * Must line up with the dialog's items, because the tapped row's position is used directly as
     * an index here.
     */
    private final List<String> voiceIds;
    private final String iframeUrl;

    VibixVoiceSelectListener(ParseInfoTask parseTask, List<String> voiceIds, String iframeUrl) {
        this.parseTask = parseTask;
        this.voiceIds = voiceIds;
        this.iframeUrl = iframeUrl;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        String voiceId = voiceIds.get(which);
        parseTask.infoCallback.vibix.openPlayer(MessageFormat.format("{0}?voiceover={1}", iframeUrl, voiceId));
    }
}
