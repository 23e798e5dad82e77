/*
 * Shows one title page built from a post fetched as JSON. onCreate turns extra "u" into an id,
 * sets the buttons and starts loadPost. Its network callback hands the body to the UI thread,
 * where show() fills the views, or fail() closes the page. The post field is the shared state: it
 * stays null until that parse succeeds, so most click handlers return early without it. Favourite
 * and watch-later marks go to the account through site requests when Auth.isAuthorized holds, and
 * to local lists keyed by storageKey otherwise.
 */
package com.pellato.filmix.Views.API;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.pellato.filmix.Framework.VideoSources;
import com.pellato.filmix.Helpers.Auth;
import com.pellato.filmix.Views.Persons;
import com.pellato.filmix.Views.ReviewsFilmix;
import com.pellato.global.views.ImageViewer;
import com.pellato.global.views.TorrentsApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.Blacklist;
import app.ads.internal.BrowserOpener;
import app.ads.internal.FavouritesDatabase;
import app.ads.internal.FilmixSiteActions;
import app.ads.internal.FxApiVPrefs;
import app.ads.internal.FxTokenPrefs;
import app.ads.internal.LastSeenDatabase;
import app.ads.internal.NextListDatabase;
import app.ads.internal.PrefsUtils;
import app.ads.internal.StoredLinkDatabase;
import app.ads.internal.TextHelpers;
import app.ads.internal.TrailerOpener;
import app.ads.internal.VDisfromPrefs;
import app.ads.internal.VideoSourceActionPrefs;
import app.ads.internal.WatchedDatabase;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;
import ru.dalsanix.khd.app.Views.UpdaterView;

/**
 * A Filmix title page read through the app's API (android.php?newsid, or /api/v2/post when FxApiVPrefs):
 * the fx.API.Profile page filled from JSON. Extra u is the post id or a page link. Play hands the
 * post's JSON to VideoSources, which offers its Filmix streams beside the other sites.
 */
public class Profile extends AppCompatActivity {
    /**
     * The bare id from extra "u" once onCreate has stripped any link or "app?" prefix; every
     * request URL and storageKey are built from it.
     */
    private String postId;
    /**
     * "f_" plus postId: the key under which the local favourites, watch-later, watched and block
     * lists hold this title.
     */
    private String storageKey;
    /**
     * Null until the reply is parsed on the UI thread, so handlers that read it check for null
     * first; the heart and eye taps write their toggled flags back into it.
     */
    private JSONObject post;
    /**
     * Shown from onCreate until show() succeeds or fail() runs, and both of them dismiss it.
     */
    private MaterialDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the views inflate
        // with it. "White" and "Dark" match anywhere in the stored name, "Black" only as the whole
        // name ignoring case, and any other value keeps the default theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_api_profile);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            // The same forced-update gate as fx.API.Profile: "2.3.1" is 231.
            int version = Integer.parseInt(getPackageManager().getPackageInfo(getPackageName(), 0).versionName.replace(".", ""));
            // A version at or below the stored threshold gets a dialog that cannot be cancelled,
            // whose button opens the updater and closes this page; loading still goes on behind
            // it. A version name that does not parse as a number throws, and the check is then
            // skipped.
            if (version <= VDisfromPrefs.get(this)) {
                new AlertDialog.Builder(this)
                        .setTitle("Необходимо обновить")
                        .setMessage("Приложения нужно обновить чтобы дальше работал.")
                        .setCancelable(false)
                        .setPositiveButton(R.string.update_word, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                startActivity(new Intent(Profile.this, UpdaterView.class));
                                finish();
                            }
                        })
                        .show();
            }
        } catch (Exception ignored) {
        }
        // Without the extra there is nothing to load, so the activity closes before any view or
        // request is set up.
        postId = getIntent().getStringExtra("u");
        if (postId == null) {
            finish();
            return;
        }
        // ".../film/12345-some-name.html" and "app?12345" both give "12345".
        if (postId.startsWith("http")) {
            // getLastPathSegment of ".../film/12345-some-name.html" is "12345-some-name.html", and
            // the text before its first "-" is kept; a segment with no dash is kept whole.
            String last = Uri.parse(postId).getLastPathSegment();
            postId = last.contains("-") ? last.substring(0, last.indexOf("-")) : last;
        }
        // Links and plain ids both pass through here, so "app?12345 " becomes "12345".
        postId = postId.replace("app?", "").trim();
        storageKey = "f_" + postId;
        StoredLinkDatabase.set(postId);
        // The subscription button is shown only while Auth.isAuthorized holds, because its
        // requests rely on the login cookies.
        findViewById(R.id.filmix_subscriptions_btn).setVisibility(Auth.isAuthorized(this) ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.filmix_check_btn)).setImageResource(WatchedDatabase.contains(storageKey) ? R.drawable.check_all : R.drawable.a_check);
        // The spinner is cancelable, so the user can dismiss it while the request runs, and the
        // reply still fills the page afterwards.
        loadingDialog = new MaterialDialog.Builder(this).progress(true, 0).progressIndeterminateStyle(true).cancelable(true).show();
        loadPost();
    }

    /**
     * FxApiVPrefs picks the endpoint. The v2 post path takes "?" before the device query;
     * android.php takes "&" because newsid already opened the query string. Both requests send the
     * login cookies and the X-FX-Token. The callback runs off the UI thread, so parsing and view
     * work are posted to it.
     */
    private void loadPost() {
        Request request = new Request.Builder()
                .url(FxApiVPrefs.get() ? PrefsUtils.getFxApiDomain(this) + "/api/v2/post/" + postId + Auth.authedUrlPath("?")
                        : PrefsUtils.getFxApiDomain(this) + "/android.php?newsid=" + postId + Auth.authedUrlPath("&"))
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .addHeader("X-FX-Token", FxTokenPrefs.get(this))
                .build();
        // History is written when the request is made, before any reply, so the title is recorded
        // even if loading fails.
        FilmixSiteActions.addToHistory(this, postId);
        l72.a(this).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status closes the response to free its connection and then ends the
                // page the same way a network failure does.
                if (!response.isSuccessful()) {
                    response.close();
                    fail();
                    return;
                }
                // The body is read on the network thread, and only the finished string crosses to
                // the UI thread.
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A reply that is not JSON or has no "title" throws here and closes
                            // the page through fail(). The spinner is dismissed only after show()
                            // has returned.
                            post = new JSONObject(body);
                            show();
                            loadingDialog.dismiss();
                        } catch (Exception e) {
                            fail();
                        }
                    }
                });
            }
        });
    }

    /**
     * Called from both the network thread and the UI thread, so it always posts its work: it
     * dismisses the spinner, shows an error toast and closes the activity.
     */
    private void fail() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                Toast.makeText(Profile.this, R.string.error_get_page, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * A missing (null) or empty array gives "", and ["A","B"] gives "A, B"; choosePerson later
     * splits the shown text back on the same ", ".
     */
    private static String join(JSONArray parts) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; parts != null && i < parts.length(); i++) {
            out.append(i > 0 ? ", " : "").append(parts.optString(i));
        }
        return out.toString();
    }

    private void text(int id, String value) {
        ((TextView) findViewById(id)).setText(value);
    }

    /**
     * Only "title" is required here. Other fields fall back to "" through optString or to empty
     * joins, so a sparse post still shows, just with blank fields.
     */
    private void show() throws Exception {
        String title = post.getString("title");
        setTitle(title);
        text(R.id.filmix_api_title, title);
        String original = post.optString("original_title");
        if (original.isEmpty()) {
            // With no original title, the subtitle row is hidden and the action bar keeps no
            // subtitle.
            findViewById(R.id.filmix_api_subtitle).setVisibility(View.GONE);
        } else {
            text(R.id.filmix_api_subtitle, original);
            getSupportActionBar().setSubtitle(original);
        }
        Glide.with(this).load(post.optString("poster")).error(R.drawable.null_poster).into((ImageView) findViewById(R.id.filmix_api_poster));
        // Digits are stripped and what is left is trimmed: "1080 HD" shows as "HD", and "4K UHD"
        // becomes "K UHD", which is shown as "4K".
        text(R.id.filmix_api_quality, post.optString("quality").replaceAll("[0-9]", "").trim().replace("K UHD", "4K"));
        text(R.id.filmix_api_rating, post.optString("rating"));
        text(R.id.filmix_api_kp, post.optString("rating_kp"));
        text(R.id.filmix_api_imdb, post.optString("rating_imdb"));
        text(R.id.filmix_api_country, join(post.optJSONArray("countries")));
        text(R.id.filmix_api_year, post.optString("year"));
        text(R.id.filmix_api_directors, join(post.optJSONArray("directors")));
        text(R.id.filmix_api_actors, join(post.optJSONArray("actors")));
        text(R.id.filmix_api_genres, join(post.optJSONArray("genres")));
        // A post without a duration still shows the fixed minutes suffix, with nothing before it.
        text(R.id.filmix_api_duration, String.format("%s минут", post.optString("duration")));
        text(R.id.filmix_api_translate, join(post.optJSONArray("found_in")));
        text(R.id.filmix_api_added, post.optString("date_added"));
        text(R.id.filmix_api_description, post.optString("short_story"));
        // A series (serial_stats, status "1" on air) shows its latest episode; a tap lists the season's episodes.
        JSONObject last = post.optJSONObject("last_episode");
        // The panel stays hidden unless serial_stats is present and last_episode has an "episode".
        // Once it has one, "season" is required as well; without it show() throws and fail()
        // closes the page.
        if (!post.isNull("serial_stats") && last != null && last.has("episode")) {
            boolean onAir = post.getJSONObject("serial_stats").optString("status").equals("1");
            findViewById(R.id.filmix_api_serials_status_panel).setVisibility(View.VISIBLE);
            text(R.id.filmix_api_serials_status, onAir ? "В ЭФИРЕ" : "ЗАКРЫТ");
            findViewById(R.id.filmix_api_serials_status).setBackgroundResource(onAir ? R.drawable.filmix_profile_serial_status_green : R.drawable.filmix_profile_serial_status_red);
            text(R.id.filmix_api_added_episodes, String.format("%s сезон %s серия", last.getString("season"), last.getString("episode")));
        }
        // Signed in, the marks are the account's; signed out, the local lists'.
        boolean favourite = Auth.isAuthorized(this) ? post.optBoolean("favorited") : FavouritesDatabase.contains(storageKey);
        boolean later = Auth.isAuthorized(this) ? post.optBoolean("watch_later") : NextListDatabase.contains(storageKey);
        ((ImageView) findViewById(R.id.filmix_heart_btn)).setImageResource(favourite ? R.drawable.a_heart : R.drawable.a_heart_outline);
        ((ImageView) findViewById(R.id.filmix_eye_btn)).setImageResource(later ? R.drawable.eye_light : R.drawable.eye_outline);
    }

    /**
     * Returns "" before the post loads, so menu items and buttons used early get an empty title
     * instead of null.
     */
    private String title() {
        return post == null ? "" : post.optString("title");
    }

    /** The local lists' description, as fx.API.Profile keeps it and TvChannels' rows read it: "Год: YYYY<br/>" and the actors. */
    private String info() {
        // For example, year 2020 with actors ["A","B"] gives "Год: 2020<br/>A, B".
        return String.format("Год: %s<br/>%s", post.optString("year"), join(post.optJSONArray("actors")));
    }

    /**
     * mode is stored before VideoSources opens: 0 for play, 2 for download. The original title, or
     * the local one when it is empty, becomes the search name, and the type defaults to "M". The
     * post's JSON text is passed along; FxApi uses its "playlist" when present and otherwise loads
     * the post by "id".
     */
    private void play(int mode) {
        if (post == null) {
            return;
        }
        String original = post.optString("original_title");
        VideoSourceActionPrefs.set(this, mode);
        // The recently-seen entry uses "f" plus the id, a different prefix from storageKey's "f_".
        LastSeenDatabase.add("f" + postId, title(), "", post.optString("poster"));
        VideoSources.showVideoSources(this, original.isEmpty() ? title() : original, post.optString("year"),
                TextHelpers.Titles.plainText(title()), post.optString("type", "M"), post.toString(), post.optString("kp_id"), null);
    }

    public void on_play_clicked(View view) {
        play(0);
    }

    public void on_download_clicked(View view) {
        play(2);
    }

    /**
     * Only the title, kp_id and year are passed; the other arguments stay empty.
     */
    public void on_trailer_click(View view) {
        if (post != null) {
            TrailerOpener.open(this, title(), post.optString("kp_id"), "", post.optString("year"), "");
        }
    }

    public void on_image_clicked(View view) {
        if (post != null) {
            List<String> posters = new ArrayList<>();
            posters.add(post.optString("poster"));
            ImageViewer.show(this, posters);
        }
    }

    /**
     * When signed in, this flips the post's "favorited" flag, sends "plus" or "minus" and changes
     * the icon at once, without waiting for the site's answer. When signed out, it toggles the
     * local favourites entry under storageKey.
     */
    public void on_heart_clicked(View view) {
        if (post == null) {
            return;
        }
        ImageView heart = (ImageView) view;
        if (Auth.isAuthorized(this)) {
            boolean add = !post.optBoolean("favorited");
            FilmixSiteActions.favourite(this, add ? "plus" : "minus", postId);
            try {
                // The new flag is written back into post so the next tap sends the opposite
                // action.
                post.put("favorited", add);
            } catch (Exception ignored) {
            }
            heart.setImageResource(add ? R.drawable.a_heart : R.drawable.a_heart_outline);
        } else if (FavouritesDatabase.contains(storageKey)) {
            FavouritesDatabase.remove(storageKey);
            heart.setImageResource(R.drawable.a_heart_outline);
        } else {
            FavouritesDatabase.put(storageKey, post.optString("url"), post.optString("poster"), join(post.optJSONArray("genres")), info(), title());
            heart.setImageResource(R.drawable.a_heart);
        }
    }

    /**
     * Same pattern as the heart, with the "watch_later" flag and the "add"/"rm" actions, or the
     * local watch-later list when signed out.
     */
    public void on_eye_clicked(View view) {
        if (post == null) {
            return;
        }
        ImageView eye = (ImageView) view;
        if (Auth.isAuthorized(this)) {
            boolean add = !post.optBoolean("watch_later");
            FilmixSiteActions.watchLater(this, add ? "add" : "rm", postId);
            try {
                post.put("watch_later", add);
            } catch (Exception ignored) {
            }
            eye.setImageResource(add ? R.drawable.eye_light : R.drawable.eye_outline);
        } else if (NextListDatabase.contains(storageKey)) {
            NextListDatabase.remove(storageKey);
            eye.setImageResource(R.drawable.eye_outline);
        } else {
            NextListDatabase.put(storageKey, post.optString("url"), post.optString("poster"), join(post.optJSONArray("genres")), info(), title());
            eye.setImageResource(R.drawable.eye_light);
        }
    }

    /**
     * Removing needs only storageKey and so works before the post loads; adding needs the post's
     * fields and does nothing while post is null.
     */
    public void on_check_clicked(View view) {
        if (WatchedDatabase.contains(storageKey)) {
            WatchedDatabase.remove(storageKey);
            ((ImageView) view).setImageResource(R.drawable.a_check);
        } else if (post != null) {
            WatchedDatabase.put(storageKey, post.optString("url"), post.optString("poster"), join(post.optJSONArray("genres")), info(), title(), "0", "0", "Filmix");
            ((ImageView) view).setImageResource(R.drawable.check_all);
        }
    }

    public void on_block_clicked(View view) {
        // This also works before loading: the label then reads " ()"; once loaded it reads like
        // "Title (2020)".
        Blacklist.put(storageKey, String.format("%s (%s)", title(), post == null ? "" : post.optString("year")));
        Toast.makeText(this, R.string.added_to_bl, Toast.LENGTH_SHORT).show();
    }

    /**
     * The menu calls this with a null view, which is fine because the view is never read.
     */
    public void on_comments_clicked(View view) {
        Intent comments = new Intent(this, Comments.class);
        comments.putExtra("u", postId);
        comments.putExtra("t", title());
        startActivity(comments);
    }

    /**
     * The list is rebuilt from the text join produced, so it matches the screen; an empty field
     * gives one empty item. The chosen name, trimmed, opens Persons.
     */
    private void choosePerson(int titleRes, int field) {
        final String[] persons = ((TextView) findViewById(field)).getText().toString().split(", ");
        new MaterialDialog.Builder(this).title(titleRes).items(persons).itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                startActivity(new Intent(Profile.this, Persons.class).putExtra("person", text.toString().trim()));
            }
        }).show();
    }

    public void on_person_click(View view) {
        choosePerson(R.string.actors, R.id.filmix_api_actors);
    }

    public void on_directors_click(View view) {
        choosePerson(R.string.directors, R.id.filmix_api_directors);
    }

    public void on_torrent_finder_click(View view) {
        if (post != null) {
            startActivity(new Intent(this, TorrentsApi.class).putExtra("q", TextHelpers.Titles.plainText(title())).putExtra("o", post.optString("original_title"))
                    .putExtra("y", post.optString("year")).putExtra("fx", postId));
        }
    }

    /** A vote for or against the title (the site's rating.php); its answer is the new balance, under "error". */
    public void on_rating_click(View view) {
        new MaterialDialog.Builder(this).title(R.string.rating_api_profile).items("Поднять [+]", "Снизить [-]").itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                // The first item sends "1" (raise) and the second sends "-1" (lower).
                rate(which == 0 ? "1" : "-1");
            }
        }).show();
    }

    /**
     * Goes to the site host through the l72.d() client, and failures are ignored. The reply's
     * "error" object carries "rate", shown without "+", so "+12" shows as "12"; any other reply
     * shape leaves the rating as it was.
     */
    private void rate(String go) {
        Request request = new Request.Builder()
                .url(PrefsUtils.getFxDomain(this) + "/engine/ajax/rating.php?go_rate=" + go + "&news_id=" + postId + "&skin=Filmix&module=showfull")
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .build();
        l72.d().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            text(R.id.filmix_api_rating, new JSONObject(body).getJSONObject("error").getString("rate").replace("+", ""));
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        });
    }

    /** The episodes of the latest season, from the post's playlist (season, voice, episodes). */
    public void on_episodes_info_click(View view) {
        // Reads player_links.playlist[season], which is keyed by voice, and lists the episode keys
        // of the first voice only. Before loading, or when any piece is missing, the exception is
        // swallowed and nothing is shown. For example, episodes "1" and "2" give "1 серия<br/>2
        // серия<br/>".
        try {
            String season = post.getJSONObject("last_episode").getString("season");
            JSONObject voices = post.getJSONObject("player_links").getJSONObject("playlist").getJSONObject(season);
            JSONArray episodes = voices.getJSONObject(voices.names().getString(0)).names();
            StringBuilder list = new StringBuilder();
            for (int i = 0; i < episodes.length(); i++) {
                list.append(episodes.getString(i)).append(" серия<br/>");
            }
            new MaterialDialog.Builder(this).title(season + " сезон").content(Html.fromHtml(list.toString())).positiveText(R.string.ok_button).show();
        } catch (Exception ignored) {
        }
    }

    /** The user's subscription to the title: a film's new voice and quality, a series' voices (the post's playlist) and its new voices. */
    public void on_subscription_clicked(View view) {
        // Asks the site host for the account's current subscriptions to this post;
        // showSubscription uses the reply to tick rows.
        Request request = new Request.Builder()
                .url(PrefsUtils.getFxDomain(this) + "/api/v2/subscriptions/post?post_id=" + postId)
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .addHeader("x-requested-with", "XMLHttpRequest")
                .build();
        l72.d().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Profile.this, "Не удалось загрузить список", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // An empty set comes back as the array "[]", which JSONObject cannot
                            // parse, so it is read as an empty object and every row starts
                            // unticked.
                            showSubscription(new JSONObject(body.equals("[]") ? "{}" : body));
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        });
    }

    private void showSubscription(JSONObject subscribed) throws Exception {
        // Each row's endpoint and voice: a film's "vo" and "quality"; a series' voices, then "vo" for its new voices.
        final List<String> rows = new ArrayList<>(), kinds = new ArrayList<>(), voices = new ArrayList<>();
        List<Boolean> ticked = new ArrayList<>();
        // A post without "type" counts as a film; the two entries of movie_notifications_types
        // pair by index with "vo" and "quality".
        if (post.optString("type", "M").equals("M")) {
            rows.addAll(Arrays.asList(getResources().getStringArray(R.array.movie_notifications_types)));
            kinds.addAll(Arrays.asList("vo", "quality"));
            voices.addAll(Arrays.asList(null, null));
            ticked.addAll(Arrays.asList(subscribed.has("vo"), subscribed.has("quality")));
        } else {
            // A series needs player_links.playlist; without it this throws, the caller swallows
            // the exception and no dialog opens.
            JSONObject seasons = post.getJSONObject("player_links").getJSONObject("playlist");
            // episode_vo is compared as JSON text: "B" is ticked when its quoted form appears, as
            // in ["A","B"]. An absent array turns into "null", so nothing is ticked.
            String episodeVoices = String.valueOf(subscribed.optJSONArray("episode_vo"));
            for (int i = 0; seasons.names() != null && i < seasons.names().length(); i++) {
                JSONArray names = seasons.getJSONObject(seasons.names().getString(i)).names();
                for (int v = 0; names != null && v < names.length(); v++) {
                    // A voice that appears in several seasons gets one row, because voices also
                    // serves as the set of names already seen.
                    if (!voices.contains(names.getString(v))) {
                        rows.add(names.getString(v));
                        kinds.add("vo-episode");
                        voices.add(names.getString(v));
                        ticked.add(episodeVoices.contains(JSONObject.quote(names.getString(v))));
                    }
                }
            }
            rows.add(getString(R.string.new_voices));
            kinds.add("vo");
            voices.add(null);
            ticked.add(subscribed.has("vo"));
        }
        boolean[] checked = new boolean[ticked.size()];
        for (int i = 0; i < checked.length; i++) {
            checked[i] = ticked.get(i);
        }
        new AlertDialog.Builder(this).setTitle(R.string.notify_dialog_title)
                .setMultiChoiceItems(rows.toArray(new CharSequence[0]), checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // Each tick change is sent at once: post_id always, vo for a voice row,
                        // and remove=true when unticking. The reply is closed unread and failures
                        // are ignored, so the ticks are not checked against the server.
                        FormBody.Builder form = new FormBody.Builder().add("post_id", postId);
                        if (voices.get(which) != null) {
                            form.add("vo", voices.get(which));
                        }
                        if (!isChecked) {
                            form.add("remove", "true");
                        }
                        l72.d().newCall(new Request.Builder().url(PrefsUtils.getFxDomain(Profile.this) + "/api/v2/subscribe/" + kinds.get(which))
                                .addHeader("x-requested-with", "XMLHttpRequest").addHeader("Cookie", Auth.buildCookieHeader(Profile.this))
                                .post(form.build()).build()).enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                            }

                            @Override
                            public void onResponse(Call call, Response response) {
                                response.close();
                            }
                        });
                    }
                })
                .setPositiveButton(R.string.close, null)
                .show();
    }

    /** A partner's button (ivi, Kinopoisk, Okko) holds its link in the tag. */
    public void on_partner_clicked(View view) {
        // Buttons with no tag do nothing.
        if (view.getTag() != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(view.getTag().toString())));
        }
    }

    /** A related title's card holds its link in the content description. */
    public void on_item_click(View view) {
        // The description becomes the new page's "u", and onCreate's link parsing turns it back
        // into an id.
        startActivity(new Intent(this, Profile.class).putExtra("u", view.getContentDescription().toString()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filmix_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.filmix_menu_comments) {
            on_comments_clicked(null);
        } else if (id == R.id.filmix_menu_reviews && post != null) {
            // Reviews get the post URL with ".html" stripped.
            startActivity(new Intent(this, ReviewsFilmix.class).putExtra("u", post.optString("url").replace(".html", "")).putExtra("t", title()));
        } else if (id == R.id.menu_open_site && post != null) {
            BrowserOpener.open(this, post.optString("url"));
        } else if (id == R.id.menu_open_yt) {
            // The title is URL-encoded into the search query; before loading it is empty.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/results?search_query=" + Uri.encode(title()))));
        } else if (id == R.id.menu_share && post != null) {
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title()).putExtra(Intent.EXTRA_TEXT, post.optString("url")), getString(R.string.share_title)));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply closes this page instead of rebuilding a parent.
        finish();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner is requested on every start, including returns from other screens.
        AdsHelper.showBanner(this);
    }
}
