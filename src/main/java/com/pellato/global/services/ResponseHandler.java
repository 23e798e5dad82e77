/*
 * Parses the fetched embed page on the UI thread. It first clears the loading indicator, then cuts
 * the array that follows "file:" out of the page text with a regex. For a serial, that array
 * becomes the season data, VideoFrame.seasonItems gets one summary row per season, and the list
 * switches to season mode. For a single video, each voice title is listed in a dialog, and the
 * chosen voice's "file" string goes to VideoFrame.showQualityDialog.
 */
package com.pellato.global.services;

import android.content.DialogInterface;
import android.view.View;

import java.util.ArrayList;

import app.ads.internal.DebugLog;
import app.ads.internal.EpisodesAdapter;
import app.ads.internal.PlayerLoading;
import app.ads.internal.RegexHelpers;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

class ResponseHandler implements Runnable {
    final PageLoadCallback pageCallback;
    private final okhttp3.Response response;

    ResponseHandler(PageLoadCallback pageLoadCallback, okhttp3.Response httpResponse) {
        this.pageCallback = pageLoadCallback;
        this.response = httpResponse;
    }

    @Override
    public void run() {
        try {
            PlayerLoading.show(pageCallback.frame, false);
            String html = response.body().string();

            if (pageCallback.frame.isSerial) {
                // The serial pattern expects "file: [" with a space, while the single-video
                // pattern below expects "file:[" without one. The captured text is wrapped in
                // brackets again so JSONArray can parse it.
                String i = RegexHelpers.firstGroup(html, "file: \\[(.*?)\\]\\}\\);");
                String file = String.format("[%s]", i.trim());
                pageCallback.frame.seasonsArray = new JSONArray(file);
                pageCallback.frame.seasonItems = new ArrayList<>();

                for (int i2 = 0; i2 < pageCallback.frame.seasonsArray.length(); i2++) {
                    JSONObject season = pageCallback.frame.seasonsArray.getJSONObject(i2);
                    String name = season.getString("title");
                    JSONArray episodes = season.getJSONArray("folder");
                    // Each season row is JSON text with folder=true and a subtitle built from the
                    // episode count, so 12 episodes give "12 - СЕРИЙ". These strings are what the
                    // adapter is given.
                    JSONObject item = new JSONObject().put("title", name).put("folder", true).put("subtitle", episodes.length() + " - СЕРИЙ");
                    String text;
                    text = item.toString();
                    pageCallback.frame.seasonItems.add(text);
                }
                EpisodesAdapter sad = new EpisodesAdapter(pageCallback.frame, pageCallback.frame.seasonItems);
                pageCallback.frame.episodListView.setAdapter(sad);
                // With inSeasons set, EpisodeClickListener treats the next tap as a season choice.
                pageCallback.frame.inSeasons = true;
                pageCallback.frame.setTitle(R.string.mw_choos_season);
            } else {
                String found = RegexHelpers.firstGroup(html, "file:\\[(.*?)\\]\\}\\);");
                String j = String.format("[%s]", found.trim());
                // A trailing comma after the last object, as in "[{...},]", is removed so the
                // array holds only the video objects.
                if(j.endsWith("},]")) {
                    j = j.replace("},]", "}]");
                }
                // final because the selection callback reads it after run has returned.
                final JSONArray video = new JSONArray(j);
                ArrayList<String> voice = new ArrayList<>();
                for (int i = 0; i < video.length(); i++) {
                    JSONObject content = video.getJSONObject(i);
                    voice.add(content.getString("title"));
                }

                new MaterialDialog.Builder(pageCallback.frame)
                        .title(R.string.mw_choose_voice)
                        .items(voice)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog p1, View p2, int p3, CharSequence p4) {
                                playVoice(video, p1, p2, p3, p4);
                            }
                        })
                        .cancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface p1) {
                                // Cancelling the voice dialog closes the activity, since a single
                                // video leaves the list empty.
                                finishActivity(p1);
                            }
                        })
                        .show();
            }
        } catch (Exception e) {
            // Any parse failure is logged and the PlayerLoading error shown, and the activity stays open.
            DebugLog.d("EX", e.getMessage() + " / ");
            PlayerLoading.Errors.data(pageCallback.frame);
        }
    }

    /**
     * which is the dialog row, which equals the index in data because the rows were added in array
     * order.
     */
    private void playVoice(JSONArray data, MaterialDialog dialog, View view, int which, CharSequence text) {
        try {
            JSONObject voice = data.getJSONObject(which);
            String variants = voice.getString("file");
            pageCallback.frame.showQualityDialog(variants);
        } catch (Exception e) {
            PlayerLoading.Errors.data(pageCallback.frame);
        }
    }

    private void finishActivity(DialogInterface dialog) {
        pageCallback.frame.finish();
    }
}
