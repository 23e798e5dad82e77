/*
 * Shows the detail screen for one catalogue title. onCreate normalizes the 'u' extra into an id
 * and restores the local watched, favourite and watch-later marks. loadPage then fetches the
 * title's HTML, scrapes it into the views and starts three partner lookups that can reveal link
 * buttons. Fields such as postId, title, originalTitle, year, contentType and kinopoiskId are
 * filled by those replies and read by the click handlers, so a handler used before the page
 * arrives sees nulls. Replies that touch views move to the UI thread through runOnUiThread, and
 * their bodies are read there under the permit-all StrictMode policy set in onCreate. Favourite
 * and watch-later go to the site when logged in and to local stores otherwise, while
 * subscriptions, ratings and episode info always go to the site with the stored cookies.
 */
package com.pellato.fx.API;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.IconCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pellato.filmix.Framework.VideoSources;
import com.pellato.filmix.Helpers.Auth;
import com.pellato.filmix.Views.CommentsFilmix;
import com.pellato.filmix.Views.Persons;
import com.pellato.filmix.Views.ReviewsFilmix;
import com.pellato.global.frameworks.App;
import com.pellato.global.helpers.Library;
import com.pellato.global.views.ImageViewer;
import com.pellato.global.views.TorrentsApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import app.ads.internal.TextHelpers;
import okhttp3.RequestBody;
import com.bumptech.glide.RequestBuilder;
import app.ads.internal.AutoSetCheckedPrefs;
import com.bumptech.glide.load.DataSource;
import app.ads.internal.BlacklistNoAskPrefs;
import app.ads.internal.VideoSourceActionPrefs;
import com.bumptech.glide.request.RequestListener;
import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.RegexHelpers;
import app.ads.internal.TrailerOpener;
import app.ads.internal.l72;
import okhttp3.Protocol;
import com.bumptech.glide.Glide;
import app.ads.internal.Blacklist;
import app.ads.internal.CastPlayers;
import app.ads.internal.FavouritesDatabase;
import app.ads.internal.FilmixSiteActions;
import app.ads.internal.StorageAccess;
import app.ads.internal.TvMode;
import app.ads.internal.WatchedDatabase;
import com.bumptech.glide.load.engine.GlideException;
import app.ads.internal.StoredLinkDatabase;
import okhttp3.Call;
import app.ads.internal.FilmixCookiePrefs;
import app.ads.internal.LastSeenDatabase;
import app.ads.internal.NextListDatabase;
import app.ads.internal.PlayerAppPrefs;
import app.ads.internal.TextSizePrefs;
import app.ads.internal.UserAgents;
import okhttp3.Callback;
import app.ads.internal.VDisfromPrefs;
import androidx.core.content.pm.ShortcutInfoCompat;
import app.ads.internal.AllFilesAccess;
import app.ads.internal.BrowserOpener;
import app.ads.internal.PlayerLoading;
import app.ads.internal.PrefsUtils;
import androidx.core.content.pm.ShortcutManagerCompat;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.request.target.Target;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;
import ru.dalsanix.khd.app.Views.UpdaterView;

/**
 * Started with an extra 'u' that holds either an id or a full page link. The screen also starts
 * itself again from its similar-title rows and from pinned shortcuts, and both pass the same
 * extra.
 */
public class Profile extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Built in onCreate before loadPage runs. setLoading shows and dismisses it, so it has to
     * exist before the first setLoading call.
     */
    MaterialDialog loadingDialog;
    /**
     * Bound in onCreate. Their icons come from the local stores when logged out, or from the page
     * markers that loadPage parses when logged in.
     */
    private ImageView eyeButton;
    private ImageView heartButton;
    private ImageView checkButton;
    /**
     * Taken from the page heading by loadPage and null until then. Shortcut labels, share text,
     * blacklist labels and the lookup comparisons all read it.
     */
    private String title;
    /**
     * The alternative headline with any closing div removed and trimmed, or empty when the page
     * has none. Play, download and cast use it as the search query in place of title when it is
     * non-empty.
     */
    private String originalTitle;
    /**
     * The poster link from the page, switched to the thumbnail path when not on TV. It is also
     * stored with watched, favourite and next-list entries and is the source of the shortcut icon.
     */
    private String posterUrl;
    /**
     * Holds 'plus' or 'minus', the next favourite action to send. It is set only for a logged-in
     * session once the page has loaded.
     */
    private String heartAction;
    /**
     * Holds 'add' or 'rm', the next watch-later action. It is null before the page loads, and
     * on_eye_clicked then matches no case and does nothing.
     */
    private String eyeAction;
    private String year;
    private String section;
    /**
     * Genre text with tags, entities, newlines, carriage returns and tabs stripped. It is saved
     * with local list entries.
     */
    private String genres;
    /**
     * A year line ending in a br tag, followed by the actors text when that parse succeeds. It is
     * saved with local list entries.
     */
    private String infoHtml;
    /**
     * 'f_' plus the normalized postId, for example 'f_12345'. It keys WatchedDatabase,
     * FavouritesDatabase and NextListDatabase, and it is part of the shortcut id.
     */
    private String storageKey;
    /**
     * The plain-text form of title from TextHelpers.Titles.plainText. It feeds the video-source,
     * torrent, video-site and fallback rating-site searches.
     */
    private String searchTitle;
    private  OkHttpClient httpClient = new OkHttpClient();
    /**
     * Filled by searchKinopoisk from the first search result. It stays null when that reply is
     * missing or empty, and the rating-site menu item then runs a keyword search instead.
     */
    private String kinopoiskId;
    /**
     * Empty unless loadPage finds a trailer link assignment in the page script.
     */
    private String trailerUrl = "";
    /**
     * Static, so every instance shares it. Download and cast pass it to showVideoSources, but play
     * passes null in its place.
     */
    private static String sourceTag = "";
    /**
     * Created in onCreate. loadPage appends the poster link so that on_image_clicked can hand the
     * list to ImageViewer.
     */
    private ArrayList<String> posterUrls;
    /**
     * 'S' when the section link after the breadcrumb separator ends with 'seria/', otherwise 'M'.
     * It stays null if that link can't be cut out, and showSubscriptions chooses its dialog from
     * it.
     */
    private String contentType;
    private ArrayList<String> pendingUrls = new ArrayList<String>();
    private String emptyText = "";
    private ArrayList<Integer> pendingIds = new ArrayList<Integer>();
    /**
     * Rebuilt in onCreate to allow only HTTP/1.1. Among the requests here, on_episodes_info_click
     * is the one that sends through it.
     */
    private OkHttpClient http2Client = new OkHttpClient();
    /**
     * Each Profile instance holds its own value, set in onCreate, and every request and click
     * handler in this class reads it.
     */
    private String postId;
    /**
     * Static, so its value is shared across instances. addShortcut adds it to the shortcut intent
     * as 'json' whenever it is not null.
     */
    private static JSONObject extraJson;
    /**
     * A static flag that onCreate resets to false, since static values outlive earlier instances
     * of this screen.
     */
    private static Boolean loading = false;
    /**
     * Static. onCreate resets it to empty, and on_trailer_click hands it to TrailerOpener.open as
     * the last argument.
     */
    private static String trailerFallback = "";

    /**
     * Static values that shareContent formats into the share text after the title.
     */
    private static String shareSubtitle;
    private static String shareDetails;

    /**
     * Unboxes the list into the primitive array that setMultiChoiceItems needs, keeping the order
     * so that element i gives the initial state of row i. A null element would throw on unboxing,
     * but the lists built in this class hold only true or false.
     */
    private boolean[] toBooleanArray(List<Boolean> list) {
        boolean[] ret = new boolean[list.size()];
        int i = 0;
        for (Boolean bool : list) {
            ret[i++] = bool;
        }
        return ret;
    }

    /**
     * This method fetches the translation list for postId and shows one checkable row per voice
     * plus a "new voices" row. Each tick or untick is sent at once. PlayerLoading.show is called with true here
     * and with false on both response paths. A response that fails to parse shows no dialog.
     */
    private void showVoiceDialog(boolean isNewVosChecked, List<String> checkedVoices){
        PlayerLoading.show(this,true);
        // This request sends no cookie header, only a desktop user agent, unlike the subscription
        // endpoints that the rows post to.
        Request request = new Request.Builder()
                .url(PrefsUtils.getFxDomain(this) + "/api/v2/movie/translations/"+postId)
                .addHeader("user-agent", UserAgents.desktopChrome())
                .build();
        l72.d().newCall(request).enqueue(new Callback(){
            @Override
            public void onResponse(Call transfer, final Response response) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        PlayerLoading.show(Profile.this,false);
                        try {
                            // Refreshes the stored session cookie. The header dump is searched for
                            // the text between 'FILMIXNET' and the next semicolon, so a header
                            // carrying FILMIXNET=abc; stores 'FILMIXNET=abc;'. The same line
                            // follows each site request in this class.
                            FilmixCookiePrefs.set(App.getAppContext(),String.format("FILMIXNET%s;",RegexHelpers.firstGroup(response.headers().toString(), "FILMIXNET(.*?);")));
                            String data = response.body().string();
                            // The reply has to be a JSON array of objects that each carry 'name'.
                            // Any other shape throws into the empty catch, so no dialog appears
                            // and no error is shown.
                            JSONArray array = new JSONArray(data);
                            List<String> items = new ArrayList<>();
                            List<Boolean> checkBoxs = new ArrayList<>();
                            // items and checkBoxs grow in step, one entry per voice. A row starts
                            // ticked only when its name is in checkedVoices, and the match is
                            // exact and case-sensitive.
                            for(int i = 0; i<array.length(); i++){
                                items.add(array.getJSONObject(i).getString("name"));
                                if (checkedVoices.contains(array.getJSONObject(i).getString("name"))){
                                    checkBoxs.add(true);
                                } else {
                                    checkBoxs.add(false);
                                }
                            }
                            // The extra row goes last, so its index equals the array length.
                            // Clicks still find it by its label, not by its index.
                            items.add(getString(R.string.new_voices));
                            checkBoxs.add(isNewVosChecked);
                            // Final so that the click listener can map the clicked index back to
                            // its label text.
                            final CharSequence[] voices = items.toArray(new CharSequence[items.size()]);
                            new AlertDialog.Builder(Profile.this)
                                    .setTitle(R.string.notify_dialog_title)
                                    .setMultiChoiceItems(voices, toBooleanArray(checkBoxs), new DialogInterface.OnMultiChoiceClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                            // The branch is chosen by text alone: any row whose
                                            // label equals the new_voices string is sent as a
                                            // general voice subscription with no 'vo' field.
                                            if (voices[which].toString().equals(getString(R.string.new_voices))){
                                                FormBody.Builder form = new FormBody.Builder()
                                                        .addEncoded("post_id", postId);
                                                // Unticking sends the same form plus remove=true, so
                                                // one endpoint handles both adding and removing.
                                                if ( !isChecked){
                                                    form.addEncoded("remove", "true");
                                                }
                                                new SubscriptionRequests().subscribeVo(form.build());
                                            } else {
                                                // addEncoded passes the voice name through as it is,
                                                // without further percent-encoding.
                                                FormBody.Builder form = new FormBody.Builder()
                                                        .addEncoded("post_id", postId)
                                                        .addEncoded("vo", voices[which].toString());
                                                if ( !isChecked){
                                                    form.addEncoded("remove", "true");
                                                }
                                                new SubscriptionRequests().subscribeVoEpisode(form.build());
                                            }
                                        }
                                    })
                                    .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {}
                                    })
                                    .show();
                        } catch (Exception ignored){}
                    }
                });
            }
            @Override
            public void onFailure(Call transfer, IOException e) {
                runOnUiThread(new Runnable(){
                    public void run(){
                        PlayerLoading.show(Profile.this,false);
                        Toast.makeText(Profile.this,"Не удалось получить список", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Every lookup runs in order inside one try. If the current layout lacks one of these views or
     * has a different type there, it throws, and every view after it keeps the size from the
     * layout.
     */
    private void applyTextSizes(){
        try {
            // Apply the configured font size only when it differs from the default
            boolean applyRawStyles = !TvMode.isTv(this) & TextSizePrefs.get(this) != 14;
            if (!applyRawStyles)
                return;
            ((TextView) findViewById(R.id.filmix_api_subtitle)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_quality)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_serials_status)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_added_episodes)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_country_header)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_country)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_year_header)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_year)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_directors_header)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_directors)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_actors_headers)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_actors)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_genres_header)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_genres)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_duration_header)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_duration)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_translate_header)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_translate)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_added_header)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_added)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_description_header)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_description)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_api_quality)).setTextSize(TextSizePrefs.get(this));
            ((TextView) findViewById(R.id.filmix_play_btn)).setTextSize(TextSizePrefs.get(this));
        } catch (Exception ignored) {}
    }
    /**
     * Requests a pinned launcher shortcut that reopens this activity with the same 'u' extra, so
     * onCreate loads the same title again. The id is 'id' plus storageKey, for example
     * 'idf_12345', so each title has one shortcut id.
     */
    private void addShortcut(Bitmap icon) {
        Intent shortcutIntent = new Intent(this, Profile.class)
                .setAction(Intent.ACTION_MAIN);
        shortcutIntent.putExtra("u", postId);
        if (extraJson != null)
            shortcutIntent.putExtra("json", extraJson.toString());

        // A launcher without pin support gets a toast instead. The toast is posted through
        // runOnUiThread, so it runs on the main thread whatever thread the caller is on.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
            ShortcutInfoCompat pinShortcutInfo = new ShortcutInfoCompat.Builder(this, "id" + storageKey)
                    .setIntent(shortcutIntent)
                    .setShortLabel(title)
                    .setLongLabel(title)
                    .setIcon(IconCompat.createWithBitmap(icon))
                    .build();

            ShortcutManagerCompat.requestPinShortcut(this,pinShortcutInfo, null);
        } else {
            runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(Profile.this, R.string.shortcut_launcher_err, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Fetches the title's page with the stored cookies and fills the views from its HTML using
     * regex and substring cuts. A failed call, a non-success status or an exception in the main
     * block each show error_get_page and finish the activity. Optional fields sit in their own try
     * blocks, so a field that can't be cut out leaves its view as the layout had it.
     */
    private void loadPage(){
        setLoading(true);
        Request request = new Request.Builder()
                .url(String.format("%s/loader.php?newsid=%s", PrefsUtils.getFxDomain(this),postId))
                .addHeader("Accept", "*/*")
                .addHeader("User-Agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .build();
        // History is recorded as soon as the request is queued, whether or not the page then
        // loads.
        FilmixSiteActions.addToHistory(Profile.this,postId);
        OkHttpClient httpsClient = l72.d();
        httpsClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call transfer, final Response response) {
                // The body is read inside the UI runnable. This works only because onCreate sets a
                // StrictMode thread policy that permits network access on the main thread.
                if (response.isSuccessful()) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            String html;
                            try {
                                FilmixCookiePrefs.set(App.getAppContext(),String.format("FILMIXNET%s;",RegexHelpers.firstGroup(response.headers().toString(), "FILMIXNET(.*?);")));
                                setLoading(false);
                                html = response.body().string();
                                try {
                                    // The section link is the first href after the separator span.
                                    // The text '<a href="' is 9 characters long, so +9 lands on
                                    // the link, which is then cut at the next quote. Without a
                                    // separator, indexOf returns -1, substring throws, and
                                    // contentType keeps its previous value.
                                    String sectionLink = html.substring(html.indexOf("<span class=\"separetor\">"));
                                    sectionLink = sectionLink.substring(sectionLink.indexOf("<a href=\"")+9);
                                    sectionLink = sectionLink.substring(0,sectionLink.indexOf("\""));
                                    if (sectionLink.endsWith("seria/")) {
                                        contentType = "S";
                                    } else {
                                        contentType = "M";
                                    }
                                } catch (Exception ignored) {}
                                // Title is set before the lookups below because searchIvi and
                                // searchOkko compare their first result against it.
                                title = RegexHelpers.firstGroup(html, "<h1 class=\"name\" itemprop=\"name\">([^\"]+)</h1>");

                                Profile.this.setTitle(title);
                                ((TextView) findViewById(R.id.filmix_api_title)).setText(title);
                                searchTitle = TextHelpers.Titles.plainText(title);
                                originalTitle = RegexHelpers.firstGroup(html, "<div class=\"origin-name\" itemprop=\"alternativeHeadline\">([^\"]+)</div>");
                                originalTitle = originalTitle.replace("</div>", "");
                                originalTitle = originalTitle.trim();
                                if (originalTitle.length() > 0) {
                                    searchKinopoisk(originalTitle, RegexHelpers.firstGroup(html, "<a itemprop=\"copyrightYear\".*?\">([^\"]+)</a>"));
                                } else {
                                    searchKinopoisk(title, RegexHelpers.firstGroup(html, "<a itemprop=\"copyrightYear\".*?\">([^\"]+)</a>"));
                                }
                                searchIvi(title, RegexHelpers.firstGroup(html, "<a itemprop=\"copyrightYear\".*?\">([^\"]+)</a>"));
                                searchOkko(title, RegexHelpers.firstGroup(html, "<a itemprop=\"copyrightYear\".*?\">([^\"]+)</a>"));
                                if (!originalTitle.isEmpty()) {
                                    ((TextView) findViewById(R.id.filmix_api_subtitle)).setText(originalTitle);
                                    getSupportActionBar().setSubtitle(originalTitle);
                                } else {
                                    ((TextView) findViewById(R.id.filmix_api_subtitle)).setVisibility(View.GONE);
                                }
                                posterUrl = RegexHelpers.firstGroup(html, "<a class=\"fancybox\" rel=\"group\" href=\"([^\"]+)\"");
                                // Posters on hosts with the 'tor' prefix are fetched over plain
                                // http. replace swaps every 'https' in the string, not only the
                                // scheme.
                                if (posterUrl.startsWith("https://tor")) {
                                    posterUrl = posterUrl.replace("https", "http");
                                }
                                // Unless TvMode.isTv holds, the original-size path is exchanged for the
                                // 220 px thumbnail path.
                                if (!TvMode.isTv(Profile.this)) {
                                    posterUrl = posterUrl.replace("/orig/", "/thumbs/w220/");
                                }
                                Glide.with(Profile.this).load(posterUrl).error(R.drawable.null_poster).into((ImageView) findViewById(R.id.filmix_api_poster));
                                // posterUrls keeps the link after resizing, so when not on TV the
                                // image viewer also receives the thumbnail.
                                posterUrls.add(posterUrl);
                                ((TextView) findViewById(R.id.filmix_api_quality)).setText(RegexHelpers.firstGroup(html, "<div class=\"quality\">([^\"]+)</div>").replaceAll("[0-9]", "").replace("K UHD", "4K"));
                                // Any trailing span tag is removed from each count and the count
                                // is trimmed. Counts 12 and 3 show as '+12 / -3'.
                                String positiveRates = RegexHelpers.firstGroup(html, "<span class=\"rateinf ratePos\">([^\"]+)</span>").replace("</span>", "").trim();
                                String negativeRates = RegexHelpers.firstGroup(html, "<span class=\"rateinf rateNeg\">([^\"]+)</span>").replace("</span>", "").trim();
                                ((TextView)findViewById(R.id.filmix_api_rating)).setText("+"+positiveRates+" / -"+negativeRates);

                                try {
                                    // 34 is the length of the whole label span, so the cut starts
                                    // right after it. The text then runs up to the next closing
                                    // div, with tags and non-breaking-space entities removed.
                                    // Directors, actors, genres and translation use the same
                                    // pattern with offsets 36, 35, 32 and 35, each equal to the
                                    // length of its own label span.
                                    String countryBlock = html.substring(html.indexOf("<span class=\"label\">Страна:</span>") + 34);
                                    String coutries = countryBlock.substring(0, countryBlock.indexOf("</div>")).replaceAll("<[^>]*>", "").replace("&nbsp;", "");
                                    ((TextView) findViewById(R.id.filmix_api_country)).setText(coutries.trim());
                                } catch (Exception ignored) {}
                                // When the two years differ, the view shows a range: '2019' and
                                // '2021' give '2019 - 2021'. When they are equal, ignoring case,
                                // the value appears once.
                                String firstYear = YearMatch.extractYear(html).trim();
                                String secondYear = RegexHelpers.firstGroup(html, "<a itemprop=\"copyrightYear\".*?\">([^\"]+)</a>").trim();
                                if (secondYear.equalsIgnoreCase(firstYear)){
                                    ((TextView) findViewById(R.id.filmix_api_year)).setText(secondYear);
                                } else {
                                    ((TextView) findViewById(R.id.filmix_api_year)).setText(String.format("%s - %s",firstYear,secondYear));
                                }
                                Profile.this.year = firstYear;
                                infoHtml = String.format("Год: %s%s", Profile.this.year, "<br/>");
                                Auth.playInHiddenWebView(Profile.this, title, year);
                                try {
                                    // The label is checked first because without it indexOf would
                                    // return -1, and the +36 offset would then cut from index 35
                                    // instead of throwing.
                                    if(html.contains("<span class=\"label\">Режиссер:</span>")){
                                        String directorsBlock = html.substring(html.indexOf("<span class=\"label\">Режиссер:</span>") + 36);
                                        String directors = directorsBlock.substring(0, directorsBlock.indexOf("</div>")).replaceAll("<[^>]*>", "").replace("&nbsp;", "");
                                        // Each pass removes double spaces outright instead of
                                        // collapsing them to one, and it repeats until none
                                        // remain. Four spaces therefore vanish entirely, while
                                        // three leave one.
                                        while (directors.contains("  ")) {
                                            directors = directors.replace("  ", "");
                                        }
                                        ((TextView) findViewById(R.id.filmix_api_directors)).setText(directors.trim());
                                    }
                                } catch (Exception ignored) {}
                                try {
                                    String actorsBlock = html.substring(html.indexOf("<span class=\"label\">В ролях:</span>") + 35);
                                    String actors = actorsBlock.substring(0, actorsBlock.indexOf("</div>")).replaceAll("<[^>]*>", "").replace("&nbsp;", " ");
                                    while (actors.contains("  ")) {
                                        actors = actors.replace("  ", "");
                                    }
                                    ((TextView) findViewById(R.id.filmix_api_actors)).setText(actors.trim());
                                    // The actors text is appended right after the year line's br,
                                    // so infoHtml holds actors only when this block succeeds.
                                    infoHtml = String.format("%s%s", infoHtml, ((TextView) findViewById(R.id.filmix_api_actors)).getText());
                                } catch (Exception ignored) {}
                                try {
                                    String genresBlock = html.substring(html.indexOf("<span class=\"label\">Жанр:</span>") + 32);
                                    // Newlines, carriage returns and tabs are also removed because
                                    // this text is stored in local lists as well as shown.
                                    String gens = genresBlock.substring(0, genresBlock.indexOf("</div>")).replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("\n", "").replace("\r", "").replace("\t", "");
                                    while (gens.contains("  ")) {
                                        gens = gens.replace("  ", "");
                                    }
                                    ((TextView) findViewById(R.id.filmix_api_genres)).setText(gens);
                                    genres = gens;
                                } catch (Exception ignored) {}
                                ((TextView) findViewById(R.id.filmix_api_duration)).setText(String.format("%s минут", RegexHelpers.firstGroup(html, "<div class=\"item durarion\" itemprop=\"duration\" content=\"([^\"]+)\"")));
                                ((TextView) findViewById(R.id.filmix_api_added)).setText(RegexHelpers.firstGroup(html, "<meta itemprop=\"dateCreated\" content=\".*?\">([^\"]+)</time>"));
                                ((TextView) findViewById(R.id.filmix_api_description)).setText(Html.fromHtml(RegexHelpers.firstGroup(html, "<div class=\"full-story\">([^\"]+)</div>")
                                        .replace("Смотрите на сайте онлайн фильм", "Смотрите на Кино HD фильм")
                                        .replace("на сайте", "на \"Кино HD\"")
                                        .replace("сайте", "Кино HD")
                                        .replace("онлайн", "")));
                                try {
                                    String voiceBlock = html.substring(html.indexOf("<span class=\"label\">Перевод:</span>") + 35);
                                    String voice = voiceBlock.substring(0, voiceBlock.indexOf("</div>")).replaceAll("<[^>]*>", "").replace("&nbsp;", " ").replace("\n", "").replace("\r", "").replace("\t", "");
                                    while (voice.contains("  ")) {
                                        voice = voice.replace("  ", "");
                                    }
                                    ((TextView) findViewById(R.id.filmix_api_translate)).setText(voice.trim());
                                } catch (Exception ignored) {}
                                // Splitting on the slider item tag leaves the text before the
                                // first item at index 0, so the loop starts at 1. Only items 1 to
                                // 5 have layout slots, and any further items are skipped.
                                String[] content = html.split("<li class=\"slider-item\">");
                                for (int i = 1; i < content.length; i++) {
                                    String link;
                                    String name;
                                    String img;
                                    String block = content[i];
                                    switch (i) {
                                        case 1:
                                            LinearLayout linearLayout = (LinearLayout) Profile.this.findViewById(R.id.n_1);
                                            linearLayout.setVisibility(View.VISIBLE);
                                            name = RegexHelpers.firstGroup(block, "<div class=\"film-name\">([^\"]+)</div>");
                                            TextView textView = ((TextView) Profile.this.findViewById(R.id.t_1));
                                            link = RegexHelpers.firstGroup(block, "<a href=\"([^\"]+)\">");
                                            // The link is kept as the row's content description,
                                            // which on_item_click reads to open another Profile.
                                            linearLayout.setContentDescription(link);
                                            textView.setText(name);

                                            img = RegexHelpers.firstGroup(block, "<img src=\"([^\"]+)\"");
                                            if (img.startsWith("https://tor")) {
                                                img = img.replace("https", "http");
                                            }
                                            RequestBuilder imgReq = Glide.with(Profile.this).load(img).error(R.drawable.null_poster);
                                            imgReq.into((ImageView) Profile.this.findViewById(R.id.p_1));
                                            break;
                                        case 2:
                                            LinearLayout linearLayout2 = (LinearLayout) Profile.this.findViewById(R.id.n_2);
                                            linearLayout2.setVisibility(View.VISIBLE);
                                            String name2 = RegexHelpers.firstGroup(block, "<div class=\"film-name\">([^\"]+)</div>");
                                            TextView textView2 = ((TextView) Profile.this.findViewById(R.id.t_2));
                                            String str2 = RegexHelpers.firstGroup(block, "<a href=\"([^\"]+)\">");
                                            linearLayout2.setContentDescription(str2);
                                            textView2.setText(name2);

                                            img = RegexHelpers.firstGroup(block, "<img src=\"([^\"]+)\"");
                                            if (img.startsWith("https://tor")) {
                                                img = img.replace("https", "http");
                                            }
                                            ((RequestBuilder) Glide.with(Profile.this).load(img).error(R.drawable.null_poster)).into((ImageView) Profile.this.findViewById(R.id.p_2));
                                            break;
                                        case 3:
                                            LinearLayout linearLayout3 = (LinearLayout) Profile.this.findViewById(R.id.n_3);
                                            linearLayout3.setVisibility(View.VISIBLE);
                                            String name3 = RegexHelpers.firstGroup(block, "<div class=\"film-name\">([^\"]+)</div>");
                                            TextView textView3 = ((TextView) Profile.this.findViewById(R.id.t_3));
                                            String str3 = RegexHelpers.firstGroup(block, "<a href=\"([^\"]+)\">");
                                            linearLayout3.setContentDescription(str3);
                                            textView3.setText(name3);

                                            img = RegexHelpers.firstGroup(block, "<img src=\"([^\"]+)\"");
                                            if (img.startsWith("https://tor")) {
                                                img = img.replace("https", "http");
                                            }
                                            ((RequestBuilder) Glide.with(Profile.this).load(img).error(R.drawable.null_poster)).into((ImageView) Profile.this.findViewById(R.id.p_3));
                                            break;
                                        case 4:
                                            LinearLayout linearLayout4 = (LinearLayout) Profile.this.findViewById(R.id.n_4);
                                            linearLayout4.setVisibility(View.VISIBLE);
                                            String name4 = RegexHelpers.firstGroup(block, "<div class=\"film-name\">([^\"]+)</div>");
                                            TextView textView4 = ((TextView) Profile.this.findViewById(R.id.t_4));
                                            String str4 = RegexHelpers.firstGroup(block, "<a href=\"([^\"]+)\">");
                                            linearLayout4.setContentDescription(str4);
                                            textView4.setText(name4);

                                            img = RegexHelpers.firstGroup(block, "<img src=\"([^\"]+)\"");
                                            if (img.startsWith("https://tor")) {
                                                img = img.replace("https", "http");
                                            }
                                            ((RequestBuilder) Glide.with(Profile.this).load(img).error(R.drawable.null_poster)).into((ImageView) Profile.this.findViewById(R.id.p_4));
                                            break;
                                        case 5:
                                            LinearLayout linearLayout5 = (LinearLayout) Profile.this.findViewById(R.id.n_5);
                                            linearLayout5.setVisibility(View.VISIBLE);
                                            String name5 = RegexHelpers.firstGroup(block, "<div class=\"film-name\">([^\"]+)</div>");
                                            TextView textView5 = ((TextView) Profile.this.findViewById(R.id.t_5));
                                            String str5 = RegexHelpers.firstGroup(block, "<a href=\"([^\"]+)\">");
                                            linearLayout5.setContentDescription(str5);
                                            textView5.setText(name5);

                                            img = RegexHelpers.firstGroup(block, "<img src=\"([^\"]+)\"");
                                            if (img.startsWith("https://tor")) {
                                                img = img.replace("https", "http");
                                            }
                                            ((RequestBuilder) Glide.with(Profile.this).load(img).error(R.drawable.null_poster)).into((ImageView) Profile.this.findViewById(R.id.p_5));
                                            break;
                                    }
                                }
                                try {
                                    // Each rating block holds two paragraphs. The first
                                    // paragraph's text, up to the next closing tag, is the score,
                                    // and the second paragraph's text goes in parentheses, for
                                    // example '7.5 (1200)'. '<p>' is 3 characters, hence +3.
                                    String kpBlock = html.substring(html.indexOf("<span class=\"kinopoisk btn-tooltip"));
                                    kpBlock = kpBlock.substring(kpBlock.indexOf("<p>")+3);
                                    String kp = kpBlock.substring(0,kpBlock.indexOf("</"));
                                    kpBlock = kpBlock.substring(kpBlock.indexOf("</"));
                                    kpBlock = kpBlock.substring(kpBlock.indexOf("<p>")+3);
                                    kpBlock = kpBlock.substring(0, kpBlock.indexOf("</"));
                                    ((TextView) findViewById(R.id.filmix_api_kp)).setText(String.format("%s (%s)", kp,kpBlock));
                                } catch (Exception ignored) {}
                                // The same two-paragraph cut, applied to the second rating block.
                                try {
                                    String imdbBlock = html.substring(html.indexOf("<span class=\"imdb btn-tooltip"));
                                    imdbBlock = imdbBlock.substring(imdbBlock.indexOf("<p>")+3);
                                    String imdb = imdbBlock.substring(0,imdbBlock.indexOf("</"));
                                    imdbBlock = imdbBlock.substring(imdbBlock.indexOf("</"));
                                    imdbBlock = imdbBlock.substring(imdbBlock.indexOf("<p>")+3);
                                    imdbBlock = imdbBlock.substring(0, imdbBlock.indexOf("</"));
                                    ((TextView) findViewById(R.id.filmix_api_imdb)).setText(String.format("%s (%s)", imdb,imdbBlock));
                                } catch (Exception ignored) {}
                                // For a logged-in session, heart and eye state is read from the
                                // active markers in the page and replaces the icons that onCreate
                                // set.
                                if (Auth.isAuthorized(Profile.this)) {
                                    if (html.contains("class=\"favorite active\">")) {
                                        heartAction = "minus";
                                        heartButton.setImageResource(R.drawable.a_heart);
                                    } else {
                                        heartAction = "plus";
                                        heartButton.setImageResource(R.drawable.a_heart_outline);
                                    }
                                    if (html.contains("class=\"future active\">")) {
                                        eyeAction = "rm";
                                        eyeButton.setImageResource(R.drawable.eye_light);
                                    } else {
                                        eyeAction = "add";
                                        eyeButton.setImageResource(R.drawable.eye_outline);
                                    }
                                }
                            } catch (Exception ex) {
                                // Any throw between here and the start of the try, including a
                                // failed RegexHelpers.firstGroup match on a required field, is handled by finishing
                                // the screen.
                                Log.e("ex",ex.getMessage()+"/");
                                // runOnUiThread called on the UI thread runs the runnable at once.
                                // The return then skips the focus, status and trailer blocks
                                // below.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        setLoading(false);
                                        Toast.makeText(Profile.this,R.string.error_get_page, Toast.LENGTH_SHORT).show();
                                        Profile.this.finish();
                                    }
                                });
                                return;
                            }
                            // On TV layouts, focus goes to the play button. In other layouts the
                            // view is absent, and the resulting exception is ignored.
                            try {
                                ((LinearLayout) findViewById(R.id.filmix_profile_play_btn_tv)).requestFocus();
                            }catch (Exception ignored) {}

                            try {
                                // The status panel appears for any page with added-info, but the
                                // label text, colour and episode note are set only for the two
                                // status spans checked. 25 is the length of the added-info opening
                                // tag, and the note runs to the next '<'.
                                if (html.contains("<span class=\"added-info\">")){
                                    ((LinearLayout) findViewById(R.id.filmix_api_serials_status_panel)).setVisibility(View.VISIBLE);
                                    if(html.contains("<span class=\"ico\">Закрыт</span>")){
                                        ((TextView) findViewById(R.id.filmix_api_serials_status)).setText("ЗАКРЫТ");
                                        ((TextView) findViewById(R.id.filmix_api_serials_status)).setBackgroundResource(R.drawable.filmix_profile_serial_status_red);
                                        String addedInfo = html.substring(html.indexOf("<span class=\"added-info\">")+25);
                                        addedInfo = addedInfo.substring(0,addedInfo.indexOf("<"));
                                        ((TextView) findViewById(R.id.filmix_api_added_episodes)).setText(addedInfo.trim());
                                    } else if (html.contains("<span class=\"ico\">В эфире</span>")) {
                                        ((TextView) findViewById(R.id.filmix_api_serials_status)).setText("В ЭФИРЕ");
                                        ((TextView) findViewById(R.id.filmix_api_serials_status)).setBackgroundResource(R.drawable.filmix_profile_serial_status_green);
                                        String addedInfo = html.substring(html.indexOf("<span class=\"added-info\">")+25);
                                        addedInfo = addedInfo.substring(0,addedInfo.indexOf("<"));
                                        ((TextView) findViewById(R.id.filmix_api_added_episodes)).setText(addedInfo.trim());
                                    }
                                }
                            } catch (Exception ignored) {}

                            try {
                                // 20 is the length of the assignment prefix up to and including
                                // the opening quote, and the link runs to the next single quote.
                                if (html.contains("trailerVideoLink = '")) {
                                    String trailerBlock = html.substring(html.indexOf("trailerVideoLink = '") + 20);
                                    trailerBlock = trailerBlock.substring(0, trailerBlock.indexOf("'"));
                                    trailerUrl = trailerBlock;
                                }
                            } catch (Exception ignored) {}
                        }
                    });
                } else {
                    // The response is closed here because its body is never read on this path.
                    Log.e("notsuc", response.toString()+"/");
                    response.close();
                    runOnUiThread(new Runnable() {
                        public void run() {
                            setLoading(false);
                            Toast.makeText(Profile.this, R.string.error_get_page, Toast.LENGTH_SHORT).show();
                            Profile.this.finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call transfer, IOException e) {
                // The call never produced a response, so only the toast, the spinner and finishing
                // remain.
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(Profile.this, R.string.error_get_page, Toast.LENGTH_SHORT).show();
                        setLoading(false);
                        Profile.this.finish();
                    }
                });
            }
        });
    }

    /**
     * Looks up the title in a partner catalogue. When the first result matches, its watch link
     * becomes the ivi_btn tag and the partner block is shown. Only the first result is checked,
     * and an empty or absent result array throws into the empty catch.
     */
    private void searchIvi(String title, String year){
        OkHttpClient httpsClient = l72.f();
        Request request = new Request.Builder()
                .url(String.format("https://api2.ivi.ru/mobileapi/search/v5/?query=%s %s&app_version=870&fields=id,title,orig_title,year,hru",Uri.encode(title),year))
                .build();
        httpsClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call transfer, final Response response) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String data = response.body().string();
                            JSONObject json = new JSONObject(data);
                            JSONObject result = json.getJSONArray("result").getJSONObject(0);
                            boolean yearEqual = false;
                            // The title has to equal the result's title or orig_title, ignoring
                            // case. When the result has a year, that year has to equal year as
                            // well: a result year of '2020' fails against '2019' even with
                            // matching titles.
                            if (result.has("year")){
                                if (result.has("orig_title")) {
                                    boolean titleEqual = result.getString("orig_title").equalsIgnoreCase(title) || result.getString("title").equalsIgnoreCase(title);
                                    yearEqual = result.getString("year").equalsIgnoreCase(year)&titleEqual;
                                } else {
                                    boolean titleEqual = result.getString("title").equalsIgnoreCase(title);
                                    yearEqual = result.getString("year").equalsIgnoreCase(year)&titleEqual;
                                }
                            } else if (result.has("orig_title")){
                                boolean titleEqual = result.getString("orig_title").equalsIgnoreCase(title) || result.getString("title").equalsIgnoreCase(title);
                                yearEqual = titleEqual;
                            } else {
                                yearEqual = result.getString("title").equalsIgnoreCase(title);
                            }
                            if (yearEqual) {
                                // The readable 'hru' slug is used when present, and the numeric id
                                // otherwise. Both go under the same watch path.
                                if (result.has("hru")) {
                                    String id = result.getString("hru");
                                    CardView ivi_btn = findViewById(R.id.ivi_btn);
                                    ivi_btn.setTag(String.format("https://www.ivi.ru/watch/%s",id));
                                    ivi_btn.setVisibility(View.VISIBLE);
                                    ((LinearLayout) findViewById(R.id.llp_block)).setVisibility(View.VISIBLE);
                                } else if (result.has("id")) {
                                    String id = result.getString("id");
                                    CardView ivi_btn = findViewById(R.id.ivi_btn);
                                    ivi_btn.setTag(String.format("https://www.ivi.ru/watch/%s",id));
                                    ivi_btn.setVisibility(View.VISIBLE);
                                    ((LinearLayout) findViewById(R.id.llp_block)).setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception ignored){}
                    }
                });
            }
            // A failed lookup leaves the partner button hidden.
            @Override
            public void onFailure(Call transfer, IOException e) {}
        });
    }

    /**
     * Searches the rating site's API by keyword within a single year, with yearFrom and yearTo
     * both set to year and results ordered by rating. The first item supplies kinopoiskId, which
     * the menu, the video sources and the trailer opener read later.
     */
    private void searchKinopoisk(String title, String year){
        OkHttpClient httpsClient = l72.f();
        Request request1 = new Request.Builder()
                .url(String.format("https://kinopoiskapiunofficial.tech/api/v2.2/films?order=RATING&type=ALL&ratingFrom=0&ratingTo=10&yearFrom=%s&yearTo=%s&keyword=%s&page=1",year,year,Uri.encode(title)))
                .addHeader("accept","application/json")
                .addHeader("X-API-KEY","YOUR_KINOPOISK_API_KEY")
                .build();
        httpsClient.newCall(request1).enqueue(new Callback() {
            @Override
            public void onResponse(Call transfer, final Response response1) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String data = response1.body().string();
                            JSONObject json = new JSONObject(data);
                            int total = json.getInt("total");
                            // A total of 0 leaves kinopoiskId null and the kp_btn hidden.
                            if (total>0){
                                JSONObject first = json.getJSONArray("items").getJSONObject(0);
                                kinopoiskId = first.getString("kinopoiskId");
                                CardView kp_btn = findViewById(R.id.kp_btn);
                                kp_btn.setTag(String.format("https://www.kinopoisk.ru/film/%s/",kinopoiskId));
                                kp_btn.setVisibility(View.VISIBLE);
                                ((LinearLayout) findViewById(R.id.llp_block)).setVisibility(View.VISIBLE);
                            }
                        } catch (Exception ignored){}
                    }
                });
            }
            @Override
            public void onFailure(Call transfer, IOException e) {}
        });
    }

    /**
     * Walks two nested collection levels, taking item 0 at each level, and any absent level throws
     * into the empty catch. The innermost element's name has to equal title, ignoring case. Its
     * lowercased type and its alias then form the page path that is set as the okko_btn tag.
     */
    private void searchOkko(String title,String year){
        OkHttpClient httpsClient = l72.f();
        Request request = new Request.Builder()
                .url(String.format("https://ctx.playfamily.ru/screenapi/v1/noauth/groupedsearch/web/1?keyword=%s %s&limit=1",Uri.encode(title),year))
                .build();
        httpsClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call transfer, final Response response) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        try {
                            String e = response.body().string();
                            JSONObject result = new JSONObject(e);
                            result = result.getJSONObject("element");
                            result = result.getJSONObject("collectionItems");
                            result = result.getJSONArray("items").getJSONObject(0);
                            result = result.getJSONObject("element");
                            result = result.getJSONObject("collectionItems");
                            result = result.getJSONArray("items").getJSONObject(0);
                            result = result.getJSONObject("element");
                            if(result.getString("name").equalsIgnoreCase(title)){
                                String tileTypePart = result.getString("type").toLowerCase();
                                String tileAliasPart = result.getString("alias");
                                CardView okko_btn = findViewById(R.id.okko_btn);
                                okko_btn.setTag(String.format("https://okko.tv/%s/%s",tileTypePart,tileAliasPart));
                                okko_btn.setVisibility(View.VISIBLE);
                                ((LinearLayout) findViewById(R.id.llp_block)).setVisibility(View.VISIBLE);
                            }
                        }catch (Exception ignored) {}
                    }
                });
            }
            @Override
            public void onFailure(Call transfer, IOException e) {}
        });
    }
    /**
     * This loads postId's current subscriptions and opens the movie or series dialog depending on
     * contentType. PlayerLoading.show is called with true here and with false on both response paths.
     */
    private void showSubscriptions(){
        PlayerLoading.show(this, true);
        OkHttpClient httpsClient = l72.d();
        Request request = new Request.Builder()
                .url(PrefsUtils.getFxDomain(Profile.this) + "/api/v2/subscriptions/post?post_id="+postId)
                .addHeader("Cookie", Auth.buildCookieHeader(Profile.this))
                .addHeader("user-agent", UserAgents.desktopChrome())
                .addHeader("x-requested-with", "XMLHttpRequest")
                .build();
        httpsClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call transfer, IOException e) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        PlayerLoading.show(Profile.this,false);
                        Toast.makeText(Profile.this,"Не удалось загрузить список", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            @Override
            public void onResponse(Call transfer, final Response response) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        PlayerLoading.show(Profile.this,false);
                        try{
                            FilmixCookiePrefs.set(App.getAppContext(),String.format("FILMIXNET%s;",RegexHelpers.firstGroup(response.headers().toString(), "FILMIXNET(.*?);")));
                            String html = response.body().string();
                            // An empty subscription set arrives as an empty JSON array, which
                            // JSONObject rejects, so it is mapped to an empty object. Every has()
                            // check then returns false, and all rows start unticked.
                            if (html.equals("[]")) {
                                html = "{}";
                            }
                            JSONObject jsonObject = new JSONObject(html);
                            // contentType comes from loadPage. If the section link wasn't found it
                            // is null, equals throws, and the catch only logs, so no dialog
                            // appears.
                            if(contentType.equals("M")){
                                // The row order follows R.array.movie_notifications_types: index 0
                                // is the voice subscription and index 1 the quality subscription,
                                // matching the which checks below.
                                List<Boolean> checkBoxs = new ArrayList<>();
                                checkBoxs.add(jsonObject.has("vo"));
                                checkBoxs.add(jsonObject.has("quality"));
                                new AlertDialog.Builder(Profile.this)
                                        .setTitle(getString(R.string.notify_dialog_title))
                                        .setMultiChoiceItems(R.array.movie_notifications_types, toBooleanArray(checkBoxs), new DialogInterface.OnMultiChoiceClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                                if (which == 0){
                                                    FormBody.Builder form = new FormBody.Builder()
                                                            .addEncoded("post_id", postId);
                                                    if ( !isChecked){
                                                        form.addEncoded("remove", "true");
                                                    }
                                                    new SubscriptionRequests().subscribeVo(form.build());
                                                } else if (which == 1){
                                                    FormBody.Builder form = new FormBody.Builder()
                                                            .addEncoded("post_id", postId);
                                                    if ( !isChecked){
                                                        form.addEncoded("remove", "true");
                                                    }
                                                    new SubscriptionRequests().subscribeQuality(form.build());
                                                }
                                            }
                                        })
                                        .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {}
                                        })
                                        .show();
                            } else {
                                // For a series, the voices already followed come from 'episode_vo'
                                // and the general flag from 'vo'. showVoiceDialog then makes its
                                // own request for the full voice list, so two round trips run.
                                List<String> selectedVoices = new ArrayList<>();
                                if (jsonObject.has("episode_vo")){
                                    for (int i = 0; i<jsonObject.getJSONArray("episode_vo").length(); i++){
                                        selectedVoices.add(jsonObject.getJSONArray("episode_vo").getString(i));
                                    }
                                }
                                showVoiceDialog(jsonObject.has("vo"),selectedVoices);
                            }
                        } catch (Exception ex){
                            Log.e("EX",ex.getMessage()+" / ");

                        }
                    }
                });
            }
        });
    }
    /**
     * The isShowing check means repeated calls with false have no effect. This matters because the
     * success path and the error path can both dismiss the dialog.
     */
    private void setLoading(boolean condition){
        if (condition){
            loadingDialog.show();
        } else {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
        }
    }

    /**
     * Loads the poster as a bitmap and passes a 128 by 128 copy to addShortcut. If loading fails,
     * the round launcher icon is scaled to the same size instead, so a shortcut is still
     * requested. Both listener methods return true, which tells Glide the result was handled, and
     * submit() runs the load with no view target.
     */
    private void requestShortcutIcon() {
        // A poster path starting with "/" is made absolute with the PrefsUtils.getFxDomain base, and an absolute
        // URL is used as is.
        final String iconUrl = posterUrl.startsWith("/")
                ? String.format("%s%s", PrefsUtils.getFxDomain(this), posterUrl)
                : posterUrl;
        Glide.with(this)
                .asBitmap()
                .load(iconUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Bitmap adaptive = Bitmap.createScaledBitmap(resource, 128, 128, true);
                        addShortcut(adaptive);
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        Bitmap mipmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round), 128, 128, true);
                        addShortcut(mipmap);
                        return true;
                    }
                })
                .submit();
    }

    /**
     * This does nothing unless AutoSetCheckedPrefs.isAutoSetChecked holds. It is called after play, download and cast.
     */
    private void saveCheck(String source) {
        // An existing entry is removed and written again, so afterwards the entry always carries
        // this call's source and current fields, and the check icon is set in both branches.
        if (AutoSetCheckedPrefs.isAutoSetChecked(this)) {
            if (WatchedDatabase.contains(storageKey)) {
                WatchedDatabase.remove(storageKey);
                WatchedDatabase.put(storageKey, section, posterUrl, genres, infoHtml, title, "0", "0", source);
                checkButton.setImageResource(R.drawable.check_all);
            } else {
                WatchedDatabase.put(storageKey, section, posterUrl, genres, infoHtml, title, "0", "0", source);
                checkButton.setImageResource(R.drawable.check_all);
            }
        }
    }

    /**
     * share_body is a format string that takes title, shareSubtitle and shareDetails in that
     * order. The chooser lets the user pick the receiving app.
     */
    private void shareContent(){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String shareBody = String.format(getString(R.string.share_body),title,shareSubtitle,shareDetails);

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(shareIntent,getString(R.string.share_title)));
    }

    public void rateDown(){
        // go_rate=-1 lowers the rating for postId. Only this request also sends a Host header from
        // PrefsUtils.getFilmixHost.
        Request request = new Request.Builder()
                .url(PrefsUtils.getFxDomain(Profile.this) + "/engine/ajax/rating.php?go_rate=-1&news_id="+postId+"&skin=Filmix&module=showfull")
                .addHeader("Accept", "")
                .addHeader("Host", PrefsUtils.getFilmixHost(Profile.this))
                .addHeader("Cookie", Auth.buildCookieHeader(Profile.this))
                .addHeader("User-Agent", "")
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .build();
        OkHttpClient httpsClient = l72.d();
        httpsClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call transfer, final Response response) {
                // Only a successful reply is parsed. Its 'error' object carries the new rating as
                // 'rate', shown with plus signs removed, so '+15' shows as '15'. Parse errors are
                // only logged.
                if (response.isSuccessful()) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                FilmixCookiePrefs.set(App.getAppContext(),String.format("FILMIXNET%s;",RegexHelpers.firstGroup(response.headers().toString(), "FILMIXNET(.*?);")));
                                String p = response.body().string();
                                JSONObject json = new JSONObject(p);
                                JSONObject error = json.getJSONObject("error");
                                String rate = error.getString("rate");
                                ((TextView) findViewById(R.id.filmix_api_rating)).setText(rate.replace("+",""));
                            }catch (Exception ex) {
                                Log.e("ex", ex.getMessage() + "/");
                            }
                        }
                    });
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call transfer, IOException ignored) {}
        });
    }
    /**
     * Sends the same request as rateDown but with go_rate=1 and no Host header, and handles the
     * reply the same way.
     */
    public void rateUp(){
        Request request = new Request.Builder()
                .url(PrefsUtils.getFxDomain(Profile.this) + "/engine/ajax/rating.php?go_rate=1&news_id="+postId+"&skin=Filmix&module=showfull")
                .addHeader("Accept", "")
                .addHeader("Cookie", Auth.buildCookieHeader(Profile.this))
                .addHeader("User-Agent", "")
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .build();
        OkHttpClient httpsClient = l72.d();
        httpsClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call transfer, final Response response) {
                if (response.isSuccessful()) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                FilmixCookiePrefs.set(App.getAppContext(),String.format("FILMIXNET%s;",RegexHelpers.firstGroup(response.headers().toString(), "FILMIXNET(.*?);")));
                                String p = response.body().string();
                                JSONObject json = new JSONObject(p);
                                JSONObject error = json.getJSONObject("error");
                                String rate = error.getString("rate");
                                ((TextView) findViewById(R.id.filmix_api_rating)).setText(rate.replace("+",""));
                            }catch (Exception ex){
                                Log.e("ex",ex.getMessage()+"/");
                            }
                        }
                    });
                } else {
                    response.close();
                }
            }
            @Override
            public void onFailure(Call transfer, IOException ignored) {}
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2296 is handled only on Android 11 (API 30) and newer. When AllFilesAccess.isGranted is false,
        // the toast asks for storage permission.
        if (requestCode == 2296 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            if (AllFilesAccess.isGranted()){
                StorageAccess.makeFolders();
            } else {
                Toast.makeText(this,"Чтобы сохранить офлайн закладки, историю и всякие данные нужно дать разрешения на память!",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Order matters here. The theme is applied before super.onCreate and setContentView so that
     * the inflated layout uses it. loadingDialog and posterUrls are built before loadPage. postId
     * is normalized before it feeds storageKey and every request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 'White' and 'Dark' match anywhere in the stored value, while 'Black' matches only the
        // whole value, ignoring case. Any other value keeps the theme declared for the activity.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_api_profile);

        // Permits network and disk access on the main thread. The response bodies in this class
        // are read inside runOnUiThread runnables, which depend on this.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        http2Client = new OkHttpClient.Builder().protocols(Arrays.asList(Protocol.HTTP_1_1)).build();
        httpClient = l72.a(this);
        try {
            // The version name with its dots removed is read as one integer and compared with
            // VDisfromPrefs.get. When it is not greater, a dialog that can't be cancelled sends
            // the user to UpdaterView and finishes this screen. A name that still holds non-digits
            // after removing dots throws, and the check is skipped.
            int max = Integer.parseInt(this.getPackageManager().getPackageInfo(this.getPackageName(),0).versionName.replace(".",""));
            int min = VDisfromPrefs.get(this);
            if (max<=min){
                new AlertDialog.Builder(this)
                        .setTitle("Необходимо обновить")
                        .setMessage("Приложения нужно обновить чтобы дальше работал.")
                        .setCancelable(false)
                        .setPositiveButton(R.string.update_word, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Profile.this.startActivity(new Intent(Profile.this,UpdaterView.class));
                                Profile.this.finish();
                            }
                        })
                        .show();
            }
        } catch (Exception ignored) {}
        // Static fields keep values from earlier instances, so these two are reset for every new
        // screen.
        loading = false;
        trailerFallback = "";
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The intent has to carry extras with 'u'. Without extras, getExtras returns null and this
        // line throws.
        postId = this.getIntent().getExtras().getString("u");
        if (TvMode.isTv(this)){
            getSupportActionBar().hide();
        }
        Library.reinitializeFramework(this);
        loadingDialog = new MaterialDialog.Builder(this)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .cancelable(true).build();
        posterUrls = new ArrayList<>();
        try {
            // A full page link carries the id before the first dash of its last path segment
            if (postId.startsWith("http")) {
                int lastSlash = postId.lastIndexOf("/");
                String lastSegment = postId.substring(lastSlash + 1);
                // A last segment such as '12345-some-title.html' gives '12345'. A segment without
                // a dash makes indexOf return -1, substring throws, and postId keeps the whole
                // link.
                postId = lastSegment.substring(0, lastSegment.indexOf("-")).trim();
            }
            // Removes an 'app?' marker from ids passed in that form.
            postId = postId.replace("app?", "");
        } catch (Exception ignored) {}
        // The subscriptions button is shown only for a logged-in session, since the subscription
        // requests send the stored cookies.
        if (Auth.isAuthorized(this)) {
            RelativeLayout btn = findViewById(R.id.filmix_subscriptions_btn);
            btn.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout btn = findViewById(R.id.filmix_subscriptions_btn);
            btn.setVisibility(View.GONE);
        }
        StoredLinkDatabase.set(postId);
        storageKey = "f_" + postId;
        checkButton = (ImageView) findViewById(R.id.filmix_check_btn);
        eyeButton = (ImageView) findViewById(R.id.filmix_eye_btn);
        heartButton = (ImageView) findViewById(R.id.filmix_heart_btn);
        // The local heart and eye stores are consulted only when logged out. The check mark always
        // comes from WatchedDatabase.
        if (!Auth.isAuthorized(this)){
            if (FavouritesDatabase.contains(storageKey)) {
                heartButton.setImageResource(R.drawable.a_heart);
            }
            if (NextListDatabase.contains(storageKey)) {
                eyeButton.setImageResource(R.drawable.eye_light);
            }
        }
        boolean isChecked = WatchedDatabase.contains(storageKey);
        if (isChecked) {
            checkButton.setImageResource(R.drawable.check_all);
        }
        // loadPage runs last, after the buttons it may update have been bound.
        loadPage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filmix_profile, menu);
        return true;
    }

    /**
     * Every case breaks, and the method ends with the superclass result, so handled items also
     * pass through super.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_share:
                shareContent();
                break;
            case R.id.filmix_menu_reviews:
                Intent reviewsActivity = new Intent(this, ReviewsFilmix.class);
                // The reviews screen gets a film path built from the configured domain, while
                // menu_open_site always opens a fixed host.
                reviewsActivity.putExtra("u", PrefsUtils.getFxDomain(this) + "/film/" + postId);
                reviewsActivity.putExtra("t", title);
                startActivity(reviewsActivity);
                break;
            case R.id.menu_open_yt:
                Intent yt = new Intent(Intent.ACTION_VIEW);
                yt.setData(Uri.parse("https://www.youtube.com/results?search_query=" + Uri.encode(searchTitle)));
                startActivity(yt);
                break;
            case R.id.menu_create_shortcut:
                requestShortcutIcon();
                break;
            case R.id.filmix_menu_comments:
                Intent comments_activity = new Intent(this, CommentsFilmix.class);
                comments_activity.putExtra("u", String.format("%s/loader.php?do=post_info&cat=&post_id=%s&type=comments", PrefsUtils.getFxDomain(this), postId));
                comments_activity.putExtra("id", postId);
                comments_activity.putExtra("t", title);
                startActivity(comments_activity);
                break;
            case R.id.menu_open_site:
                BrowserOpener.open(this, "https://filmix.co/film/" + postId);
                break;
            case R.id.menu_open_kp:
                // The app scheme is tried first. If no app handles it, startActivity throws and
                // the browser opens the film page instead. Without an id, the browser runs a
                // keyword search with searchTitle.
                if (kinopoiskId != null){
                    Intent kp = new Intent(Intent.ACTION_VIEW, Uri.parse("kp://filmDetail/" + kinopoiskId));
                    try {
                        startActivity(kp);
                    } catch (Exception ex){
                        BrowserOpener.open(this, String.format("https://www.kinopoisk.ru/film/%s", kinopoiskId));
                    }
                } else {
                    BrowserOpener.open(this, String.format("https://www.kinopoisk.ru/index.php?kp_query=%s", Uri.encode(searchTitle)));
                }
                break;
            case R.id.filmix_menu_cast_to_tv:
                final String name = title;
                // originalTitle is null only while the page hasn't loaded. It is set to empty so
                // that the length check falls back to title.
                if (originalTitle == null) {
                    originalTitle = "";
                }
                final String query;
                if (originalTitle.length() > 0) {
                    query = originalTitle;
                } else {
                    query = name;
                }
                // When CastPlayers.installed returns no players, only the not-found dialog is shown.
                if (CastPlayers.installed(this).size() < 1) {
                    new MaterialDialog.Builder(this)
                            .content(R.string.cast_to_tv_not_found_message_text)
                            .positiveText(R.string.ok_button)
                            .title(R.string.cast_app_not_found)
                            .show();
                    break;
                }
                // When CastPlayers.isSavedPlayerInstalled holds, sources open directly. Otherwise the chosen player name is
                // passed to PlayerAppPrefs.set first and the same path follows.
                if (CastPlayers.isSavedPlayerInstalled(this)){
                    // 1 marks the cast action, while play and trailer use 0 and download uses 2.
                    VideoSourceActionPrefs.set(this,1);
                    VideoSources.showVideoSources(this, query, year, searchTitle, contentType, sourceTag, kinopoiskId,null);
                    saveCheck("Filmix");
                    break;
                }
                // The chosen player name is stored through PlayerAppPrefs.set before the source
                // list opens.
                new MaterialDialog.Builder(this)
                        .items(CastPlayers.installed(this))
                        .title(R.string.choose_cast_player)
                        .itemsCallback(new MaterialDialog.ListCallback() {
                            @Override
                            public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                                PlayerAppPrefs.set(Profile.this, text.toString());
                                VideoSourceActionPrefs.set(Profile.this, 1);
                                VideoSources.showVideoSources(Profile.this, query, year, searchTitle, contentType, sourceTag, kinopoiskId, null);
                                saveCheck("Filmix");
                            }
                        })
                        .show();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Text sizes are applied again on every start, so a size changed elsewhere takes effect when
     * the user returns.
     */
    @Override
    public void onStart(){
        super.onStart();
        AdsHelper.showBanner(this);
        applyTextSizes();
    }

    public void on_block_clicked(View view){
        // When BlacklistNoAskPrefs.get holds, the title is added without asking. Otherwise the dialog stores the
        // checkbox state through BlacklistNoAskPrefs.set before adding. The label reads "Title (year)".
        if (BlacklistNoAskPrefs.get(this)) {
            Blacklist.put("f_" + postId,String.format("%s (%s)",title,year));
            Toast.makeText(this, getString(R.string.added_to_bl), Toast.LENGTH_SHORT).show();
        } else {
            View checkBoxView = View.inflate(this, R.layout.dialog_black_list, null);
            MaterialCheckBox checkBox = checkBoxView.findViewById(R.id.bl_dialog_checkbox);
            new AlertDialog.Builder(this).setView(checkBoxView).setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    BlacklistNoAskPrefs.set(App.getAppContext(),checkBox.isChecked());
                    Blacklist.put("f_" + postId,String.format("%s (%s)",title,year));
                }
            }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {}
            }).show();
        }
    }
    /**
     * Toggles the local watched entry. The source is always 'Filmix' here, and the two '0' values
     * are the same ones that saveCheck passes.
     */
    public void on_check_clicked(View view){
        if (WatchedDatabase.contains(storageKey)){
            WatchedDatabase.remove(storageKey);
            checkButton.setImageResource(R.drawable.a_check);
        } else {
            WatchedDatabase.put(storageKey,section,posterUrl,genres,infoHtml,title,"0","0","Filmix");
            checkButton.setImageResource(R.drawable.check_all);
        }
    }
    /**
     * Builds the same intent as the comments menu item.
     */
    public void on_comments_clicked(View view){
        Intent comments_activity = new Intent(this, CommentsFilmix.class);
        comments_activity.putExtra("u", String.format("%s/loader.php?do=post_info&cat=&post_id=%s&type=comments", PrefsUtils.getFxDomain(this), postId));
        comments_activity.putExtra("id", postId);
        comments_activity.putExtra("t", title);
        startActivity(comments_activity);
    }
    /**
     * Names are split on commas after ', ' is turned into ',', so 'A, B' gives 'A' and 'B'. split
     * always returns at least one element, so an empty view still opens the dialog with one blank
     * row.
     */
    public void on_directors_click(View view){
        String[] persons = ((TextView)findViewById(R.id.filmix_api_directors)).getText().toString().replace(", ",",").split(",");
        if (persons.length>0){
            new MaterialDialog.Builder(this).title(getString(R.string.directors))
                    .items(persons)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            // The selected name is trimmed and passed to Persons as 'person'.
                            String selectedPerson = text.toString().trim();
                            Intent persons_activity = new Intent(Profile.this, Persons.class);
                            persons_activity.putExtra("person", selectedPerson);
                            Profile.this.startActivity(persons_activity);
                        }
                    })
                    .cancelable(true)
                    .show();
        }
    }
    /**
     * 2 marks the download action. The query uses the original title when there is one.
     */
    public void on_download_clicked(View view){
        final String title = this.title;
        if (originalTitle == null) {
            originalTitle = "";
        }
        final String query;
        if (originalTitle.length() > 0) {
            query = originalTitle;
        } else {
            query = title;
        }
        VideoSourceActionPrefs.set(this, 2);
        VideoSources.showVideoSources(this, query, year, searchTitle, contentType, sourceTag,kinopoiskId, null);
        saveCheck("Filmix");
    }
    /**
     * POSTs post_id as a form. The later post() replaces the empty body set by method(), so the
     * form is what gets sent. Only the first season key under message.episodes is shown.
     */
    public void on_episodes_info_click(View view){
        FormBody form = new FormBody.Builder()
                .add("post_id", postId)
                .build();
        Request request = new Request.Builder()
                .url(PrefsUtils.getFxDomain(Profile.this) + "/api/episodes/get")
                .addHeader("Cookie", Auth.buildCookieHeader(Profile.this))
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .method("POST",RequestBody.create(null, new byte[0]))
                .post(form)
                .build();
        http2Client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call transfer, final Response response) {
                // A non-success reply or a failed call shows nothing to the user.
                if (response.isSuccessful()) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                FilmixCookiePrefs.set(App.getAppContext(),String.format("FILMIXNET%s;",RegexHelpers.firstGroup(response.headers().toString(), "FILMIXNET(.*?);")));
                                String p = response.body().string();
                                JSONObject json = new JSONObject(p);
                                JSONObject episodes = json.getJSONObject("message").getJSONObject("episodes");
                                String season = episodes.names().get(0).toString();
                                JSONArray array = episodes.getJSONArray(season);
                                String episodeDescriptions = "";
                                for (int i = 0 ; i< array.length();i++){
                                    // An episode with a non-empty 'sd' value gets a bold first
                                    // line that includes that value, and other episodes show only
                                    // their number. The 'n' and 'd' values follow on their own
                                    // lines, with a blank line between episodes.
                                    if (array.getJSONObject(i).getString("sd").length()>0){
                                        episodeDescriptions +="<b>";
                                        episodeDescriptions += array.getJSONObject(i).getString("e");
                                        episodeDescriptions += " серия, осталось ";
                                        episodeDescriptions += array.getJSONObject(i).getString("sd");
                                        episodeDescriptions +="</b>";
                                    } else {
                                        episodeDescriptions += array.getJSONObject(i).getString("e");
                                        episodeDescriptions += " серия";
                                    }
                                    episodeDescriptions += "<br/>";
                                    episodeDescriptions += array.getJSONObject(i).getString("n");
                                    episodeDescriptions += "<br/>";
                                    episodeDescriptions += array.getJSONObject(i).getString("d");
                                    episodeDescriptions += "<br/> <br/>";
                                }
                                new MaterialDialog.Builder(Profile.this)
                                        .content(Html.fromHtml(episodeDescriptions))
                                        .title(season+" сезон")
                                        .positiveText(R.string.ok_button)
                                        .show();
                            }catch (Exception ex) {
                                Log.e("ex", ex.getMessage() + "/");
                            }
                        }
                    });
                }
            }
            @Override
            public void onFailure(Call transfer, IOException ignored) {}
        });
    }

    /**
     * When logged in, the current eyeAction is sent through FilmixSiteActions.watchLater and
     * flipped locally at once, without waiting for a reply. Before the page sets eyeAction, the
     * empty switch key matches no case. When logged out, NextListDatabase is toggled instead.
     */
    public void on_eye_clicked(View view){
        if (Auth.isAuthorized(this)){
            switch (eyeAction == null ? "" : eyeAction){
                case "add":
                    FilmixSiteActions.watchLater(Profile.this, eyeAction,postId);
                    eyeAction = "rm";
                    eyeButton.setImageResource(R.drawable.eye_light);
                    break;
                case "rm":
                    FilmixSiteActions.watchLater(Profile.this, eyeAction,postId);
                    eyeAction = "add";
                    eyeButton.setImageResource(R.drawable.eye_outline);
                    break;
            }
        } else {
            if (NextListDatabase.contains(storageKey)) {
                NextListDatabase.remove(storageKey);
                eyeButton.setImageResource(R.drawable.eye_outline);
            } else {
                NextListDatabase.put(storageKey, section, posterUrl, genres, infoHtml, title);
                eyeButton.setImageResource(R.drawable.eye_light);
            }
        }
    }
    /**
     * Follows the same scheme as on_eye_clicked, with 'plus' and 'minus' sent through
     * FilmixSiteActions.favourite, and FavouritesDatabase used when logged out.
     */
    public void on_heart_clicked(View view){
        if (Auth.isAuthorized(this)){
            switch (heartAction == null ? "" : heartAction){
                case "plus":
                    FilmixSiteActions.favourite(Profile.this,heartAction,postId);
                    heartAction = "minus";
                    heartButton.setImageResource(R.drawable.a_heart);
                    break;
                case "minus":
                    FilmixSiteActions.favourite(Profile.this,heartAction,postId);
                    heartAction = "plus";
                    heartButton.setImageResource(R.drawable.a_heart_outline);
                    break;
            }
        } else {
            if (FavouritesDatabase.contains(storageKey)) {
                FavouritesDatabase.remove(storageKey);
                heartButton.setImageResource(R.drawable.a_heart_outline);
            } else {
                FavouritesDatabase.put(storageKey, section, posterUrl, genres, infoHtml, title);
                heartButton.setImageResource(R.drawable.a_heart);
            }
        }
    }
    /**
     * posterUrls holds the poster added by loadPage and is empty until the page loads.
     */
    public void on_image_clicked(View view){
        ImageViewer.show(this,posterUrls);
    }

    /**
     * Opens a new Profile for the similar title. The stored link goes through onCreate's
     * link-to-id step.
     */
    public void on_item_click(View view){
        String url = view.getContentDescription().toString();
        Intent intent = new Intent(this, Profile.class);
        intent.putExtra("u", url);
        startActivity(intent);
    }

    /**
     * The tag is the partner link set by searchIvi, searchKinopoisk or searchOkko. A view without
     * a tag, or a link that no app opens, throws and is ignored.
     */
    public void on_partner_clicked(View view){
        try {
            String link = view.getTag().toString();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
            startActivity(intent);
        } catch (Exception ignored){}
    }
    /**
     * Applies the same comma splitting as on_directors_click to the actors view.
     */
    public void on_person_click(View view){
        String[] persons = ((TextView)findViewById(R.id.filmix_api_actors)).getText().toString().replace(", ",",").split(",");
        if (persons.length>0){
            new MaterialDialog.Builder(this).title(R.string.actors)
                    .items(persons)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                            String selectedPerson = text.toString().trim();
                            Intent persons_activity = new Intent(Profile.this, Persons.class);
                            persons_activity.putExtra("person", selectedPerson);
                            Profile.this.startActivity(persons_activity);
                        }
                    })
                    .cancelable(true)
                    .show();
        }
    }
    /**
     * Unlike download and cast, this passes null in place of sourceTag. The LastSeenDatabase.add key is "f" +
     * postId, without the underscore used in storageKey.
     */
    public void on_play_clicked(View view){
        final String title = this.title;
        if (originalTitle == null) {
            originalTitle = "";
        }
        final String query;
        if (originalTitle.length() > 0) {
            query = originalTitle;
        } else {
            query = title;
        }
        // 0 marks the play action and is also set by on_trailer_click.
        VideoSourceActionPrefs.set(this, 0);
        LastSeenDatabase.add("f" + postId,title,"",posterUrl);
        VideoSources.showVideoSources(this, query, year, searchTitle, contentType, null, kinopoiskId,null);
        saveCheck("Filmix");
    }
    /**
     * Row 0 calls rateUp and row 1 calls rateDown. Each updates the rating view only from a
     * successful reply.
     */
    public void on_rating_click(View view){

        String[] items = new String[]{
                "Поднять [+]",
                "Снизить [-]"
        };
        new MaterialDialog.Builder(this)
                .title(R.string.rating_api_profile)
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        switch (which){
                            case 0:
                                rateUp();
                                break;
                            case 1:
                                rateDown();
                                break;
                        }
                    }
                })
                .show();

    }
    /**
     * Reachable only from the button that onCreate shows for a logged-in session.
     */
    public void on_subscription_clicked(View view){
        showSubscriptions();
    }

    /**
     * originalTitle and year are still null here if the page hasn't loaded yet.
     */
    public void on_torrent_finder_click(View view){
        Intent torrent_activity = new Intent(this, TorrentsApi.class);
        torrent_activity.putExtra("q", searchTitle);
        torrent_activity.putExtra("o", originalTitle);
        torrent_activity.putExtra("y", year);
        torrent_activity.putExtra("fx", postId);
        startActivity(torrent_activity);
    }

    /**
     * kinopoiskId can still be null and trailerUrl empty when the lookups or the page haven't
     * finished.
     */
    public void on_trailer_click(View view){
        VideoSourceActionPrefs.set(this, 0);
        TrailerOpener.open(this, title, kinopoiskId, trailerUrl, year, trailerFallback);
    }

    /**
     * Sends POSTs of a prepared form to the three subscription endpoints with the session cookie.
     * The reply body is never read, only closed, and failures are dropped. Callers build the form
     * with post_id, an optional vo, and remove=true when unticking.
     */
    private class SubscriptionRequests{

        private void subscribeVoEpisode(FormBody form){
            OkHttpClient client = l72.d();
            Request request = new Request.Builder()
                            .addHeader("x-requested-with","XMLHttpRequest")
                            .addHeader("Cookie",Auth.buildCookieHeader(Profile.this))
                            .url(PrefsUtils.getFxDomain(Profile.this) + "/api/v2/subscribe/vo-episode")
                            .post(form)
                            .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call transfer, final Response response) {
                    // Runs on the OkHttp callback thread and only refreshes the stored cookie
                    // before closing the response.
                    FilmixCookiePrefs.set(App.getAppContext(),String.format("FILMIXNET%s;",RegexHelpers.firstGroup(response.headers().toString(), "FILMIXNET(.*?);")));
                    response.close();
                }
                @Override
                public void onFailure(Call transfer, IOException e) {}
            });
        }
        private void subscribeQuality(FormBody form){
            OkHttpClient client = l72.d();
            Request request = new Request.Builder()
                            .addHeader("x-requested-with","XMLHttpRequest")
                            .addHeader("Cookie",Auth.buildCookieHeader(Profile.this))
                            .url(PrefsUtils.getFxDomain(Profile.this) + "/api/v2/subscribe/quality")
                            .post(form)
                            .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call transfer, final Response response) {
                    // Handles the reply the same way as subscribeVoEpisode: cookie refresh, then
                    // close.
                    FilmixCookiePrefs.set(App.getAppContext(),String.format("FILMIXNET%s;",RegexHelpers.firstGroup(response.headers().toString(), "FILMIXNET(.*?);")));
                    response.close();
                }
                @Override
                public void onFailure(Call transfer, IOException e) {}
            });
        }
        private void subscribeVo(FormBody form){
            OkHttpClient client = l72.d();
            Request request = new Request.Builder()
                            .addHeader("x-requested-with","XMLHttpRequest")
                            .addHeader("Cookie",Auth.buildCookieHeader(Profile.this))
                            .url(PrefsUtils.getFxDomain(Profile.this) + "/api/v2/subscribe/vo")
                            .post(form)
                            .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call transfer, final Response response) {
                    // Unlike the other two endpoints, this reply doesn't refresh the stored
                    // cookie.
                    response.close();
                }
                @Override
                public void onFailure(Call transfer, IOException e) {}
            });
        }
    }
}
