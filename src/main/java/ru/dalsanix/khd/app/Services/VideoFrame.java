/*
 * Plays a film or a series episode from a remote video host, identified by the "kp" extra, by
 * fetching and scraping its HTML pages and then its JSON and playlist replies. A single mutable
 * mode field ("PAGE", "M3U8" or "FILE") tells handleResponse which parser the next reply goes to.
 * A film page runs requestToken, then a fifteen-second countdown, then requestVideoUrl, then
 * parseVideoJson, then loadFile, then parseQualities. A series page first lists seasons, then
 * episodes, and clicking an episode goes through a stats URL to the same JSON, playlist and
 * quality steps. Network callbacks post their work to the UI thread, so every parser and every
 * mode change runs there.
 */
package ru.dalsanix.khd.app.Services;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.DefaultQualityPrefs;
import app.ads.internal.TextHelpers;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.WatchedEpisodesDatabase;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;
import ru.dalsanix.khd.app.Extensions.VideoLauncher;

/**
 * Activity that drives the whole scrape-and-play sequence; its list view shows seasons or episodes
 * depending on seasonSelected and episodeListShown.
 */
public class VideoFrame extends AppCompatActivity {

    /**
     * URL that the next loadPage or loadFile call fetches; it is reassigned before each step of
     * the sequence.
     */
    private String requestUrl;
    /**
     * Directory prefix of the JSON "url" value, ending with "/". parseQualities prepends it to the
     * relative playlist entries.
     */
    private String baseUrl;
    /**
     * Static, so it is shared by every instance of this activity. It holds "v_<kp>" for a film or
     * "v_<kp>s<season-1>e<position>" for an episode, and is passed to VideoLauncher as the video's
     * key.
     */
    private static String videoId = "0";
    /**
     * Path segment taken from a season link, and joined with an episode id to make the stats
     * "|id|" value.
     */
    private static String seasonId;
    /**
     * One-based season number stored as text, set when a season is clicked.
     */
    private static String seasonNumber;
    private static String baseTitle = "";
    /**
     * Episode titles in list order, indexed by the clicked position.
     */
    private static ArrayList<String> episodeTitles;
    private static String kpId;
    /**
     * Starts false and is reset in onCreate.
     */
    private boolean reserved;
    /**
     * False while the season list is showing, so the next list click selects a season; true once a
     * season is chosen, so the next click selects an episode.
     */
    private boolean seasonSelected;
    /**
     * Season link paths in list order, parallel to seasonTitles.
     */
    private ArrayList<String> seasonTitles;
    private ArrayList<String> seasonLinks;
    private ListView listView;
    /**
     * Episode data-id values in list order, parallel to episodeTitles.
     */
    private ArrayList<String> episodeIds;
    MaterialDialog progressDialog;
    RelativeLayout loadingLayout;
    /**
     * URL templates with pipe-delimited placeholders; the same strings are assigned again in
     * onCreate.
     */
    private String sidStatsUrl = "https://videoframe.online/stats.php?y=|y|&id=|id|&t=|t|&c=|c|&type=sid&k=|k|&key=|key|";
    private String tvStatsUrl = "https://videoframe.online/stats.php?y=|y|&id=|id|&t=|t|&c=|c|&type=tv&k=|k|&key=|key|";
    /**
     * Filled in by parsePage from the episode page. It keeps "|id|" as a placeholder until an
     * episode is clicked.
     */
    private String statsUrl = "";
    private OkHttpClient client = new OkHttpClient();
    // which response is expected next: "PAGE", "M3U8" or "FILE"
    private String mode = "PAGE";
    private String videoTitle = "";
    /**
     * True while episodes are listed. It changes the back behaviour, the ad cadence and whether
     * closing the quality dialog ends the activity.
     */
    private boolean episodeListShown = false;
    // counts returns from the player while browsing episodes
    private int adCounter = 0;
    /**
     * Kept so onDestroy can cancel it; otherwise requestVideoUrl could still fire after the
     * activity is gone.
     */
    private CountDownTimer countdownTimer;

    /**
     * Same as onBackPressed: from the episode list it returns to the season list and reuses the
     * cached seasonTitles without a new request, otherwise it leaves the activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (!episodeListShown)
            super.onBackPressed();
        else {
            setTitle(getString(R.string.mw_choos_season));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, seasonTitles);
            listView.setAdapter(adapter);
            episodeListShown = false;
            mode = "PAGE";
            seasonSelected = false;
        }
        return true;
    }

    /**
     * Fetches requestUrl with browser-like headers. A successful body goes to handleResponse on
     * the UI thread, while a non-2xx status or a network failure shows a toast and leaves the
     * screen.
     */
    public void loadPage(boolean showLoading) {
        if (showLoading)
            loadingLayout.setVisibility(View.VISIBLE);
        // Referer is built from the kp id, e.g. kpId "123" gives "/video/123/page.html".
        String referer = String.format("/video/%s/page.html", kpId);
        AdsHelper.showBanner(this);
        Request request = new Request.Builder()
                .addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8")
                .addHeader("Accept-Language", "ru-RU,ru;q=0.8,en-US;q=0.6,en;q=0.4,kk;q=0.2,tg;q=0.2")
                .addHeader("Connection", "keep-alive")
                .addHeader("Referer", referer)
                .addHeader("Upgrade-Insecure-Requests", "1")
                .addHeader("User-Agent", TextHelpers.webViewUserAgent(this))
                .url(requestUrl)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                if (response.isSuccessful()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Reading the body is done inside the UI runnable, so any parse
                                // exception thrown by handleResponse is caught here as well.
                                String res = response.body().string();
                                handleResponse(res);
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();
                            } catch (Exception ignored){
                                // On any parse failure the spinner is hidden so the list stays
                                // usable.
                                loadingLayout.setVisibility(View.GONE);
                                if (progressDialog.isShowing())
                                    progressDialog.dismiss();
                                Toast.makeText(VideoFrame.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // The unsuccessful body is never read, so it is closed here to release the
                    // connection.
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(VideoFrame.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                            VideoFrame.super.onBackPressed();
                        }
                    });
                }
            }
            @Override
            public void onFailure(Call call, IOException exception) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(VideoFrame.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                        VideoFrame.super.onBackPressed();
                    }
                });
            }
        });
    }

    /**
     * Passes the player result to VideoLauncher with the current videoId. When returning to the
     * episode list, the counter cycles 0, 1, 2, 0, so an interstitial is offered on every third
     * return; a film return always offers one, with true as the flag.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VideoLauncher.handleResult(requestCode,resultCode,data,videoId);
        if(episodeListShown) {
            if(adCounter == 0){
                AdsHelper.maybeShowInterstitial(this, false);
                adCounter++;
            } else if(adCounter == 2){
                adCounter = 0;
            } else
                adCounter++;
        } else
            AdsHelper.maybeShowInterstitial(this, true);
    }

    /**
     * Parses an HLS master playlist. Each "RESOLUTION=" entry gives a quality label and a stream
     * URL in matching order, and the saved default-quality preference decides whether to ask the
     * user or play at once.
     */
    private void parseQualities(String input) {
        String temp;
        ArrayList<String> res = new ArrayList<>();
        ArrayList<String> chocies = new ArrayList<>();
        try {
            // Each pass cuts input past the current entry, so the loop ends once no "RESOLUTION="
            // text remains.
            while (input.contains("RESOLUTION=")) {
                temp = input.substring(input.indexOf("RESOLUTION=") + 11);
                // The text between "RESOLUTION=" and the following "./" holds the size. Input is
                // moved to the "./" where the entry's relative URL starts.
                int j = temp.indexOf("./");
                input = temp.substring(j);
                String q = temp.substring(0, j).trim();
                // Keeps the height after the "x", e.g. "1280x720" becomes "720". Heights not
                // matched below keep the bare number as their label.
                q = q.substring(q.indexOf("x") + 1);
                switch (q) {
                    case "240":
                        q = "240p (Низкое)";
                        break;
                    case "360":
                        q = "360p (Низкое)";
                        break;
                    case "480":
                        q = "480p (Среднее)";
                        break;
                    case "720":
                        q = "720p (Высокое)";
                        break;
                    case "1080":
                        q = "1080p (Высокое)";
                        break;
                }
                chocies.add(q);
                temp = input.substring(input.indexOf(".m3u8"));
                String url = input.substring(0, input.indexOf(".m3u8")) + ".m3u8";
                url = baseUrl + url.substring(2);
                url = url.replace(":hls:manifest.m3u8", "");
                res.add(url);
                input = temp;
            }

            // "0" asks with a dialog, "1" plays the second entry (or the only one if just one
            // exists), and "2" plays the last entry. Any other value plays nothing.
            String pref = DefaultQualityPrefs.get(this);
            switch (pref) {
                case "0":
                    new MaterialDialog.Builder(this)
                            .items(chocies)
                            .title(R.string.mw_choose_quality)
                            .itemsCallback(new MaterialDialog.ListCallback() {
                                @Override
                                public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                    VideoLauncher.play(VideoFrame.this, res.get(which), videoTitle, null, videoId, null, null, null);
                                }
                            })
                            .dismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // For a film there is nothing else to show, so closing the
                                    // dialog ends the activity; in episode mode the list stays
                                    // open.
                                    if(!episodeListShown)
                                        finish();
                                }
                            })
                            .show();
                    break;
                case "1":
                    // With no entries, both Math.min(1, -1) and size-1 give -1. get throws, and
                    // the catch below shows the toast.
                    VideoLauncher.play(this, res.get(Math.min(1, res.size() - 1)), videoTitle, null, videoId, null, null, null);
                    break;
                case "2":
                    VideoLauncher.play(this, res.get(res.size() - 1), videoTitle, null, videoId, null, null, null);
                    break;
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches requestUrl with the client from l72.f() while the blocking spinner is shown. The
     * body goes to handleResponse under whatever mode is current when the UI runnable runs, and
     * the status code is not checked.
     */
    private void loadFile() {
        if (!progressDialog.isShowing())
            progressDialog.show();
        OkHttpClient Client = l72.f();
        Request request = new Request.Builder()
                .url(requestUrl)
                .build();
        Client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        String res = null;
                        try {
                            res = response.body().string();
                            handleResponse(res);
                        } catch (IOException e) {
                            Toast.makeText(VideoFrame.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        Toast.makeText(VideoFrame.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Reads "url" from a JSON reply. It stores the part up to and including the last "/" as
     * baseUrl, then switches to FILE mode and fetches that URL so the next reply is parsed as a
     * playlist.
     */
    private void parseVideoJson(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            final String url = jsonObject.getString("url");
            baseUrl = url.substring(0, url.lastIndexOf("/") + 1);
            requestUrl = url;
            // The mode must be set before loadFile, so that the playlist reply is routed to
            // parseQualities.
            mode = "FILE";
            loadFile();
        } catch (Exception e) {
            Toast.makeText(this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pulls the data-token and data-type attribute values out of a film page and posts them to the
     * host's loadvideo endpoint. The "validate" string found at show.youtube in the JSON reply
     * then starts the countdown.
     */
    private void requestToken(String res) {
        try {
            // The token is the text after "data-token='" up to the next quote. type starts at that
            // closing quote, so the data-type lookup searches only the text after the token.
            String token = res.substring(res.indexOf("data-token='") + 12);
            String type = token.substring(token.indexOf("'"));
            token = token.substring(0, token.indexOf("'"));
            type = type.substring(type.indexOf("data-type='") + 11);
            type = type.substring(0, type.indexOf("'"));
            OkHttpClient Client = l72.f();
            FormBody formBody = new FormBody.Builder().addEncoded("token", token).addEncoded("type", type).build();
            Request request = new Request.Builder()
                    .url("http://videoframe.online/loadvideo")
                    .addHeader("Accept", "*/*")
                    .addHeader("Accept-Language", "ru-RU,ru;q=0.8,en-US;q=0.6,en;q=0.4,kk;q=0.2,tg;q=0.2")
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .addHeader("Origin", "http://videoframe.online")
                    .addHeader("Referer", "http://videoframe.online/")
                    .addHeader("User-Agent", "Android 6.0 / Chrome (Linux)")
                    .addHeader("X-REF", "=")
                    .post(formBody)
                    .build();

            Client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, final Response response) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String res = response.body().string();
                                JSONObject obj = new JSONObject(res);
                                 // A missing key in the JSON path throws, which is reported with a
                                 // toast and ends the activity.
                                 res = obj.getJSONObject("show").getJSONObject("youtube").getString("validate");
                                startCountdown(res);
                            } catch (Exception ignored) {
                                Toast.makeText(VideoFrame.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException error) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(VideoFrame.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows a non-cancelable determinate dialog from 0 to 15 and calls requestVideoUrl with the
     * token when fifteen seconds have passed.
     */
    public void startCountdown(final String token){
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .content(R.string.loading_data)
                .progress(false, 15, false)
                .show();
        countdownTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Converts the remaining time into elapsed seconds, e.g. 12000 ms remaining gives
                // 15 - 12 = 3.
                int numeral = 15 - (int) (millisUntilFinished / 1000);
                dialog.setProgress(numeral);
            }
            @Override
            public void onFinish() {
                if(dialog.isShowing())
                    dialog.dismiss();
                requestVideoUrl(token);
            }
        }.start();
    }

    /**
     * Sends the validate token as the X-CSRF-TOKEN header of a GET to loadvideo. The JSON reply
     * goes to parseVideoJson, which continues to the playlist step; a failure returns to the
     * previous screen.
     */
    public void requestVideoUrl(String token){
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .content(R.string.parsing_data)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .show();
        Request request = new Request.Builder()
                .addHeader("Accept", "application/json, text/javascript, */*; q=0.01")
                .addHeader("Accept-Language", "ru-RU,ru;q=0.8,en-US;q=0.6,en;q=0.4,kk;q=0.2,tg;q=0.2")
                .addHeader("Origin", "http://videoframe.online")
                .addHeader("Referer", "http://videoframe.online/")
                .addHeader("User-Agent", "Android 6.0 / Chrome (Linux)")
                .addHeader("X-CSRF-TOKEN", token)
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .url("http://videoframe.online/loadvideo")
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                if(dialog.isShowing())
                    dialog.dismiss();
                if (response.isSuccessful()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String res = response.body().string();
                                parseVideoJson(res);
                            } catch (Exception e) {
                                // Errors from reading or parsing the reply are only logged; no
                                // message reaches the user.
                                Log.e("asc",e.getMessage()+"/");
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(VideoFrame.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                            VideoFrame.super.onBackPressed();
                        }
                    });
                }
            }
            @Override
            public void onFailure(Call call, IOException exception) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(dialog.isShowing())
                            dialog.dismiss();
                        Toast.makeText(VideoFrame.this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                        VideoFrame.super.onBackPressed();
                    }
                });
            }
        });
    }

    /**
     * Decides between film and series by looking for the seasons block. For a series it builds
     * either the season list or the episode list, depending on seasonSelected, and fills the stats
     * template from data attributes on the same page.
     */
    private void parsePage(String res) {
        Log.e("Res",res);
        String temphref, temptext, temp, qweqtemp;
        if (!res.contains("<div class='seasons'>")) {
            requestToken(res);
        } else {
            Log.e("serial","true");
            if (!seasonSelected) {
                // Only the first seasons block, up to its first closing div, is scanned.
                temp = res.substring(res.indexOf("<div class='seasons'>"));
                temp = temp.substring(0, temp.indexOf("</div>"));
                seasonLinks = new ArrayList<String>();
                seasonTitles = new ArrayList<String>();
                while (temp.contains("href='")) {
                    // temphref skips the opening quote, the closing quote and one more character,
                    // so it then starts at the link text and is cut at the next "<" to give the
                    // title.
                    temphref = temp.substring(temp.indexOf("href='") + 6);
                    int k = temphref.indexOf("'");
                    temphref = temphref.substring(k + 2);
                    String subhref = temp.substring(temp.indexOf("href='") + 6);
                    k = subhref.indexOf("'");
                    subhref = subhref.substring(0, k);
                    seasonLinks.add(subhref);
                    // The season id is the text after the first four characters up to the next
                    // "/", e.g. "/ab/42/x" gives "42". Here it ends up holding the last link's id;
                    // the click handler recomputes it for the chosen season.
                    String season = subhref.substring(4);
                    seasonId = season.substring(0, season.indexOf("/"));
                    k = temphref.indexOf("<");
                    temptext = temphref.substring(k);
                    temphref = temphref.substring(0, k);
                    seasonTitles.add(temphref);
                    // The scan continues from the "<" after the title, so the next pass finds the
                    // next href.
                    temp = temptext;
                }
                setTitle(getString(R.string.mw_choos_season));
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, seasonTitles);
                listView.setAdapter(adapter);
            } else {
                int k;
                episodeTitles = new ArrayList<String>();
                List<Map<String, String>> data = new ArrayList<Map<String, String>>();
                episodeIds = new ArrayList<String>();
                String subhref;
                // Episodes are read between the items block and the first script tag. Each one
                // contributes its data-id, then its data-num and then its title attribute, in that
                // order.
                temp = res.substring(res.indexOf("<div class='items'>"));
                temp = temp.substring(0, temp.indexOf("<script>"));
                int i = 0;
                while (temp.contains("data-id='")) {
                    Map<String, String> datum = new HashMap<String, String>(2);
                    temphref = temp.substring(temp.indexOf("data-id='") + 9);
                    k = temphref.indexOf("'");
                    temphref = temphref.substring(k);
                    subhref = temp.substring(temp.indexOf("data-id='") + 9);
                    k = subhref.indexOf("'");
                    subhref = subhref.substring(0, k);
                    episodeIds.add(subhref);
                    qweqtemp = temphref.substring(temphref.indexOf("data-num='") + 10);
                    k = qweqtemp.indexOf("'");
                    temptext = qweqtemp.substring(k);
                    qweqtemp = qweqtemp.substring(0, k);
                    // The watched check uses the same key as the click handler: "v_<kp>", the
                    // one-based season and the zero-based position i. A match prefixes the eye
                    // string to the row.
                    String watched = WatchedEpisodesDatabase.Episodes.contains("v_" + kpId, seasonNumber, Integer.toString(i++)) ? getResources().getString(R.string.eye) + " " : "";
                    datum.put("episode", watched + qweqtemp + " - серия");
                    temphref = temptext.substring(temptext.indexOf("title='") + 7);
                    k = temphref.indexOf("'>");
                    temphref = temphref.substring(k);
                    subhref = temptext.substring(temptext.indexOf("title='") + 7);
                    // The title runs up to "'>". temp then continues from there, so the next
                    // data-id search starts after this episode.
                    k = subhref.indexOf("'>");
                    subhref = subhref.substring(0, k);
                    datum.put("title", subhref);
                    data.add(datum);
                    temp = temphref;
                    episodeTitles.add(subhref);
                }
                setTitle(R.string.mw_choose_episode);
                SimpleAdapter adapter = new SimpleAdapter(this, data, android.R.layout.simple_list_item_2, new String[]{"episode", "title"}, new int[]{android.R.id.text1, android.R.id.text2});
                listView.setAdapter(adapter);
            }
            // Always uses the "tv" template. Each placeholder below is filled in its own try, so a
            // failure leaves only that placeholder unreplaced; "|id|" is left for the episode
            // click.
            statsUrl = "https://videoframe.online/stats.php?y=|y|&id=|id|&t=|t|&c=|c|&type=tv&k=|k|&key=|key|";
            try {
                temp = res.substring(res.indexOf("data-cost='") + 11);
                temp = temp.substring(0, temp.indexOf("'"));
                statsUrl = statsUrl.replace("|c|", temp);
            } catch (Exception ignored) {
            }
            try {
                temp = res.substring(res.indexOf("data-translate='") + 16);
                temp = temp.substring(0, temp.indexOf("'"));
                statsUrl = statsUrl.replace("|t|", temp);
            } catch (Exception ignored) {
            }
            try {
                temp = res.substring(res.indexOf("data-st='") + 9);
                temp = temp.substring(0, temp.indexOf("'"));
                statsUrl = statsUrl.replace("|k|", temp);
            } catch (Exception ignored) {
            }
            try {
                temp = res.substring(res.indexOf("data-valid='") + 12);
                temp = temp.substring(0, temp.indexOf("'"));
                statsUrl = statsUrl.replace("|key|", temp);
            } catch (Exception ignored) {
            }
            try {
                // The "|y|" value is the quoted text that follows the "{videoId:" marker in the
                // page script.
                temp = res.substring(res.indexOf("{videoId:\"") + 10);
                temp = temp.substring(0, temp.indexOf("\""));
                statsUrl = statsUrl.replace("|y|", temp);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Routes a reply by mode: "PAGE" to parsePage, "M3U8" to parseVideoJson, "FILE" to
     * parseQualities. A page body that is exactly "Sorry, not found" leaves the screen instead.
     */
    private void handleResponse(String res) {
        loadingLayout.setVisibility(View.GONE);
        if (mode.equals("PAGE")) {
            if (res.equals("Sorry, not found")) {
                Toast.makeText(this, R.string.mw_file_is_not_found, Toast.LENGTH_SHORT).show();
                super.onBackPressed();
            } else {
                parsePage(res);
            }
        } else if (mode.equals("M3U8"))
            parseVideoJson(res);
        else if (mode.equals("FILE")) {
            parseQualities(res);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView so the layout
        // inflates with it.
        if(AppThemePrefs.get(this).contains("White"))
            setTheme(R.style.AppTheme);
        else if(AppThemePrefs.get(this).contains("Dark"))
            setTheme(R.style.AppDarkTheme_actionBar);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_frame);
        adCounter = 0;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        statsUrl = "";
        setTitle(getString(R.string.video_from_iframe));
        loadingLayout = (RelativeLayout)findViewById(R.id.vf_loading);
        // Built once and reused. It is shown by loadFile and by episode clicks, and dismissed when
        // replies arrive.
        progressDialog = new MaterialDialog.Builder(VideoFrame.this)
                .content(R.string.gettings_link)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .cancelable(false)
                .build();
        // Extra "t" is the display title and extra "kp" is the id used in every URL and database
        // key; missing extras throw here.
        videoTitle = baseTitle = getIntent().getExtras().getString("t");
        getSupportActionBar().setSubtitle(baseTitle);
        sidStatsUrl = "https://videoframe.online/stats.php?y=|y|&id=|id|&t=|t|&c=|c|&type=sid&k=|k|&key=|key|";
        tvStatsUrl = "https://videoframe.online/stats.php?y=|y|&id=|id|&t=|t|&c=|c|&type=tv&k=|k|&key=|key|";
        episodeListShown = false;
        mode = "PAGE";
        kpId = getIntent().getExtras().getString("kp");
        videoId = "v_" + kpId;
        requestUrl = "https://videoframe.online/kp/" + kpId + "/";
        reserved = false;
        seasonSelected = false;
        seasonTitles = new ArrayList<String>();
        seasonLinks = new ArrayList<String>();
        episodeIds = new ArrayList<String>();
        listView = (ListView)findViewById(R.id.vf_list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click in the season list loads that season's page in PAGE mode; a click in the
                // episode list starts the stats, JSON, playlist and play sequence.
                if (!seasonSelected) {
                    // Positions are zero-based, so the first row becomes season "1".
                    seasonNumber = Integer.toString(position + 1);
                    seasonSelected = true;
                    requestUrl = "https://videoframe.online" + seasonLinks.get(position);
                    String season = seasonLinks.get(position).substring(4);
                    seasonId = season.substring(0, season.indexOf("/"));
                    episodeListShown = true;
                    mode = "PAGE";
                    loadPage(true);
                } else {
                    // e.g. base "Show", season "2", position 4, title "Pilot" gives "Show (2x5).
                    // Pilot".
                    videoTitle = baseTitle + " (" + seasonNumber + "x" + Integer.toString(position + 1) + "). " + episodeTitles.get(position);
                    String cid = seasonId + "_" + episodeIds.get(position);
                    // Fills the remaining "|id|" placeholder with "<seasonId>_<episodeId>".
                    requestUrl = statsUrl.replace("|id|", cid);
                    progressDialog.show();
                    String id2 = "v_" + kpId;
                    // Marks the episode watched before playback; the position is stored
                    // zero-based, matching the check in parsePage.
                    WatchedEpisodesDatabase.Episodes.add(id2, seasonNumber, Integer.toString(position));
                    loadFile();
                    // Set after loadFile enqueues its call. The reply is processed in a runnable
                    // posted to the UI thread, which cannot run before this click handler returns,
                    // so the JSON step still sees "M3U8".
                    mode = "M3U8";
                    // e.g. season "2" at position 4 gives "v_<kp>s1e4", so both the season and the
                    // episode are zero-based in this key.
                    videoId = "v_" + kpId + "s" + (Integer.parseInt(seasonNumber) - 1) + "e" + position;
                }
            }
        });
        loadPage(true);
    }

    @Override
    protected void onDestroy() {
        if (countdownTimer != null)
            countdownTimer.cancel();
        super.onDestroy();
    }

    /**
     * From the episode list it only switches back to the cached season list and resets the flags,
     * so the next click selects a season again.
     */
    @Override
    public void onBackPressed() {
        if (!episodeListShown)
            super.onBackPressed();
        else {
            setTitle(getString(R.string.mw_choos_season));
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, seasonTitles);
            listView.setAdapter(adapter);
            episodeListShown = false;
            mode = "PAGE";
            seasonSelected = false;
        }
    }

}
