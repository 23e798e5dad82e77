/*
 * Runs after QualityChoiceListener and reaches the frame, episode title, episode id and tapped row
 * view through that listener's fields. VideoFrame.shouldUseLauncher decides between VideoLauncher
 * and the IMA3 activity. The watched record and the row icon are updated whichever path runs.
 */
package com.pellato.global.services;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.pellato.global.widgets.IMA3;

import java.util.List;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.WatchedEpisodesDatabase;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.apq.R;

/**
 * Last step for an episode: plays the chosen voice url, records a WatchedEpisodesDatabase entry and marks the tapped
 * row.
 */
class VoiceChoiceListener implements MaterialDialog.ListCallback {
    final QualityChoiceListener qualityListener;
    /**
     * Voice urls at the same indexes as the voice dialog rows.
     */
    final List voiceUrls;

    VoiceChoiceListener(QualityChoiceListener qualityChoiceListener, List list) {
        this.qualityListener = qualityChoiceListener;
        this.voiceUrls = list;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View view, int itemIndex, CharSequence text) {
        if (qualityListener.episodeListener.frame.shouldUseLauncher()) {
            VideoLauncher.play(
                    qualityListener.episodeListener.frame,
                    (String) voiceUrls.get(itemIndex),
                    qualityListener.title,
                    null,
                    qualityListener.episodeId,
                    null,
                    null,
                    null
            );
        } else {
            // This route sends the title, url and id as extras, and the result returns to
            // VideoFrame.onActivityResult with request code 255.
            Intent joke = new Intent(qualityListener.episodeListener.frame, IMA3.class)
                    .putExtra("service", "Videoframe")
                    .putExtra("t", qualityListener.title)
                    .putExtra("u", (String) voiceUrls.get(itemIndex))
                    .putExtra("id", qualityListener.episodeId);
            qualityListener.episodeListener.frame.startActivityForResult(joke, 255);
        }

        // The mark goes on the tapped episode's row (itemIndex is the voice's).
        String episode = String.valueOf(qualityListener.episodeListener.frame.episodListView.getPositionForView(qualityListener.itemView));
        // The record is added only when absent. Its key is the videoId, the zero-based season and
        // the row, the same strings showFolder checks. getPositionForView gives -1 when the view
        // is no longer in the list, and -1 would then be the row recorded.
        if (!WatchedEpisodesDatabase.Episodes.contains(qualityListener.episodeListener.frame.videoId, String.valueOf(qualityListener.episodeListener.frame.selectedSeason), episode)) {
            WatchedEpisodesDatabase.Episodes.add(qualityListener.episodeListener.frame.videoId, String.valueOf(qualityListener.episodeListener.frame.selectedSeason), episode);
        }

        // The icon changes at once, without rebuilding the list. The White theme gets
        // episode_played, and every other theme gets the white drawable.
        ImageView seasonsPointerIcon = (ImageView) qualityListener.itemView.findViewById(R.id.seasons_pointer_icon);
        if (AppThemePrefs.get(qualityListener.episodeListener.frame.getApplicationContext()).contains("White")) {
            seasonsPointerIcon.setImageResource(R.drawable.episode_played);
        } else {
            seasonsPointerIcon.setImageResource(R.drawable.episode_played_white);
        }
    }
}
