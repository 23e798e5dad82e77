package com.pellato.filmix.Services;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.global.frameworks.App;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.AutoSelectSavedPrefs;
import app.ads.internal.DefaultQualityPrefs;
import app.ads.internal.EpisodesAdapter;
import app.ads.internal.VideoframeDomainPrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import app.ads.internal.StreamFormatPrefs;
import com.afollestad.materialdialogs.DialogAction;
import app.ads.internal.ResumeDatabase;
import okhttp3.Callback;
import app.ads.internal.BrowserOpener;
import app.ads.internal.WatchedEpisodesDatabase;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;
import ru.dalsanix.khd.app.Extensions.VideoLauncher;

public class VideoFrame extends AppCompatActivity {
    /**
     * These fields are static, so they outlive this activity instance. onCreate resets the ones
     * that must not carry over from a previous screen.
     */
    private static String kpId = "0";
    private static String baseUrl = "https://videoframe.space";
    private static String title = "";
    private static String videoTitle = "";

    private static String contentId = "0";
    private static boolean isMovie;
    private static boolean inNestedList;
    MaterialDialog loadingDialog;
    ListView listView;
    private ArrayList<String> names;
    private ArrayList<String> paths;
    private boolean atTopLevel = true;
    private static int season;
    private ArrayList<String> episodePaths;
    private static String videoKey = "0";
    private static String mediaKey;
    private static String voice;
    private static Integer savedPosition;
    private int adCounter = 0;

    @Override
    public boolean onSupportNavigateUp() {
        // Inside a nested list, up-navigation returns to the season list instead of leaving the
        // screen.
        if (!inNestedList) super.onBackPressed(); else showSeasons();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VideoLauncher.handleResult(requestCode, resultCode, data, videoKey);
        // Inside a season only every third returned playback triggers the call with false
        if (inNestedList) {
            if (adCounter == 0) { AdsHelper.maybeShowInterstitial(this, false); adCounter++; }
            else if (adCounter == 2) adCounter = 0; else adCounter++;
        } else { AdsHelper.maybeShowInterstitial(this, true); }
    }

    @Override
    public void onBackPressed() {
        if (!inNestedList) super.onBackPressed(); else showSeasons();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView for it to apply to this
        // screen.
        if (AppThemePrefs.get(this).contains("White")) setTheme(R.style.AppTheme);
        else if (AppThemePrefs.get(this).contains("Dark")) setTheme(R.style.AppDarkTheme_actionBar);
        else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) setTheme(R.style.AppBlackTheme_actionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_frame2);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.video_from_iframe);
        // Clears season and voice left by an earlier instance before the saved values for this
        // item are read below.
        savedPosition = null; voice = null;
        baseUrl = VideoframeDomainPrefs.get(this);
        adCounter = 0;
        listView = findViewById(R.id.vframe_list_view);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (atTopLevel) {
                    // The season index is stored together with the voice, so the same season can
                    // be reopened automatically next time.
                    savedPosition = Integer.valueOf(position);
                    ResumeDatabase.put(mediaKey, voice, Integer.toString(savedPosition));
                    season = position + 1;
                    String path = paths.get(position);
                    loadEpisodes(String.format("%s%s", baseUrl, path));
                } else {
                    String path = episodePaths.get(position);
                    videoTitle = String.format("%s (%dx%d)", title, season, position + 1);
                    // Per-episode playback key, e.g. contentId "123", season 2, episode 5 gives
                    // "v_123s2e5". onActivityResult passes it on with the result.
                    videoKey = String.format("v_%ss%de%d", contentId, season, position + 1);
                    // Marks the episode as watched only once, so repeated plays add no duplicate
                    // mark.
                    if (!WatchedEpisodesDatabase.Episodes.contains("v_" + contentId, Integer.toString(season), Integer.toString(position + 1)))
                        WatchedEpisodesDatabase.Episodes.add("v_" + contentId, Integer.toString(season), Integer.toString(position + 1));
                    // Updates the clicked row's icon in place so the watched state shows without
                    // rebuilding the adapter.
                    ImageView imPointer = view.findViewById(R.id.seasons_pointer_icon);
                    if (AppThemePrefs.get(getApplicationContext()).contains("White")) imPointer.setImageResource(R.drawable.episode_played);
                    else imPointer.setImageResource(R.drawable.episode_played_white);
                    requestVideoSource("serial", path);
                }
            }
        });

        if (getIntent().hasExtra("t")) { title = getIntent().getExtras().getString("t"); videoTitle = title; getSupportActionBar().setSubtitle(title); }
        if (getIntent().hasExtra("kp")) {
            kpId = getIntent().getExtras().getString("kp");
            contentId = String.format("%s", kpId);
            videoKey = String.format("v_%s", contentId);
            mediaKey = videoKey;
            if (ResumeDatabase.contains(mediaKey)) {
                // "s" holds the saved season index as a string and "t" holds the voice name; they
                // are the values written in the click handler.
                savedPosition = Integer.parseInt(ResumeDatabase.get(mediaKey).get("s"));
                voice = ResumeDatabase.get(mediaKey).get("t");
            }
        } else { Toast.makeText(this, R.string.file_is_not_found, Toast.LENGTH_SHORT).show(); finish(); }
        episodePaths = new ArrayList<>();
        names = new ArrayList<>();
        paths = new ArrayList<>();
        inNestedList = false;
        isMovie = false;
        atTopLevel = true;
        // One loading dialog is built here and reused; each request changes its text and shows it
        // again.
        loadingDialog = new MaterialDialog.Builder(this).progress(true, 0).progressIndeterminateStyle(true).build();
        loadSearchResults();
    }

    private void loadSearchResults() {
        l72.e().newCall(new Request.Builder()
                .url("https://iframe.video/api/v2/search?kp=" + kpId)
                .build()).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() { public void run() {
                    Toast.makeText(VideoFrame.this, "Не удалось загрузить данные!", Toast.LENGTH_SHORT).show(); finish();
                }});
            }
            @Override public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() { public void run() {
                    try {
                        String html = response.body().string();
                        JSONObject json = new JSONObject(html);
                        JSONArray results = json.getJSONArray("results");
                        // An empty "results" array throws here, and the screen closes with the
                        // parse error.
                        JSONObject first = results.getJSONObject(0);
                        String url = first.getString("path");
                        loadVoices(url);
                    } catch (Exception e) {
                        Toast.makeText(VideoFrame.this, "Не удалось спарсить данные!", Toast.LENGTH_SHORT).show(); finish();
                    }
                }});
            }
        });
    }

    private void loadVoices(String url) {
        // Dismissing before changing the text keeps a single dialog instance visible.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog.setContent(R.string.list_loading);
        loadingDialog.show();
        l72.e().newCall(new Request.Builder()
                .url(url)
                .header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8")
                .build()).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() { public void run() {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    Toast.makeText(VideoFrame.this, R.string.file_get_error, Toast.LENGTH_SHORT).show(); finish();
                }});
            }
            @Override public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() { public void run() {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    try {
                        String html = response.body().string();
                        // A page marked as serial gets the season or translation flow. Anything
                        // else is treated as a movie and goes straight to the token.
                        if (html.contains("data-type='serial'")) {
                            isMovie = false;
                            // The right-aligned button bar holds the translation links. Without
                            // it, or with no links in it, the seasons are parsed from the same
                            // page.
                            if (html.contains("<div class='bar-button pull-right'>")) {
                                String str = html.substring(html.indexOf("<div class='bar-button pull-right'>"));
                                str = str.substring(0, str.indexOf("</div>"));
                                final ArrayList<String> list = new ArrayList<>();
                                final ArrayList<String> data = new ArrayList<>();
                                // Collect translation links and their titles
                                while (str.contains("<a href='/serial")) {
                                    // Skips the 9 characters of "<a href='", so each stored path
                                    // keeps its leading "/serial" and can be appended to baseUrl.
                                    str = str.substring(str.indexOf("<a href='/serial") + 9);
                                    int lnk = str.indexOf("'");
                                    String item = str.substring(0, lnk);
                                    str = str.substring(lnk);
                                    data.add(item);
                                    // The link text follows the first "'>" after the title
                                    // attribute; it becomes the translation name shown in the
                                    // dialog.
                                    str = str.substring(str.indexOf("title"));
                                    str = str.substring(str.indexOf("'>") + 2);
                                    lnk = str.indexOf("</");
                                    item = str.substring(0, lnk);
                                    str = str.substring(lnk);
                                    list.add(item);
                                }
                                if (list.size() > 0) {
                                    // Auto-selection needs both the setting and a previously saved
                                    // voice; otherwise the user always picks.
                                    if (AutoSelectSavedPrefs.get(VideoFrame.this) & voice != null) {
                                        // A saved voice that is no longer offered falls back to
                                        // asking the user.
                                        if (!list.contains(voice)) {
                                            new MaterialDialog.Builder(VideoFrame.this)
                                                    .title(R.string.mw_choose_voice)
                                                    .items(list)
                                                    .itemsCallback(new MaterialDialog.ListCallback() {
                                                        @Override public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                                            String url = data.get(which);
                                                            voice = text.toString();
                                                            loadTranslation(String.format("%s%s", baseUrl, url));
                                                        }
                                                    })
                                                    .cancelListener(new DialogInterface.OnCancelListener() {
                                                        @Override public void onCancel(DialogInterface d) { finish(); }
                                                    })
                                                    .show();
                                        } else {
                                            // The names and data lists are filled in the same
                                            // loop, so the voice's index in one is its path's
                                            // index in the other.
                                            int position = list.indexOf(voice);
                                            String url = data.get(position);
                                            loadTranslation(String.format("%s%s", baseUrl, url));
                                        }
                                    } else {
                                        new MaterialDialog.Builder(VideoFrame.this)
                                                .title(R.string.mw_choose_voice)
                                                .items(list)
                                                .itemsCallback(new MaterialDialog.ListCallback() {
                                                    @Override public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                                        String url = data.get(which);
                                                        voice = text.toString();
                                                        loadTranslation(String.format("%s%s", baseUrl, url));
                                                    }
                                                })
                                                .cancelListener(new DialogInterface.OnCancelListener() {
                                                    @Override public void onCancel(DialogInterface d) { finish(); }
                                                })
                                                .show();
                                    }
                                } else parseSerial(html);
                            } else parseSerial(html);
                        } else {
                            isMovie = true;
                            parseMovie(html);
                        }
                    } catch (Exception ex) { Toast.makeText(VideoFrame.this, R.string.file_get_error, Toast.LENGTH_SHORT).show(); finish(); }
                }});
            }
        });
    }

    private void loadEpisodes(String url) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog.setContent(R.string.episodes_loading);
        loadingDialog.show();
        l72.e().newCall(new Request.Builder()
                .url(url).header("Referer", "http://yohoho.cc").build()).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() { public void run() {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    Toast.makeText(VideoFrame.this, R.string.file_get_error, Toast.LENGTH_SHORT).show(); finish();
                }});
            }

            @Override public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() { public void run() {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    try {
                        String html = response.body().string();
                        // If the marker is missing, indexOf returns -1 and substring throws; the
                        // catch shows "not found" and closes the screen.
                        String str = html.substring(html.indexOf("<span><span class='muted'>"));
                        str = str.substring(0, str.indexOf("</div>"));
                        final ArrayList<String> list = new ArrayList<>();
                        episodePaths = new ArrayList<>();
                        ArrayList<String> orig = new ArrayList<>();
                        ArrayList<String> data = new ArrayList<>();
                        while (str.contains("<a href='/serial")) {
                            // Skips the 17 characters of "<a href='/serial/", so the item is the
                            // next path segment up to "/". That segment is later sent as the
                            // episode token.
                            str = str.substring(str.indexOf("<a href='/serial") + 17);
                            int lnk = str.indexOf("/");
                            String item = str.substring(0, lnk);
                            str = str.substring(lnk);
                            data.add(item);
                            str = str.substring(str.indexOf("'>") + 2);
                            lnk = str.indexOf("<");
                            item = str.substring(0, lnk);
                            str = str.substring(lnk);
                            orig.add(item);
                        }
                        // Episodes are listed in reverse order on the page
                        for (int i = 0; i < orig.size(); i++) {
                            // After reversal, i + 1 is the episode number. It must match the
                            // number built in the click handler, or the watched marks land on the
                            // wrong rows.
                            String item = orig.get(orig.size() - i - 1);
                            if (WatchedEpisodesDatabase.Episodes.contains("v_" + contentId, Integer.toString(season), Integer.toString(i + 1)))
                                item = getResources().getString(R.string.eye) + " " + item;
                            // Each row is passed to EpisodesAdapter as a JSON string; "folder" false marks it
                            // as an episode rather than a season.
                            JSONObject temp = new JSONObject()
                                    .put("title", item).put("subtitle", season + " - Сезон").put("folder", false);
                            list.add(temp.toString());
                            episodePaths.add(data.get(data.size() - i - 1));
                        }
                        EpisodesAdapter adapter = new EpisodesAdapter(VideoFrame.this, list);
                        listView.setAdapter(adapter);
                        setTitle(R.string.mw_choose_episode);
                        // Episode-list state: inNestedList true, atTopLevel false. The click
                        // handler and back navigation branch on this pair.
                        inNestedList = true;
                        atTopLevel = false;
                    } catch (Exception ex) {
                        Toast.makeText(VideoFrame.this, R.string.file_is_not_found, Toast.LENGTH_SHORT).show(); finish();
                    }
                }});
            }
        });
    }

    private void loadTranslation(String url) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog.setContent(R.string.trans_loading); loadingDialog.show();
        l72.e().newCall(new Request.Builder()
                .url(url).header("Referer", "http://yohoho.cc").build()).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() { public void run() {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    Toast.makeText(VideoFrame.this, R.string.file_get_error, Toast.LENGTH_SHORT).show(); finish();
                }});
            }
            @Override public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() { public void run() {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    try {
                        String html = response.body().string();
                        // A translation page can be either a series or a movie, so it is routed
                        // the same way as the first page.
                        if (html.contains("data-type='serial'")) { isMovie = false; parseSerial(html); } else { isMovie = true; parseMovie(html); }
                    } catch (Exception ex) { Toast.makeText(VideoFrame.this, R.string.file_get_error, Toast.LENGTH_SHORT).show(); finish(); }
                }});
            }
        });
    }

    private void loadQualities(String url) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog.setContent(R.string.file_loading); loadingDialog.show();
        final String url1 = url.substring(0, url.lastIndexOf("/"));
        l72.e().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() { public void run() {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    // For series, a failed request is silent so the episode list stays open; only
                    // a movie has nothing to fall back to.
                    if (isMovie) { Toast.makeText(VideoFrame.this, R.string.file_get_error, Toast.LENGTH_SHORT).show(); finish(); }
                }});
            }
            @Override public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() { public void run() {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    try {
                        String html = response.body().string();
                        final ArrayList<String> list = new ArrayList<>();
                        final ArrayList<String> names = new ArrayList<>();
                        // Qualities are checked from lowest to highest, so list and names stay
                        // index-aligned and the last entry is always the highest quality found.
                        if (html.contains("240.mp4")) { list.add(StreamFormatPrefs.get(VideoFrame.this).equals("mp4") ? url1 + "/240.mp4" : url1 + "/240.mp4:hls:manifest.m3u8"); names.add(getString(R.string._240)); }
                        if (html.contains("360.mp4")) { list.add(StreamFormatPrefs.get(VideoFrame.this).equals("mp4") ? url1 + "/360.mp4" : url1 + "/360.mp4:hls:manifest.m3u8"); names.add(getString(R.string._360p)); }
                        if (html.contains("480.mp4")) { list.add(StreamFormatPrefs.get(VideoFrame.this).equals("mp4") ? url1 + "/480.mp4" : url1 + "/480.mp4:hls:manifest.m3u8"); names.add(getString(R.string._480p)); }
                        if (html.contains("720.mp4")) { list.add(StreamFormatPrefs.get(VideoFrame.this).equals("mp4") ? url1 + "/720.mp4" : url1 + "/720.mp4:hls:manifest.m3u8"); names.add(getString(R.string._720p)); }
                        if (html.contains("1080.mp4")) { list.add(StreamFormatPrefs.get(VideoFrame.this).equals("mp4") ? url1 + "/1080.mp4" : url1 + "/1080.mp4:hls:manifest.m3u8"); names.add(getString(R.string._1080p)); }
                        String quality = DefaultQualityPrefs.get(VideoFrame.this);
                        switch (quality) {
                            case "0":
                                new MaterialDialog.Builder(VideoFrame.this)
                                        .title(R.string.mw_choose_quality)
                                        .items(names)
                                        .itemsCallback(new MaterialDialog.ListCallback() {
                                            @Override public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                                String quality = list.get(which);
                                                VideoLauncher.launch(VideoFrame.this, quality, videoTitle, null, videoKey, null, null, null);
                                            }
                                        })
                                        .cancelListener(new DialogInterface.OnCancelListener() {
                                            // Cancelling closes the screen only outside a season
                                            // list; inside one, the user stays on the episode
                                            // list.
                                            @Override public void onCancel(DialogInterface d) { if (!inNestedList) finish(); }
                                        })
                                        .show();
                                break;
                            case "1":
                                // Takes the second quality found, or the only one.
                                VideoLauncher.launch(VideoFrame.this, list.get(Math.min(1, list.size() - 1)), videoTitle, null, videoKey, null, null, null);
                                break;
                            case "2":
                                // Takes the highest quality found. An empty list throws here,
                                // which lands in the same catch.
                                VideoLauncher.launch(VideoFrame.this, list.get(list.size() - 1), videoTitle, null, videoKey, null, null, null);
                                break;
                        }
                    } catch (Exception ex) { if (isMovie) { Toast.makeText(VideoFrame.this, R.string.file_get_error, Toast.LENGTH_SHORT).show(); finish(); } }
                }});
            }
        });
    }

    private void requestVideoSource(String iframeType, String iframeId) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
        loadingDialog.setContent(R.string.file_loading); loadingDialog.show();
        // Picks a request id from 2000 to 3000 inclusive: Math.random() is below 1, so
        // floor(random * 1001) gives 0 to 1000, and adding 2000 shifts the range.
        double id = Math.floor(Math.random() * (3000 - 2000 + 1)) + 2000;
        long id1 = Math.round(id);
        l72.e().newCall(new Request.Builder()
                .url(baseUrl + "/loadvideo")
                .header("Accept", "*/*")
                .header("Accept-Language", "ru-RU,ru;q=0.9,en-US;q=0.8,en;q=0.7,kk;q=0.6,tg;q=0.5")
                .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .header("Origin", "https://videoframe.space")
                .header("Referer", "https://videoframe.space/")
                .header("X-REF", "https://iframe.video/")
                .header("P-REF", " ")
                .header("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                .post(new FormBody.Builder()
                        .add("type", iframeType)
                        .add("token", iframeId)
                        .add("mobile", "false")
                        .add("id", String.valueOf(id1))
                        .add("qt", "720")
                        .build())
                .build()).enqueue(new Callback() {
            // A network failure here only hides the dialog; the screen stays open.
            @Override public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() { public void run() {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                }});
            }
            @Override public void onResponse(Call call, final Response response) {
                runOnUiThread(new Runnable() { public void run() {
                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                    try {
                        final String jsonStr = response.body().string();
                        try {
                            JSONObject json = new JSONObject(jsonStr);
                            String url = json.getString("src");
                            // The playlist is requested under the name hls.m3u8 even when the
                            // response names 240.m3u8; the quality list is then read from that
                            // file.
                            url = url.replace("240.m3u8", "hls.m3u8");
                            // An empty "src" means the video cannot be played, so the screen
                            // closes with the locked message.
                            if (url.length() == 0) {
                                Toast.makeText(VideoFrame.this, R.string.file_locked, Toast.LENGTH_SHORT).show(); finish();
                            } else { loadQualities(url); }
                        } catch (Exception e) {
                            if (isMovie) { Toast.makeText(VideoFrame.this, R.string.file_get_error, Toast.LENGTH_SHORT).show(); finish(); }
                        }
                    } catch (Exception ex) {
                        if (isMovie) { Toast.makeText(VideoFrame.this, R.string.file_get_error, Toast.LENGTH_SHORT).show(); finish(); }
                    }
                }});
            }
        });
    }

    private void parseMovie(String html) {
        try {
            // Two spellings of the token assignment are handled; 7 and 9 are the lengths of
            // "token='" and "token = '".
            if (html.contains("token='")) {
                html = html.substring(html.indexOf("token='") + 7);
                html = html.substring(0, html.indexOf("'"));
            } else {
                html = html.substring(html.indexOf("token = '") + 9);
                html = html.substring(0, html.indexOf("'"));
            }
            requestVideoSource("movie", html);
        } catch (Exception e) {
            Toast.makeText(this, R.string.file_get_error, Toast.LENGTH_SHORT).show(); finish();
        }
    }

    private void parseSerial(String html) {
        try {
            String str = html.substring(html.indexOf("<div class='bar-button'>"));
            str = str.substring(0, str.indexOf("</div>"));
            names = new ArrayList<>();
            paths = new ArrayList<>();
            final ArrayList<String> orig = new ArrayList<>();
            final ArrayList<String> data = new ArrayList<>();
            while (str.contains("<a href='/serial")) {
                // Same link scan as the translation list: each path keeps its leading "/serial",
                // and the link text is the season name.
                str = str.substring(str.indexOf("<a href='/serial") + 9);
                int lnk = str.indexOf("'");
                String item = str.substring(0, lnk);
                str = str.substring(lnk);
                data.add(item);
                str = str.substring(str.indexOf("'>") + 2);
                lnk = str.indexOf("<");
                item = str.substring(0, lnk);
                str = str.substring(lnk);
                orig.add(item);
            }
            // Seasons are reversed the same way as episodes, so position + 1 in the click handler
            // is the season number.
            for (int i = 0; i < orig.size(); i++) {
                names.add(orig.get(orig.size() - i - 1));
                paths.add(data.get(data.size() - i - 1));
            }
            EpisodesAdapter adapter = new EpisodesAdapter(VideoFrame.this, names);
            listView.setAdapter(adapter);
            setTitle(R.string.mw_choos_season);
            // The season list sets both flags true, so back navigation goes through showSeasons
            // first and closes only on the next press.
            inNestedList = true;
            atTopLevel = true;
            boolean doAutoSel = AutoSelectSavedPrefs.get(this);
            // Reopen the previously chosen season
            if (savedPosition != null & doAutoSel) listView.performItemClick(listView.findViewWithTag(listView.getAdapter().getItem(savedPosition)), savedPosition, listView.getAdapter().getItemId(savedPosition));
        } catch (Exception ex) {
            Toast.makeText(this, R.string.file_is_not_found, Toast.LENGTH_SHORT).show(); finish();
        }
    }

    private void showSeasons() {
        setTitle(getString(R.string.mw_choos_season));
        EpisodesAdapter adapter = new EpisodesAdapter(VideoFrame.this, names);
        listView.setAdapter(adapter);
        atTopLevel = true;
        // Leaves the season list with inNestedList false, so the next back press closes the
        // screen.
        inNestedList = false;
    }

    @Override public void onStart() { super.onStart(); AdsHelper.showBanner(this); }

    @Override public boolean onCreateOptionsMenu(Menu menu) { getMenuInflater().inflate(R.menu.standart_sources_menu, menu); return true; }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.clear_data) {
            // Forgets the saved season and voice for this item, so the next opening asks again.
            ResumeDatabase.remove(mediaKey); voice = null; savedPosition = null;
            Toast.makeText(this, getString(R.string.reset_saved_data_toast), Toast.LENGTH_SHORT).show();
        } else if (id == R.id.clear_checks) {
            new MaterialDialog.Builder(this)
                    .title(R.string.clear_checks)
                    .content(getString(R.string.checks_remove_text))
                    .positiveText(R.string.yes)
                    .negativeText(R.string.no)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Removes the watched marks of every episode of this content, not just
                            // the current season.
                            WatchedEpisodesDatabase.Episodes.removeTitle("v_" + contentId);
                            Toast.makeText(getBaseContext(), getString(R.string.checks_is_removed), Toast.LENGTH_SHORT).show();
                        }
                    })
                    .show();
        } else if (id == R.id.service_site) {
            BrowserOpener.open(App.getAppContext(), "https://videoframe.space/");
        }
        return super.onOptionsItemSelected(item);
    }
}
