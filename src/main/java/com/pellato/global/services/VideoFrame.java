/*
 * Activity that lists and plays videos from an embed page. onCreate moves the incoming url onto
 * another host label of the same domain, decides from its path whether it is a serial, and starts
 * an asynchronous fetch whose result ResponseHandler parses. One ListView serves both the season
 * list and the episode list. inSeasons records which one is showing, and EpisodeClickListener,
 * back navigation and the ad counter all read it. The listeners call showFolder and
 * showQualityDialog to reach the next step, and the chosen url ends up with VideoLauncher.
 */
package com.pellato.global.services;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.pellato.global.widgets.IMA3;

import java.util.ArrayList;
import java.util.regex.Pattern;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.EpisodesAdapter;
import app.ads.internal.PlayerLoading;
import app.ads.internal.RegexHelpers;
import app.ads.internal.WatchedEpisodesDatabase;
import app.ads.internal.l72;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.apq.R;

public class VideoFrame extends androidx.appcompat.app.AppCompatActivity {

    String pageUrl;
    String videoTitle;
    String videoId;

    boolean isSerial;

    /**
     * Rows of the episode list now shown, rebuilt by each showFolder call.
     */
    private ArrayList<String> episodeItems;
    /**
     * Season rows built by ResponseHandler. They stay empty for a single video, which makes back
     * navigation finish the activity instead of returning to seasons.
     */
    ArrayList<String> seasonItems;

    ListView episodListView;

    /**
     * Parsed season array; the "folder" of each element holds that season's episodes.
     */
    JSONArray seasonsArray;

    /**
     * Zero-based index of the last tapped season. It is used in episode ids and watched-episode
     * keys.
     */
    int selectedSeason;
    /**
     * Folder array of the season now shown. EpisodeClickListener indexes it by row position.
     */
    JSONArray episods;

    /**
     * True while the list shows seasons or is still empty, and false while it shows episodes.
     */
    boolean inSeasons;

    /**
     * Static, so all instances share it, but each onCreate resets it to 0.
     */
    static private int ads = 0;

    @Override
    public boolean onSupportNavigateUp() { //Кнопка назад в ActionBar

        invalidateOptionsMenu();
        // From the episode list, back returns to the season list when there is one. From the
        // season list, or when there are no seasons, the activity finishes.
        if (!inSeasons) {
            if (seasonItems.size() > 0) {
                EpisodesAdapter sad = new EpisodesAdapter(VideoFrame.this, seasonItems);
                episodListView.setAdapter(sad);
                inSeasons = true;
                setTitle(R.string.mw_choos_season);
            } else {
                finish();
            }
        } else {
            finish();
        }
        return super.onSupportNavigateUp();
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                // A result with a true "ads" extra is replayed through VideoLauncher.play using
                // its "u", "t", "uris", "id" and "titles" extras. Any other OK result goes to
                // VideoLauncher.handleResult.
                if (data.hasExtra("ads")) {
                    if (data.getExtras().getBoolean("ads")) {
                        ArrayList<String> uriStrings = data.getExtras().getStringArrayList("uris");
                        ArrayList<Uri> uris = new ArrayList<>();
                        // A missing "uris" extra yields an empty array rather than null.
                        if (uriStrings != null) {
                            for (int k = 0; uriStrings.size() > k; k++) {
                                uris.add(Uri.parse(uriStrings.get(k)));
                            }
                        }
                        Uri[] uriArray = uris.toArray(new Uri[uris.size()]);
                        VideoLauncher.play(this, data.getStringExtra("u"), data.getStringExtra("t"), uriArray, data.getExtras().getString("id"), data.getExtras().getStringArray("titles"), null, null);
                    }
                } else {
                    VideoLauncher.handleResult(requestCode, resultCode, data, videoId);
                    // While the episode list shows, the counter cycles 0→1→2→0, so AdsHelper.maybeShowInterstitial(this,
                    // false) runs on every third result. With the season list showing, AdsHelper.maybeShowInterstitial(this,
                    // true) runs every time.
                    if (!inSeasons) {
                        if (ads == 0) {
                            AdsHelper.maybeShowInterstitial(this, false);
                            ads++;
                        } else if (ads == 2) {
                            ads = 0;
                        } else {
                            ads++;
                        }
                    } else {
                        AdsHelper.maybeShowInterstitial(this, true);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        invalidateOptionsMenu();
        if (!inSeasons) {
            if (seasonItems.size() > 0) {
                EpisodesAdapter sad = new EpisodesAdapter(VideoFrame.this, seasonItems);
                episodListView.setAdapter(sad);
                inSeasons = true;
                setTitle(R.string.mw_choos_season);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView to apply. White and Dark
        // match as substrings, and Black only as the whole value, ignoring case. Any other value
        // keeps the manifest theme.
        if (AppThemePrefs.get(VideoFrame.this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(VideoFrame.this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(VideoFrame.this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videocdn);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); //Включаем кнопку назад
        setTitle(R.string.video_from_iframe);

        ads = 0;

        // The list starts in season mode, so the first tap on a serial counts as a season choice.
        inSeasons = true;
        selectedSeason = 0;

        seasonItems = new ArrayList<>();
        episodeItems = new ArrayList<>();

        if (getIntent().hasExtra("u")) {
            pageUrl = getIntent().getStringExtra("u");
            // The text captured after the first dot of the host, for example
            // "site.tld/embed-serials/42", is put after a fixed host label. The path therefore
            // carries over unchanged.
            String tld = RegexHelpers.firstGroup(pageUrl, "https:\\/\\/.*?\\.(.*)");
            pageUrl = String.format("https://672431256.%s", tld);
            videoTitle = getIntent().getStringExtra("t");
            // The path decides the mode, and ResponseHandler uses isSerial to pick the pattern it
            // parses with.
            isSerial = pageUrl.contains("/embed-serials/");
            // The id is the last path segment with a prefix, so ".../42" gives "VDFRM_42". Watched
            // records and played ids are keyed by it.
            videoId = "VDFRM_" + pageUrl.substring(pageUrl.lastIndexOf("/")+1);
            // loadPage runs before episodListView is assigned below. This works because the
            // response handler is posted to the UI thread and so runs only after onCreate returns.
            loadPage();
        } else {
            // finish does not end onCreate, so the list setup below still runs.
            finish();
        }

        episodListView = (ListView) findViewById(R.id.videocdn_list_view);
        episodListView.setOnItemClickListener(new EpisodeClickListener(this));
    }

    private void loadPage() {
        // This PlayerLoading state is cleared by PlayerLoading.show(frame, false) in both the success and failure
        // callbacks.
        PlayerLoading.show(VideoFrame.this, true);
        okhttp3.Request request = new okhttp3.Request.Builder().url(pageUrl).addHeader("referer", "https://player-host.example/").addHeader("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36").build();

        // enqueue returns at once, and PageLoadCallback receives the outcome on a background
        // thread.
        l72.f().newCall(request).enqueue(new PageLoadCallback(VideoFrame.this));
    }

    /**
     * Replaces the list with the selected season's episodes. Each row is JSON text with
     * folder=false. An eye prefix appears when WatchedEpisodesDatabase has this videoId, season and zero-based row
     * recorded.
     */
    void showFolder(JSONArray folder) {
        try {
            episodeItems = new ArrayList<>();
            episods = folder;
            // A row missing "title" aborts the whole list and shows the PlayerLoading error instead.
            for (int i = 0; i < folder.length(); i++) {
                JSONObject episode = folder.getJSONObject(i);
                String episodeTitle = episode.getString("title");
                // The watched check uses the same zero-based season and row strings that
                // VoiceChoiceListener records. A played episode therefore gets the eye prefix the
                // next time this list is built.
                if (WatchedEpisodesDatabase.Episodes.contains(videoId, String.valueOf(selectedSeason), String.valueOf(i))) {
                    episodeTitle = getResources().getString(R.string.eye) + " " + episodeTitle;
                }
                JSONObject item = new JSONObject().put("title", episodeTitle).put("folder", false);
                String item2;
                item2 = item.toString();

                episodeItems.add(item2);
            }
            EpisodesAdapter sad = new EpisodesAdapter(VideoFrame.this, episodeItems);
            episodListView.setAdapter(sad);
            inSeasons = false;
            setTitle(R.string.mw_choose_episode);
        } catch (Exception e) {
            PlayerLoading.Errors.data(VideoFrame.this);
        }
    }

    /**
     * Splits a single video's "file" string on commas and keeps entries tagged 480], 720], 1080]
     * or 2160], with labels and urls at matching indexes. For example, "[720]u1,[1080]u2" gives
     * two rows, and picking the second plays u2. Untagged entries are dropped, and cancelling the
     * dialog finishes the activity.
     */
    void showQualityDialog(String variants) {
        try {
            String[] parts = variants.split(",");
            ArrayList<String> variant = new ArrayList<>();
            final ArrayList<String> uris = new ArrayList<>();
            for (String x : parts) {
                if (x.contains("480]")) {
                    variant.add(getString(R.string._480p));
                    // Each "[...]" tag is removed and the rest trimmed to leave the url.
                    String url = Pattern.compile("\\[.*?\\]").matcher(x).replaceAll("");
                    uris.add(url.trim());
                }
                if (x.contains("720]")) {
                    variant.add(getString(R.string._720p));
                    String url = Pattern.compile("\\[.*?\\]").matcher(x).replaceAll("");
                    uris.add(url.trim());
                }
                if (x.contains("1080]")) {
                    variant.add(getString(R.string._1080p));
                    String url = Pattern.compile("\\[.*?\\]").matcher(x).replaceAll("");
                    uris.add(url.trim());
                }
                if (x.contains("2160]")) {
                    variant.add(getString(R.string._2160p));
                    String url = Pattern.compile("\\[.*?\\]").matcher(x).replaceAll("");
                    uris.add(url.trim());
                }
            }
            new MaterialDialog.Builder(VideoFrame.this)
                    .title(R.string.mw_choose_quality)
                    .items(variant)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog p1, View p2, int p3, CharSequence p4) {
                            launchVideo(uris, p1, p2, p3, p4);
                        }
                    }
                    ).cancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface p1) {
                    finishOnDismiss(p1);
                }
            }).show();

        } catch (Exception e) {
            PlayerLoading.Errors.data(VideoFrame.this);
        }
    }

    /**
     * launchVideo and VoiceChoiceListener check this to choose between VideoLauncher and the IMA3
     * activity.
     */
    boolean shouldUseLauncher() {
        return true;
    }

    private void launchVideo(ArrayList<String> uris, MaterialDialog dialog, View view, int which, CharSequence text) {
        // which is the dialog row, and it matches uris because both lists were filled together.
        String url = uris.get(which);
        if (shouldUseLauncher()) {
            VideoLauncher.play(VideoFrame.this, url, videoTitle, null, videoId, null, null, null);
        } else {
            Intent joke = new Intent(VideoFrame.this, IMA3.class)
                    .putExtra("service", "Videoframe")
                    .putExtra("t", videoTitle)
                    .putExtra("u", url)
                    .putExtra("id", videoId);
            // Request code 255 brings the IMA3 result back to onActivityResult.
            startActivityForResult(joke, 255);
        }
    }

    private void finishOnDismiss(DialogInterface dialog) {
        finish();
    }

    @Override
    protected void onStart() {
        AdsHelper.showBanner(this);
        super.onStart();
    }
}
