/*
 * Shows one HDrezka title page and lets the user move between its voices, seasons and episodes and
 * start playback. onCreate resolves the address against the saved mirror and calls open, which
 * fetches the page and, back on the UI thread, hands the HTML to show. show rebuilds every field,
 * the voice row and the season and episode rows from that HTML, and showList picks which rows the
 * list holds, based on shownSeason. Each voice or episode tap calls open again, so the fields
 * always describe the last page shown, and play reads the playlist kept from it. The bookmark menu
 * entry first fetches the account's categories, then posts the chosen one with the postId of the
 * current page.
 */
package com.pellato.hdrezka.views;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.pellato.filmix.Framework.VideoSources;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.EpisodesAdapter;
import app.ads.internal.PlayerLoading;
import app.ads.internal.PrefsUtils;
import app.ads.internal.RegexHelpers;
import app.ads.internal.RezkaDomainPrefs;
import app.ads.internal.RezkaLoggedPrefs;
import app.ads.internal.RezkaPlaylist;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

import ua.valnono.RezkaDiagnosis;

/**
 * HDrezka title page (extra u: the page's address, or its path on the saved mirror): the title,
 * its voices, a series' seasons and episodes, each voice and episode being a page of its own
 * whose player settings (RezkaPlaylist) carry that stream playlist. Play hands the playlist of the page in
 * front to VideoSources; the menu opens the comments and bookmarks the title on the site.
 */
public class Profile extends AppCompatActivity {
    /**
     * Built from the last page shown and null until the first page arrives; open's error paths use
     * this to tell a first load, which closes the screen, from a later one, which keeps the page
     * already up.
     */
    private RezkaPlaylist playlist;
    private String title = "";
    private String original = "";
    private String year = "";
    private String kp = "";
    /**
     * The site's number for the title, parsed from the page's post_id field and 0 when that is
     * absent or not a number; addBookmark and Comments receive it as it is.
     */
    private int postId;
    /**
     * True when the page contains the series player init call; play passes it on as "S" instead of
     * "M".
     */
    private boolean serial;
    /** Season rows, and the episode rows of every season (EpisodesAdapter JSON rows with season and url). */
    private final List<String> seasons = new ArrayList<>();
    /**
     * Episodes stay JSON objects so showList can filter them by season before turning them into
     * strings, while seasons are stored as strings because they are shown unfiltered.
     */
    private final List<JSONObject> episodes = new ArrayList<>();
    /** The season whose episodes the list shows, or null for the seasons. */
    private String shownSeason;
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the views inflated below.
        // The first two checks are substring matches and the last is an exact, case-insensitive
        // match; any other value keeps the default theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rezka_profile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String u = getIntent().getStringExtra("u");
        // With no address there is nothing to load, so the screen closes at once.
        if (u == null || u.trim().isEmpty()) {
            finish();
            return;
        }
        u = u.trim();
        // A relative path is joined to the saved mirror, with a slash added only when the path
        // lacks one: both "film/1.html" and "/film/1.html" become mirror + "/film/1.html".
        if (!u.startsWith("http")) {
            u = RezkaDomainPrefs.get(this) + (u.startsWith("/") ? "" : "/") + u;
        }
        list = findViewById(R.id.rezka_profile_list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Rows are the JSON strings given to EpisodesAdapter. In season mode a tap
                    // takes the row's season number and switches the list to that season's
                    // episodes; in episode mode it loads the episode's page and plays it once
                    // shown. If a row fails to parse, the tap does nothing.
                    JSONObject row = new JSONObject((String) parent.getItemAtPosition(position));
                    if (shownSeason == null) {
                        shownSeason = row.getString("season");
                        showList();
                    } else {
                        open(row.getString("url"), true);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        findViewById(R.id.rezka_profile_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        // The first page is loaded without play, so the screen shows the title and waits for the
        // play button.
        open(u, false);
    }

    /** Loads a page of the title (the first, a voice or an episode); play starts it once shown. A page that comes after the screen is gone is dropped. */
    private void open(String url, final boolean play) {
        // The loading indicator stays up until the answer is handled on the UI thread.
        PlayerLoading.show(this, true);
        l72.f().newCall(new Request.Builder().url(url).headers(RezkaDiagnosis.buildHeaders()).build())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The status and body are read here on the callback thread, before
                        // switching to the UI thread; a failure while reading the body is handled
                        // the same way as a network failure.
                        final int code = response.code();
                        final String html;
                        try {
                            html = response.body().string();
                        } catch (IOException e) {
                            onFailure(call, e);
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An answer that arrives after the screen is destroyed is dropped
                                // before any view is touched.
                                if (isDestroyed()) {
                                    return;
                                }
                                PlayerLoading.show(Profile.this, false);
                                // Any status other than 200 is reported as page not found. If no
                                // page was ever shown the screen closes; otherwise the current
                                // page stays up, for example after a failed voice switch.
                                if (code != 200) {
                                    Toast.makeText(Profile.this, R.string.rezka_page_not_found, Toast.LENGTH_SHORT).show();
                                    if (playlist == null) {
                                        finish();
                                    }
                                    return;
                                }
                                // show runs before play so that play reads the playlist of the
                                // page just loaded.
                                show(html);
                                if (play) {
                                    play();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PlayerLoading.show(Profile.this, false);
                                PlayerLoading.Errors.connection(Profile.this);
                                // Same rule as for a bad status: the screen closes only when no
                                // page has been shown yet.
                                if (playlist == null) {
                                    finish();
                                }
                            }
                        });
                    }
                });
    }

    private void show(String html) {
        // Every field below is overwritten from the new page, so after a voice or episode switch
        // the title, post id and playlist all describe that page.
        playlist = new RezkaPlaylist(html);
        title = RegexHelpers.firstGroup(html, "<h1 itemprop=\"name\">([^<]+)</h1>");
        original = RegexHelpers.firstGroup(html, "itemprop=\"alternativeHeadline\">([^<]+)</div>");
        year = RegexHelpers.firstGroup(html, "<a href=\"/year/(\\d+)/\">");
        kp = RegexHelpers.firstGroup(html, "kinopoisk\\.ru/film/(\\d+)/");
        try {
            // A missing or non-numeric post id becomes 0 instead of failing the whole page.
            postId = Integer.parseInt(RegexHelpers.firstGroup(html, "id=\"post_id\" name=\"post_id\" value=\"(\\d+)\""));
        } catch (NumberFormatException e) {
            postId = 0;
        }
        // Series pages are recognised by the series player init call in their script.
        serial = html.contains("initCDNSeriesEvents(");
        setTitle(title);
        getSupportActionBar().setSubtitle(original);
        // The info line is the year followed by each country link and genre span in page order,
        // with their tags stripped: year 2020, country Russia and genre Drama give "2020, Russia,
        // Drama".
        List<String> info = new ArrayList<>();
        info.add(year);
        for (String part : RegexHelpers.allMatches(html, "<a href=\"/country/[^\"]+\">[^<]+</a>|<span itemprop=\"genre\">[^<]+</span>")) {
            info.add(part.replaceAll("<[^>]+>", ""));
        }
        ((TextView) findViewById(R.id.rezka_profile_title)).setText(title);
        ((TextView) findViewById(R.id.rezka_profile_info)).setText(TextUtils.join(", ", info));
        ((TextView) findViewById(R.id.rezka_profile_description)).setText(
                RegexHelpers.firstGroup(html, "<div class=\"b-post__description_text\">([^<]+)</div>").trim());
        Glide.with(this).load(RegexHelpers.firstGroup(html, "<div class=\"b-sidecover\"><a href=\"([^\"]+)\"")).placeholder(R.drawable.null_poster)
                .into((ImageView) findViewById(R.id.rezka_profile_poster));

        // each voice is a link to the same film or episode in that voice
        LinearLayout voices = findViewById(R.id.rezka_profile_voices);
        // The old voice views are removed first, because show runs again for every page opened.
        voices.removeAllViews();
        // The item marked active is the voice of the page in front; it is shown bold and selected.
        for (String item : RegexHelpers.allMatches(html, "<li class=\"b-translator__item[^\"]*\" data-translator_id=\"\\d+\"><a href=\"[^\"]+\">[^<]+</a></li>")) {
            final String url = RegexHelpers.firstGroup(item, "href=\"([^\"]+)\"");
            TextView voice = new TextView(this);
            voice.setText(RegexHelpers.firstGroup(item, "\">([^<]+)</a>"));
            voice.setPadding(0, 8, 24, 8);
            boolean active = item.contains("__item active");
            voice.setSelected(active);
            voice.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
            voice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching voice loads that page without playing it; the user presses play
                    // afterwards.
                    open(url, false);
                }
            });
            voices.addView(voice);
        }

        // Seasons and episodes are rebuilt from scratch, but shownSeason is kept, so the list
        // stays on the same season's episodes when the new page has that season too.
        seasons.clear();
        episodes.clear();
        try {
            for (String item : RegexHelpers.allMatches(html, "<li class=\"b-simple_season__item[^\"]*\" data-tab_id=\"\\d+\">[^<]+</li>")) {
                // A season row carries its title, the folder flag for EpisodesAdapter and its
                // data-tab_id as "season", which is the key episodes are matched by.
                seasons.add(new JSONObject().put("title", RegexHelpers.firstGroup(item, ">([^<]+)</li>")).put("folder", true)
                        .put("season", RegexHelpers.firstGroup(item, "data-tab_id=\"(\\d+)\"")).toString());
            }
            for (String item : RegexHelpers.allMatches(html, "<li class=\"b-simple_episode__item[^\"]*\" data-season_id=\"\\d+\" data-episode_id=\"\\d+\"><a href=\"[^\"]+\">[^<]+</a></li>")) {
                // An episode's season comes from data-season_id, so it matches the season row with
                // the same number; the episode of the page in front gets the "current" subtitle.
                episodes.add(new JSONObject().put("title", RegexHelpers.firstGroup(item, "\">([^<]+)</a>"))
                        .put("subtitle", item.contains("__item active") ? getString(R.string.rezka_current) : "")
                        .put("season", RegexHelpers.firstGroup(item, "data-season_id=\"(\\d+)\"")).put("url", RegexHelpers.firstGroup(item, "href=\"([^\"]+)\"")));
            }
        } catch (Exception e) {
            // Any exception stops adding rows, keeps the rows already added and shows a data
            // error.
            PlayerLoading.Errors.data(this);
        }
        showList();
    }

    /** The seasons, or the episodes of the season picked. */
    private void showList() {
        // In season mode the season strings are passed as they are. Otherwise only the episodes
        // whose season equals shownSeason are turned into strings, in page order, and a season
        // with no episodes gives an empty list.
        List<String> rows = seasons;
        if (shownSeason != null) {
            rows = new ArrayList<>();
            for (JSONObject episode : episodes) {
                if (episode.optString("season").equals(shownSeason)) {
                    rows.add(episode.toString());
                }
            }
        }
        list.setAdapter(new EpisodesAdapter(this, rows));
    }

    private void play() {
        // Playback needs a shown page whose playlist's d() is not null; otherwise a playlist error
        // is shown.
        if (playlist == null || playlist.d() == null) {
            PlayerLoading.Errors.playlist(this);
            return;
        }
        // The first title passed is the original title when the page has one, and the local title
        // otherwise; "S" or "M" marks a series or a movie.
        VideoSources.showVideoSources(this, original.isEmpty() ? title : original, year, title, serial ? "S" : "M", "", kp, playlist);
    }

    private void bookmark() {
        // Bookmarks belong to an account, so the user has to be signed in.
        if (!RezkaLoggedPrefs.get(this)) {
            Toast.makeText(this, R.string.rezka_sign_in_first, Toast.LENGTH_LONG).show();
            return;
        }
        // the account's bookmark sections, as Favorites reads them
        PlayerLoading.show(this, true);
        // The category list is read from the account's favorites page on the mirror returned by
        // PrefsUtils.
        l72.f().newCall(new Request.Builder().url(PrefsUtils.getRezkaDomain(this) + "/favorites/").headers(RezkaDiagnosis.buildHeaders()).build())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        final String html;
                        try {
                            html = response.body().string();
                        } catch (IOException e) {
                            onFailure(call, e);
                            return;
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isDestroyed()) {
                                    return;
                                }
                                PlayerLoading.show(Profile.this, false);
                                // ids and names are filled in the same order, so the position
                                // picked in the dialog selects the id at the same index.
                                final List<String> ids = new ArrayList<>();
                                List<String> names = new ArrayList<>();
                                // Each match runs lazily from a favorite-cat div to the first
                                // closing span and link after it, giving one category per match.
                                for (String cat : RegexHelpers.allMatches(html, "<div id=\"favorite-cat-.*?</span></a>")) {
                                    ids.add(RegexHelpers.firstGroup(cat, "data-cat_id=\"([^\"]+)\""));
                                    names.add(RegexHelpers.firstGroup(cat, "<span class=\"name\">([^\"]+)</span>"));
                                }
                                // With no categories there is nothing to add to, so no dialog is
                                // shown.
                                if (ids.isEmpty()) {
                                    Toast.makeText(Profile.this, R.string.rezka_no_bookmark_cats, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                new MaterialDialog.Builder(Profile.this)
                                        .title(R.string.rezka_bookmark_add)
                                        .items(names)
                                        .itemsCallback(new MaterialDialog.ListCallback() {
                                            @Override
                                            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                                                addBookmark(ids.get(position));
                                            }
                                        })
                                        .show();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PlayerLoading.show(Profile.this, false);
                                PlayerLoading.Errors.connection(Profile.this);
                            }
                        });
                    }
                });
    }

    private void addBookmark(String category) {
        // The add is an XMLHttpRequest-style form post carrying the title's post id, the chosen
        // category and the add_post action.
        l72.f().newCall(new Request.Builder().url(PrefsUtils.getRezkaDomain(this) + "/ajax/favorites/").headers(RezkaDiagnosis.buildHeaders())
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .post(new FormBody.Builder().add("post_id", String.valueOf(postId)).add("cat_id", category).add("action", "add_post").build())
                .build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The site answers with JSON whose message is shown as it is; a body
                            // without a message string shows a data error instead.
                            Toast.makeText(Profile.this, new JSONObject(body).getString("message"), Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            PlayerLoading.Errors.data(Profile.this);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLoading.Errors.connection(Profile.this);
                    }
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rezka_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.rezka_profile_comments) {
            Intent intent = new Intent(this, Comments.class);
            // Comments receives the numeric post id as an int extra under "u" and the title under
            // "t".
            intent.putExtra("u", postId);
            intent.putExtra("t", title);
            startActivity(intent);
            return true;
        }
        if (item.getItemId() == R.id.rezka_profile_bookmark) {
            bookmark();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like back, so from the episodes it returns to the seasons first.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // from the episodes back to the seasons, then out
        if (shownSeason != null) {
            shownSeason = null;
            showList();
        } else {
            finish();
        }
    }
}
