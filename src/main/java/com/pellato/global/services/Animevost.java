/*
 * Activity that lets the user pick a season or episode of a title from the Animevost API and play
 * it. onCreate reads a JSON string from the "u" extra. If it has a "u" key, it fetches that
 * title's info at once; otherwise it lists seasons built from numbered "season" keys.
 * getPlayerJSON fetches title info and hands it to processJSON, which either lists episodes
 * (filling B with player paths) or, for a single entry, calls StartVideo directly. StartVideo
 * scrapes the player page for download links, picks one by the stored quality setting and passes
 * it to VideoLauncher, while the static flag O tells clicks, back navigation and error handling
 * whether the list shows seasons or episodes.
 */
package com.pellato.global.services;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.DefaultQualityPrefs;
import app.ads.internal.WatchedReporter;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.PlayerLoading;
import app.ads.internal.WatchedEpisodesDatabase;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.apq.R;

public class Animevost extends AppCompatActivity {
    /**
     * Static state read by the async callbacks: E is the title id used in API paths and watched
     * keys, F the key passed to VideoLauncher.play, G the title from the "t" extra, H the chosen
     * episode number or empty, and I, J, K, L the four values given to WatchedReporter.report.
     */
    private static String E, F, G, H, I, J, K, L;
    /**
     * M holds the season labels and N the matching per-season JSON strings, index for index; both
     * are filled only in onCreate.
     */
    private static ArrayList<String> M, N;
    /**
     * O is true while the list shows seasons or no episode list is in use, and false while it
     * shows episodes.
     */
    private static boolean O;
    private Context D;

    /**
     * Parsing happens on the network thread, and every UI step is posted with runOnUiThread.
     */
    private void StartVideo(String path){
        // Loads the player page, collects the download links by quality and launches the video
        PlayerLoading.show(D, true);
        // The call is queued and returns at once; the callbacks run off the main thread.
        l72.f().newCall(new okhttp3.Request.Builder()
                .url("https://play.aniland.org/" + path)
                .build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                // urls and quality are appended in step, so the index of a dialog item selects the
                // same index in urls.
                ArrayList<String> urls = new ArrayList<>();
                try {
                    String text = response.body().string();
                    ArrayList<String> quality = new ArrayList<>();

                    // Each pass cuts text past the marker and past the closing quote, so the loop
                    // ends once no marker remains.
                    while (text.contains("download=\"invoice\" target=\"_blank\" href=\"")) {
                        // 41 is the length of the marker, so the substring starts at the first
                        // character of the href value; for href="a/filehd/x.mp4" the url becomes
                        // a/filehd/x.mp4.
                        text = text.substring(text.indexOf("download=\"invoice\" target=\"_blank\" href=\"") + 41);
                        int iend = text.indexOf("\"");
                        String url = text.substring(0, iend);
                        text = text.substring(iend);
                        // A link containing "filehd" is listed as 720p with that part rewritten to
                        // "hd", and one with "filestd" as 480p with "std"; links with neither are
                        // skipped.
                        if (url.contains("filehd")) {
                            quality.add(getString(R.string._720p));
                            urls.add(url.replace("filehd", "hd"));
                        }
                        if (url.contains("filestd")) {
                            quality.add(Animevost.this.getString(R.string._480p));
                            urls.add(url.replace("filestd","std"));
                        }
                    }

                    // Throwing sends the no-links case into the catch below, so it shows the same
                    // error toast as a failed read.
                    if (urls.isEmpty()) throw new IOException();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PlayerLoading.show(D, false);
                            String title;
                            // With an episode chosen, for example E "123" and H "5", F becomes
                            // "animevost_123s0e5" and the title gets the episode suffix; a direct
                            // single video uses "animevost_123" and the bare title.
                            if (H.length() > 0) {
                                F = "animevost_" + E + "s0e" + H;
                                title = G + " (" + H + " - Серия)";
                            } else {
                                F = "animevost_" + E;
                                title = G;
                            }
                            if (urls.size() > 1) {
                                // Setting "0" asks with a dialog, "1" takes the first link found
                                // on the page and "2" the last one.
                                switch (DefaultQualityPrefs.get(Animevost.this)) {
                                    case "0":
                                        new MaterialDialog.Builder(Animevost.this)
                                                .title(R.string.mw_choose_quality)
                                                .items(quality)
                                                .itemsCallback(new MaterialDialog.ListCallback() {
                                                    @Override
                                                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                                                        String url = urls.get(which);
                                                        WatchedReporter.report(Animevost.this, I, J, K, L);
                                                        VideoLauncher.play(Animevost.this, url, title, null, F, null, null, null);

                                                    }
                                                })
                                                .cancelListener(new DialogInterface.OnCancelListener() {
                                                    @Override
                                                    public void onCancel(DialogInterface dialog) {
                                                        // Cancelling the dialog closes the activity only
                                                        // when B is empty and O is false; otherwise the user
                                                        // stays on the list.
                                                        if ((B.size() == 0) && (O == false)) finish();
                                                    }
                                                })
                                                .show();
                                        break;

                                    case "1":
                                        String url = urls.get(0);
                                        WatchedReporter.report(Animevost.this, I, J, K, L);
                                        VideoLauncher.play(Animevost.this, url, title, null, F, null, null, null);

                                        break;


                                    case "2":
                                        String url2 = urls.get(urls.size() - 1);
                                        WatchedReporter.report(Animevost.this, I, J, K, L);
                                        VideoLauncher.play(Animevost.this, url2, title, null, F, null, null, null);

                                        break;
                                }
                            } else {
                                String url = urls.get(0);
                                WatchedReporter.report(Animevost.this, I, J, K, L);
                                VideoLauncher.play(Animevost.this, url, title, null, F, null, null, null);
                            }
                        }

                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PlayerLoading.show(D, false);

                            // With no episode list there is nothing to return to, so the error
                            // also closes the activity; with a list the user can pick another
                            // episode.
                            if (B.size() == 0){
                                Toast.makeText(Animevost.this, getString(R.string.anilan_error), Toast.LENGTH_SHORT).show();

                                finish();
                            } else {
                                Toast.makeText(Animevost.this, getString(R.string.anilan_error), Toast.LENGTH_SHORT).show();

                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLoading.show(D, false);

                        Toast.makeText(Animevost.this, String.format(getString(R.string.animovest_net_err), e.getMessage()), Toast.LENGTH_SHORT).show();
                        if (B.size() == 0){
                            finish();
                        }
                    }
                });
            }
        });

    }
    /**
     * Fetches title info for id E and passes the body to processJSON on the UI thread, since that
     * method changes views. A read error or network failure shows a toast and closes the activity.
     */
    private void getPlayerJSON(){
        PlayerLoading.show(D, true);
        l72.f().newCall(new okhttp3.Request.Builder()
                .url("https://api.animevost.org/animevost/api/v0.2/GetInfo/" + E)
                .build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    String jsn = response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            PlayerLoading.show(D, false);
                            Animevost.this.processJSON(jsn);
                        }
                    });
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            PlayerLoading.show(D, false);
                            Toast.makeText(Animevost.this, String.format(getString(R.string.animovest_net_err), e.getMessage()), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        PlayerLoading.show(D, false);
                        Toast.makeText(Animevost.this, String.format(getString(R.string.animovest_net_err), e.getMessage()), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        });
    }
    /**
     * On a parse failure it returns an empty object, so the caller's first getString throws a
     * JSONException instead of a parse error.
     */
    private JSONObject recodeJSON(String string){
        try {
            return new JSONObject(string);
        } catch (Exception ignored){
            return new JSONObject();
        }
    }
    /**
     * Expects data[0].series to be a string holding a JSON object with single quotes, whose keys
     * are episode labels and whose values are player paths for StartVideo. Any exception from
     * missing fields or bad JSON shows the playlist error and finishes.
     */
    private void processJSON(String j){
        try {
            JSONObject obj = new JSONObject(j);
            JSONArray data = obj.getJSONArray("data");
            JSONObject playerObj = data.getJSONObject(0);
            // Single quotes become double quotes so JSONObject can parse the text; a quote inside
            // a value is changed too.
            String str_json = playerObj.getString("series").replace("'", "\"");
            JSONObject mJSNs = new JSONObject(str_json);
            JSONArray arr = mJSNs.names();
            // More than one key builds an episode list, exactly one plays at once, and zero keys
            // is an error.
            if (arr.length() > 1) {
                ArrayList<String> seasons = new ArrayList<>();
                ArrayList<String> un_sort = new ArrayList<>();
                B = new ArrayList<>();

                for (int i = 0 ; i < arr.length(); i++){
                    seasons.add(arr.getString(i).replace("серия", " - Серия"));
                    un_sort.add(arr.getString(i));
                }

                // names() gives keys in no set order, so they are sorted by the number formed from
                // all their digits; "12 серия" becomes 12 and sorts after "2 серия", unlike a text
                // sort. Keys with no digits count as 0.
                Collections.sort(un_sort, new Comparator<String>() {
                    public int compare(String o1, String o2) {
                        return extractInt(o1) - extractInt(o2);
                    }

                    int extractInt(String s) {
                        String num = s.replaceAll("[^0-9]", "");
                        // return 0 if no digits found
                        return num.isEmpty() ? 0 : Integer.parseInt(num);
                    }
                });
                // B gets the player paths in sorted key order, so B index i is the i-th episode.
                for (int i=0; i < un_sort.size(); i++){
                    B.add(mJSNs.getString(un_sort.get(i)));
                }
                // Labels are sorted by the same digit rule; the replace adds no digits and
                // Collections.sort is stable, so labels line up with B by index.
                Collections.sort(seasons, new Comparator<String>() {
                    public int compare(String o1, String o2) {
                        return extractInt(o1) - extractInt(o2);
                    }

                    int extractInt(String s) {
                        String num = s.replaceAll("[^0-9]", "");
                        // return 0 if no digits found
                        return num.isEmpty() ? 0 : Integer.parseInt(num);
                    }
                });

                ArrayList<String> seasonsArr = new ArrayList<>();

                // The episode number is the 1-based position after sorting, not the digits in the
                // label. It matches H, set to i+1 on click, so the eye mark and the watched record
                // refer to the same row.
                int i = 0;
                while (seasons.size() > i) {
                    String se_ep;
                    String season = seasons.get(i);
                    i++;
                    String episode = Integer.toString(i);
                    se_ep = season;
                    if (WatchedEpisodesDatabase.Episodes.contains("animevost_" + E, "0", episode))
                        se_ep = getResources().getString(R.string.eye) + " " + se_ep;
                    seasonsArr.add(se_ep);
                }
                // O false puts the list in episode mode, so the next click plays B at that index.
                O = false;
                this.setTitle(getString(R.string.mw_choose_episode));
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, seasonsArr);
                A.setAdapter(adapter);

            } else if (arr.length() == 1){
                // A single entry starts the video directly; O is set after the call, which only
                // queues the request.
                String season = mJSNs.getString(arr.getString(0));
                StartVideo(season);
                O = true;
            } else {
                O = true;
                Toast.makeText(this, getString(R.string.animevost_playlist_error), Toast.LENGTH_SHORT).show();
                finish();
            }

        } catch (Exception e) {
            O = true;
            Toast.makeText(this, getString(R.string.animevost_playlist_error), Toast.LENGTH_SHORT).show();
            finish();
        }

        }
    @Override
    public boolean onSupportNavigateUp(){
        // In season mode, or when there are no seasons, navigating up closes the activity; from an
        // episode list it restores the season list and sets O back to true.
        if (O | M.size() == 0) finish();
        else {
            setTitle(getString(R.string.mw_choos_season));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, M);
            A.setAdapter(adapter);
            O = true;
        }
        return super.onSupportNavigateUp();
    }
    //Variables
    ListView A;
    /**
     * B holds the player paths of the current episode list in sorted order. When it is empty,
     * errors close the activity and every playback result asks for an interstitial with true.
     */
    ArrayList<String> B;
    /**
     * C counts playback results for pacing ads while an episode list exists; onCreate resets it to
     * 0.
     */
    private int C;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // handleResult gets the current title id E along with the result.
        VideoLauncher.handleResult(requestCode, resultCode, data, E);
        if (B.size() > 0) {
            // C runs 0, 1, 2, 0, so AdsHelper.maybeShowInterstitial(this, false) is called on the first of every three
            // results while an episode list exists.
            switch (C) {
                case 0:
                    AdsHelper.maybeShowInterstitial(this, false);
                    C++;
                    break;
                case 2:
                    C = 0;
                    break;
                default:
                    C++;
                    break;
            }

        } else AdsHelper.maybeShowInterstitial(this, true);
    }

    @Override
    public void onBackPressed() {
        if (O | M.size() == 0) finish();
        else {
            setTitle(getString(R.string.mw_choos_season));
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, M);
            A.setAdapter(adapter);
            O = true;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so views are built with it; a stored value
        // matching none of the three leaves the default theme.
        if (AppThemePrefs.get(this).contains("White")) setTheme(R.style.AppTheme);
        else if (AppThemePrefs.get(this).contains("Dark")) setTheme(R.style.AppDarkTheme_actionBar);
        else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) setTheme(R.style.AppBlackTheme_actionBar);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animevost);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle(R.string.video_from_animevost);
        O = false;
        M = new ArrayList<>();
        N = new ArrayList<>();
        if (getIntent().hasExtra("fxid")) I = getIntent().getExtras().getString("fxid");
        else I = null;
        J = K = null;
        L = "Animevost";
        D = this;
        C = 0;

        //Selected episode number
        H = "";

        A = (ListView) findViewById(R.id.animevost_list_view);
        A.setOnItemClickListener((adapterView, view, i, l) -> {
            // In season mode, row i reads "id" from N[i] and loads that title's info, with J set
            // to the 1-based season number. If the entry cannot be parsed or has no id, the
            // exception is swallowed and E becomes null.
            if (O) {
                J = Integer.toString(i + 1);
                String id = null;
                try {
                    id = recodeJSON(N.get(i)).getString("id");
                } catch (JSONException ignored) {
                }
                E = id;
                H = "";
                F = "animevost_" + E;



                Animevost.this.getPlayerJSON();

            } else {
                // In episode mode H and K become the 1-based row position, so the third row gives
                // "3"; with no season list J is fixed at "1".
                H = Integer.toString(i+1);
                K = H;
                if (M.size() == 0){
                    J = "1";
                }
                String url = B.get(i);
                StartVideo(url);

                // The episode is recorded as watched as soon as playback is requested. The
                // startsWith check keeps repeat clicks from adding a second eye prefix to the row.
                if (!WatchedEpisodesDatabase.Episodes.contains("animevost_" + E, "0", H)) WatchedEpisodesDatabase.Episodes.add("animevost_" + E, "0", H);
                AppCompatTextView itemPos = (AppCompatTextView) view;
                if (!itemPos.getText().toString().startsWith(getString(R.string.eye))) itemPos.setText(String.format("%s %s", getString(R.string.eye), itemPos.getText()));
            }
        });



        B = new ArrayList<>();


        // Without the "u" extra there is nothing to show, so the activity closes.
        if (getIntent().hasExtra("u")) {

            String season = getIntent().getExtras().getString("u");
            try {
                JSONObject obj_seasons = new JSONObject(season);
                // A "u" key holds a single title id and goes straight to the info fetch. Otherwise
                // the keys are read as "1season", "2season" and so on up to the key count, so they
                // must run from 1 without gaps or getString throws and the activity closes.
                if (obj_seasons.has("u")) {
                    O = false;
                    E = obj_seasons.getString("u");
                    F = "animevost_" + E;
                   Animevost.this.getPlayerJSON();
                } else {

                    JSONArray arr = obj_seasons.names();
                    for (int i = 0; i < arr.length(); i++) {
                        String key = Integer.toString(i + 1);
                        String str_json = obj_seasons.getString(key + "season").replace("'", "\"");
                        JSONObject c = recodeJSON(str_json);
                        // The label is the number plus " - Сезон" when type is "season" and " -
                        // Часть" for any other type.
                        String back_data = key + (c.getString("type").equals("season") ? " - Сезон" : " - Часть");
                        N.add(str_json);
                        M.add(back_data);
                    }
                    O = true; //true = seasons
                    setTitle(getString(R.string.mw_choos_season));
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, M);
                    A.setAdapter(adapter);
                }
            } catch (Exception ignored) {
                Toast.makeText(this, getString(R.string.animevost_playlist_error), Toast.LENGTH_SHORT).show();
                finish();
            }
            // G is read from the "t" extra after the try, even when finish was called; it becomes
            // the action bar title and the base for playback titles.
            G = getIntent().getExtras().getString("t");
            getSupportActionBar().setTitle(G); //set Title
            AdsHelper.showBanner(this);
        } else finish();
        }
    }
