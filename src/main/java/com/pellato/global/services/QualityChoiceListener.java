/*
 * Second dialog step for a serial episode. It splits the raw entry that EpisodeClickListener
 * listed for the chosen quality into voice variants. It then opens a voice dialog whose choice
 * VoiceChoiceListener turns into playback.
 */
package com.pellato.global.services;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.ads.internal.RegexHelpers;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.dalsanix.khd.apq.R;

class QualityChoiceListener implements MaterialDialog.ListCallback {
    final EpisodeClickListener episodeListener;
    private final List qualityEntries;
    final String title;
    final String episodeId;
    final View itemView;

    QualityChoiceListener(EpisodeClickListener episodeClickListener, List episodeList, String episodeTitle, String itemId, View clickedView) {
        this.episodeListener = episodeClickListener;
        this.qualityEntries = episodeList;
        this.title = episodeTitle;
        this.episodeId = itemId;
        this.itemView = clickedView;
    }

    @Override
    public void onSelection(MaterialDialog dialog, View clickedView, int itemIndex, CharSequence charSequence) {
        // Bracketed tags such as "[720p]" are stripped first. What remains is a ";"-separated list
        // of parts, each with a "{...}" label and a url.
        String cleaned = Pattern.compile("\\[.*?\\]").matcher((String) qualityEntries.get(itemIndex)).replaceAll("");
        String[] voice = cleaned.split(";");
        List<String> voices = new ArrayList<>();
        List<String> uris = new ArrayList<>();
        for (String v : voice) {
            // The url is the part with its braces removed, so "{A}u1;{B}u2" yields urls u1 and u2.
            // The labels come from RegexHelpers.firstGroup on the same brace pattern, at the same
            // indexes.
            String variant = RegexHelpers.firstGroup(v, "\\{(.*?)\\}");
            String url = v.replaceAll("\\{.*?\\}", "");
            voices.add(variant);
            uris.add(url);
        }
        new MaterialDialog.Builder(episodeListener.frame)
                .title(R.string.mw_choose_voice)
                .items(voices)
                .itemsCallback(new VoiceChoiceListener(this, uris)
                ).show();
    }
}
