/*
 * Handles the first playlist reply on the UI thread, hiding the loading state before anything
 * else. A movie reply must be a voice list, recognised by the first channel's logo ending in
 * translate.png. One voice goes straight to Onvix.loadQualities, and several go through a dialog.
 * A series reply fills the activity's season lists, sorts them, shows the season level and can
 * reopen the saved season by simulating a tap. A parse error or missing key ends in
 * PlayerLoading.Errors.playlist.
 */
package com.pellato.global.services;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import app.ads.internal.AutoSelectSavedPrefs;
import app.ads.internal.EpisodesAdapter;
import app.ads.internal.PlayerLoading;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

class ResponseRunnable implements Runnable {
    final PlaylistCallback playlistCallback;
    final okhttp3.Response response;

    ResponseRunnable(PlaylistCallback playlistCallback, okhttp3.Response response) {
        this.playlistCallback = playlistCallback;
        this.response = response;
    }

    @Override
    public void run() {
        PlayerLoading.show(playlistCallback.activity, false);
        try {
            String jsonString = response.body().string();
            JSONObject root = new JSONObject(jsonString);
            JSONArray channels = root.getJSONArray("channels");

            // An empty "channels" array ends with PlayerLoading.Errors.playlist, the same as a parse failure.
            if (channels.length() <= 0) {
                PlayerLoading.Errors.playlist(ResponseRunnable.this.playlistCallback.activity);
                return;
            }

            if (playlistCallback.isMovies) {
                JSONObject first = channels.getJSONObject(0);
                String logo = first.getString("logo_30x30");
                // A movie reply without a voice list closes the activity rather than playing
                // anything.
                if (!logo.endsWith("translate.png")) {
                    playlistCallback.activity.finish();
                    return;
                }

                ArrayList<String> voiceNames = new ArrayList<>();
                final ArrayList<String> voiceUrls = new ArrayList<>();

                for (int i = 0; i < channels.length(); i++) {
                    voiceNames.add(channels.getJSONObject(i).getString("title"));
                    voiceUrls.add(channels.getJSONObject(i).getString("playlist_url"));
                }

                if (voiceNames.size() == 1) {
                    // With a single voice there is nothing to pick, so lastVoice is cleared and
                    // WatchedReporter later receives null.
                    Onvix.lastVoice = null;
                    String selectedUrl = voiceUrls.get(0);
                    playlistCallback.activity.loadQualities(selectedUrl);
                } else {
                    // OnvixVoiceSelectListener receives voiceUrls, which is index-aligned with the
                    // dialog items. Cancelling closes the activity through VoiceCancelListener.
                    new MaterialDialog.Builder(playlistCallback.activity)
                            .title(R.string.mw_choose_voice)
                            .items(voiceNames)
                            .itemsCallback(new OnvixVoiceSelectListener(ResponseRunnable.this, voiceUrls))
                            .cancelListener(new VoiceCancelListener(ResponseRunnable.this))
                            .show();
                }
            } else {
                // Fresh lists replace the activity's, so entries from an earlier reply are not
                // kept. Both lists are built in the same order from the same titles.
                playlistCallback.activity.playlistEntries = new ArrayList<>();
                playlistCallback.activity.seasonTitles = new ArrayList<>();

                for (int i = 0; i < channels.length(); i++) {
                    String title = channels.getJSONObject(i).getString("title");
                    title = title.replace(" сезон", " - Сезон");
                    playlistCallback.activity.seasonTitles.add(title);

                    String entry = "[" + channels.getJSONObject(i).getString("title") + "]"
                            + channels.getJSONObject(i).getString("playlist_url");
                    playlistCallback.activity.playlistEntries.add(entry);
                }

                // Both comparators read the same digits, since the " сезон" rewrite adds none, and
                // Collections.sort is stable. After sorting, row i of seasonTitles and
                // playlistEntries.get(i) still describe the same season, as long as titles hold no
                // "]".
                Collections.sort(playlistCallback.activity.seasonTitles, new SeasonComparator(ResponseRunnable.this));
                Collections.sort(playlistCallback.activity.playlistEntries, new EpisodeComparator(ResponseRunnable.this));

                playlistCallback.activity.seasonsShown = true;
                EpisodesAdapter adapter = new EpisodesAdapter(playlistCallback.activity, playlistCallback.activity.seasonTitles);
                playlistCallback.activity.listView.setAdapter(adapter);
                playlistCallback.activity.setTitle(R.string.mw_choos_season);

                // Resumes a saved season: performItemClick runs the season branch of Onvix's click
                // listener, which loads voices for that row. That branch never reads the view
                // argument.
                if (AutoSelectSavedPrefs.get(playlistCallback.activity) & (Onvix.savedSeason != null)) {
                    View seasonView = playlistCallback.activity.listView.findViewWithTag(
                            playlistCallback.activity.listView.getAdapter().getItem(Onvix.savedSeason));
                    playlistCallback.activity.listView.performItemClick(
                            seasonView,
                            Onvix.savedSeason,
                            playlistCallback.activity.listView.getAdapter().getItemId(Onvix.savedSeason)
                    );
                }
            }
        } catch (Exception e) {
            PlayerLoading.Errors.playlist(playlistCallback.activity);
        }
    }
}
