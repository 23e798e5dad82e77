/*
 * Handles the voice dialog's selection: it starts loadPlayerSources for the chosen entry and sets
 * the playback title.
 */
package com.pellato.global.services;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

class VoiceSelectListener implements MaterialDialog.ListCallback {
    final Gencit gencit;
    final JSONArray episodes;

    VoiceSelectListener(Gencit gencit, JSONArray episodes) {
        this.gencit = gencit;
        this.episodes = episodes;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        try {
            // which is the tapped dialog row, and it indexes the same array the dialog items came
            // from.
            JSONObject episode = episodes.getJSONObject(which);
            gencit.loadPlayerSources(episode.getString("video_id"));
            // onSelection runs on the UI thread and the response is posted back to it later, so
            // the title is set before playback reads it. For example, "Show", season 1, episode 3,
            // voice "X" gives "Show (1x3) X".
            gencit.videoTitle = String.format("%s (%sx%s) %s",
                    gencit.videoName,
                    episode.getString("season"),
                    episode.getString("episode"),
                    episode.getString("voice_name"));
        } catch (Exception ignored) {
        }
    }
}
