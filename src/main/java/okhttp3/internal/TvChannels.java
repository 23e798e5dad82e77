/*
 * Fills the Android TV home screen with four preview channels and their program rows. syncChannels
 * either refreshes existing channels through TvChannelQueries or has createChannels insert each
 * channel, store its logo, request browsability and fill it. Rows come from fillFromCatalogue (a
 * remote catalogue picked by MainCatalogPrefs), fillWatched (the signed-in account's watch list)
 * or fillFromLocal (WatchedDatabase or FavouritesDatabase). The network fillers return at once and
 * insert rows later from OkHttp callback threads, so rows can appear after syncChannels has
 * returned. Every filler swallows its errors, so a bad response just leaves a channel with fewer
 * rows.
 */
package okhttp3.internal;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import app.ads.internal.FavouritesDatabase;
import app.ads.internal.MainCatalogPrefs;
import app.ads.internal.PrefsUtils;
import app.ads.internal.RegexHelpers;
import app.ads.internal.RezkaCookiesIndexPrefs;
import app.ads.internal.RezkaItem;
import app.ads.internal.RezkaListParser;
import app.ads.internal.RezkaLoggedPrefs;
import app.ads.internal.RezkaSyncPreferences;
import app.ads.internal.WatchedDatabase;
import app.ads.internal.l72;
import app.ads.internal.pe3;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.global.frameworks.App;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

import ua.valnono.RezkaDiagnosis;

/**
 * Holds no instance state; every member is static, and the catalog keys below are shared by
 * createChannels and fillFromCatalogue, whose value-2 branch picks its page by comparing the
 * passed URL with them.
 */
public class TvChannels {
    /**
     * The three catalog keys. fillFromCatalogue() compares against them case-insensitively, and TvChannelQueries passes them to
     * the first, second and fourth channels.
     */
    static String newest = TvChannelAddresses.NEWEST;
    static String topViews = TvChannelAddresses.TOP_VIEWS;
    static String favourites = TvChannelAddresses.FAVOURITES;
    /**
     * d holds the empty string and serves as the blank value throughout: the Accept and User-Agent
     * headers of the value-0 request, the default quality text, the replacement when stripping
     * characters from the actor list and HTML from local descriptions, and the empty catalog
     * suffix of local links.
     */
    private static String d = "";


    /**
     * Posts for the signed-in account's watched list on PrefsUtils.getFxDomain and inserts one
     * preview row per returned entry into channelId. The method returns before the response
     * arrives; rows are added on the OkHttp callback thread, and a network failure or unparsable
     * body adds nothing.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void fillWatched(Context context, long channelId) {
        // The empty FormBody makes this a POST with no fields, so the account is identified only
        // by the Cookie header from Auth.buildCookieHeader; the XMLHttpRequest header is sent
        // alongside it.
        Request request = new Request.Builder()
                .method("POST", (new FormBody.Builder()).build())
                .addHeader("x-requested-with", "XMLHttpRequest")
                .addHeader("Cookie", Auth.buildCookieHeader(context))
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                .url(PrefsUtils.getFxDomain(context) + "/api/movies/list_watched")
                .build();

        // Sent through l72.d(), the same client that the value-3 branch of fillFromCatalogue uses;
        // the other branches use l72.a(...) and l72.f().
        l72.d().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String rx = response.body().string();
                    JSONObject root = new JSONObject(rx);
                    // The body must be an object whose "message" member is itself an object of
                    // arrays; any other shape throws here and the catch leaves the channel without
                    // rows.
                    JSONObject jsonArrayContent = root.getJSONObject("message");
                    // ---- Собираем данные
                    JSONArray conLink = jsonArrayContent.names();
                    // Flattens every array under "message" into one list, in the order names()
                    // returns the keys. An empty "message" object makes names() return null, so
                    // the length call throws and nothing is inserted.
                    JSONArray content = new JSONArray();
                    for (int i = 0; i < conLink.length(); i++) {
                        JSONArray jsonArrayS = jsonArrayContent.getJSONArray(conLink.getString(i));
                        for (int j = 0; j < jsonArrayS.length(); j++) {
                            content.put(jsonArrayS.getJSONObject(j));
                        }
                    }
                    // One try wraps the whole loop, so the first entry that fails to parse stops
                    // every entry after it; rows already inserted stay.
                    for (int i = 0; content.length() > i; i++) {
                        JSONObject item = content.getJSONObject(i);
                        // The id is the part of the link's last path segment before its first
                        // hyphen: a segment "123-some-title.html" gives id=123. A segment without
                        // a hyphen makes substring(0, -1) throw, which ends the loop.
                        Uri uri = Uri.parse(String.format("khdchannel://ru.dalsanix.khd.app/start_app?id=%s", Uri.parse(item.getString("link")).getLastPathSegment().substring(0, Uri.parse(item.getString("link")).getLastPathSegment().indexOf("-"))));
                        // The poster file name puts the rest of the segment, minus ".html", before
                        // the id: "123-some-title.html" becomes "some-title_123.jpg" under the
                        // w220 thumbnails path.
                        String newposter = String.format("https://thumbs.filmixapp.cyou/posters/thumbs/w220/%s_%s.jpg", Uri.parse(item.getString("link")).getLastPathSegment().substring(Uri.parse(item.getString("link")).getLastPathSegment().indexOf("-") + 1).replace(".html", ""), Uri.parse(item.getString("link")).getLastPathSegment().substring(0, Uri.parse(item.getString("link")).getLastPathSegment().indexOf("-")));
                        // Season 0 marks a film, which gets no episode title; any other season
                        // takes the second branch, which adds a title built from the "season" and
                        // "episode" fields.
                        if (item.getInt("season") == 0) {
                            TvPreviewProgram.Builder builder = new TvPreviewProgram.Builder();
                            builder.setChannelId(channelId)
                                    .setType(0)
                                    .setTitle(item.getString("title"))
                                    .setPosterArtUri(Uri.parse(newposter))
                                    .setReleaseDate(item.getString("year"))
                                    .setIntentUri(uri)
                                    .setPosterArtAspectRatio(5)
                                    .setInternalProviderId(String.valueOf(channelId));
                            // A non-empty translation puts a voice-over line before the watched-at
                            // line; otherwise only the watched-at line, made of display_date and
                            // the time, is used.
                            if (item.getString("translation").length() > 0) {
                                // Takes hours and minutes from w_date: the text after the first
                                // space, trimmed, cut before its last colon, so "X 13:45:10" gives
                                // "13:45". A w_date with no space makes substring(-1) throw and
                                // ends the loop.
                                String wdt = item.getString("w_date").substring(item.getString("w_date").indexOf(" ")).trim().substring(0, item.getString("w_date").substring(item.getString("w_date").indexOf(" ")).trim().lastIndexOf(":"));
                                builder.setDescription(String.format("Озвучка: %s\nПросмотрена: %s в %s", item.getString("translation"), item.getString("display_date"), wdt));
                            } else {
                                String wdt = item.getString("w_date").substring(item.getString("w_date").indexOf(" ")).trim().substring(0, item.getString("w_date").substring(item.getString("w_date").indexOf(" ")).trim().lastIndexOf(":"));
                                builder.setDescription(String.format("Просмотрена: %s в %s", item.getString("display_date"), wdt));
                            }
                            // The parsed id is not kept; the call exists for the insert. A null
                            // insert result makes parseId throw, which the catch turns into the
                            // end of the loop.
                            ContentUris.parseId(context.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, builder.build().toContentValues()));
                        } else {
                            // Same row as the film branch plus an episode title; the description
                            // logic below is identical.
                            TvPreviewProgram.Builder builder = new TvPreviewProgram.Builder();
                            builder.setChannelId(channelId)
                                    .setType(0)
                                    .setTitle(item.getString("title"))
                                    .setPosterArtUri(Uri.parse(newposter))
                                    .setReleaseDate(item.getString("year"))
                                    .setEpisodeTitle(String.format("%s - Сезон, %s - Серия", item.getString("season"), item.getString("episode")))
                                    .setIntentUri(uri)
                                    .setPosterArtAspectRatio(5)
                                    .setInternalProviderId(String.valueOf(channelId));
                            if (item.getString("translation").length() > 0) {
                                String wdt = item.getString("w_date").substring(item.getString("w_date").indexOf(" ")).trim().substring(0, item.getString("w_date").substring(item.getString("w_date").indexOf(" ")).trim().lastIndexOf(":"));
                                builder.setDescription(String.format("Озвучка: %s\nПросмотрена: %s в %s", item.getString("translation"), item.getString("display_date"), wdt));
                            } else {
                                String wdt = item.getString("w_date").substring(item.getString("w_date").indexOf(" ")).trim().substring(0, item.getString("w_date").substring(item.getString("w_date").indexOf(" ")).trim().lastIndexOf(":"));
                                builder.setDescription(String.format("Просмотрена: %s в %s", item.getString("display_date"), wdt));
                            }
                            ContentUris.parseId(context.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, builder.build().toContentValues()));
                        }
                    }
                } catch (Exception e) {
                }
            }

            // Network failures are ignored, so the channel keeps no rows until the next sync.
            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }


    /**
     * Chooses the source by MainCatalogPrefs.get(context). Only values 0, 3 and 2 are handled; any other value
     * inserts nothing.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void fillFromCatalogue(Context context, final long channelId, String catalogUrl) {
        // Value 0 reads a JSON API. The domain comes from the application context via
        // App.getAppContext(), not from the passed context, and Accept and User-Agent are sent
        // with the blank value d.
        if (MainCatalogPrefs.get(context) == 0) {
            // catalogUrl is a format pattern whose single %s receives PrefsUtils.getFxApiDomain(...).
            Request request = new Request.Builder()
                    .url(String.format(catalogUrl, PrefsUtils.getFxApiDomain(App.getAppContext())))
                    .addHeader("Accept", d)
                    .addHeader("User-Agent", d)
                    .addHeader("X-Requested-With", "XMLHttpRequest")
                    .build();
            // Sent through l72.a with the application context; rows are inserted from the callback
            // thread once the array arrives.
            l72.a(App.getAppContext()).newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String rsp = response.body().string();
                        // The body must be a top-level JSON array; an object or an empty body
                        // throws and inserts nothing.
                        JSONArray content = new JSONArray(rsp);

                        for (int i = 0; content.length() > i; i++) {
                            JSONObject item = content.getJSONObject(i);
                            // The row's intent URI uses the app's khdchannel scheme with the
                            // item's "id" as the id parameter.
                            Uri uri = Uri.parse(String.format("khdchannel://ru.dalsanix.khd.app/start_app?id=%s", item.getString("id")));
                            // The description starts with "quality" when that key exists, else
                            // with the blank d.
                            String desk = (item.has("quality")) ? item.getString("quality") : d;
                            // A rating other than the string "0" appends a comma, a space, a label
                            // and the rating; with no quality this leaves a leading ", " that the
                            // startsWith check removes.
                            if (!item.getString("rating").equals("0")) {
                                desk += ", Рейтинг Filmix: " + item.getString("rating");
                            }
                            // Turns the actors array's JSON text into a plain list: ["A","B"]
                            // loses brackets and quotes to become A,B, then each comma gains a
                            // space, giving "A, B". An empty array yields an empty string, so
                            // nothing is appended; commas inside a name are spaced the same way.
                            String actors = item.getJSONArray("actors").toString().replace("[", d).replace("]", d).replace("\"", d).replace(",", ", ");
                            if (actors.trim().length() > 0) {
                                desk += "\r\n" + actors;
                            }
                            // The rating step is what leaves a leading comma when quality was
                            // blank; substring(2) removes that comma and its following space, so
                            // ", Label 7" becomes "Label 7".
                            if (desk.startsWith(",")) {
                                desk = desk.substring(2);
                            }
                            // A missing or JSON-null serial_stats marks a film. Otherwise the item
                            // must carry last_episode, or getJSONObject throws and the remaining
                            // items are skipped.
                            if (item.isNull("serial_stats")) {
                                TvPreviewProgram.Builder builder = new TvPreviewProgram.Builder();
                                builder.setChannelId(channelId)
                                        .setType(0)
                                        .setTitle(item.getString("title"))
                                        .setDescription(desk)
                                        .setPosterArtUri(Uri.parse(item.getString("poster")))
                                        .setReleaseDate(item.getString("year"))
                                        .setIntentUri(uri)
                                        .setPosterArtAspectRatio(5)
                                        .setInternalProviderId(String.valueOf(channelId));
                                ContentUris.parseId(context.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, builder.build().toContentValues()));
                            } else {
                                String tsn = d;
                                // The translation is used only when present and not JSON null; a
                                // non-empty one becomes a suffix in parentheses after the episode
                                // line, e.g. "Studio" gives " (Studio)", while an empty one adds
                                // nothing.
                                if (item.getJSONObject("last_episode").has("translation") && !item.getJSONObject("last_episode").isNull("translation")) {
                                    tsn = item.getJSONObject("last_episode").getString("translation");
                                    if (tsn.length() > 0) tsn = String.format(" (%s)", tsn);
                                }
                                TvPreviewProgram.Builder builder = new TvPreviewProgram.Builder();
                                builder.setChannelId(channelId)
                                        .setType(0)
                                        .setTitle(item.getString("title"))
                                        .setDescription(desk)
                                        .setPosterArtUri(Uri.parse(item.getString("poster")))
                                        .setReleaseDate(item.getString("year"))
                                        .setEpisodeTitle(String.format("%s - Сезон, %s - Серия%s", item.getJSONObject("last_episode").getString("season"), item.getJSONObject("last_episode").getString("episode"), tsn))
                                        .setIntentUri(uri)
                                        .setPosterArtAspectRatio(5)
                                        .setInternalProviderId(String.valueOf(channelId));
                                ContentUris.parseId(context.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, builder.build().toContentValues()));
                            }
                        }
                    } catch (Exception ignored) {

                    }
                }

                // Failures are dropped without logging, as in every onFailure in this class.
                @Override
                public void onFailure(Call call, IOException e) {

                }
            });
        } else if (MainCatalogPrefs.get(context) == 3) {
            // API paths are mapped onto the site's loader.php endpoints
            Request request = new Request.Builder().url(String.format(catalogUrl.replace("api/v2/top_views", "loader.php?do=top_views").replace("api/v2/favourites?x", "loader.php?do=favorites").replace("api/v2/catalog", "loader.php").replace("android.php", "loader.php"), PrefsUtils.getFxDomain(App.getAppContext()))).addHeader("Cookie", Auth.buildCookieHeader(App.getAppContext())).addHeader("x-requested-with", "XMLHttpRequest").build();

            // The API path rewrite above turns "%s/api/v2/top_views" into
            // "%s/loader.php?do=top_views" and the newest key into
            // "%s/loader.php?orderby=date&orderdir=desc", then fills %s from
            // PrefsUtils.getFxDomain rather than the API domain. This request is
            // cookie-authenticated through l72.d(), and its answer is HTML, not JSON.
            l72.d().newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String rx = response.body().string();
                        // Splitting at each "<article" leaves the text before the first article in
                        // element 0, which the loop skips by starting at 1. A page without any
                        // article yields one element and no rows.
                        String[] items = rx.split("<article");
                        for (int it = 1; it < items.length; it++) {
                            String item = items[it];
                            // Every field is matched only within this article's chunk, so one
                            // item's markup cannot fill another item's row.
                            Uri uri = Uri.parse(String.format("khdchannel://ru.dalsanix.khd.app/start_app?id=%s", RegexHelpers.firstGroup(item, "<span class=\"like\" data-id=\"(.*?)\">")));
                            String likes = RegexHelpers.firstGroup(item, "<span class=\"rateinf ratePos\">(.*?)<\\/span>").trim();
                            String dislikes = RegexHelpers.firstGroup(item, "<span class=\"rateinf rateNeg\">(.*?)<\\/span>").trim();
                            String subtitle = RegexHelpers.firstGroup(item, "<div class=\"quality\">(.*?)<\\/div>");
                            String desk = RegexHelpers.firstGroup(item, "<p itemprop=\"description\">(.*?)<\\/p>");
                            String poster = RegexHelpers.firstGroup(item, "<a class=\"fancybox\" href=\"(.*?)\">");
                            String title = RegexHelpers.firstGroup(item, "<h2.*?content=\"(.*?)\">");
                            String year = RegexHelpers.firstGroup(item, "<a itemprop=\"copyrightYear\" href=\".*?\">(.*?)<\\/a>");
                            // A non-empty "added-info" text replaces the quality text as the
                            // episode title line.
                            String lastrelease = RegexHelpers.firstGroup(item, "<span class=\"added-info\">(.*?)<").trim();
                            if (lastrelease.length() != 0) subtitle = lastrelease;
                            // The review rating is sent as likes and dislikes joined by a comma,
                            // e.g. "12,3", with rating style 1; both counts are trimmed before
                            // joining.
                            TvPreviewProgram.Builder builder = new TvPreviewProgram.Builder();
                            builder.setChannelId(channelId)
                                    .setType(0)
                                    .setTitle(title)
                                    .setDescription(desk)
                                    .setPosterArtUri(Uri.parse(poster))
                                    .setEpisodeTitle(subtitle)
                                    .setReleaseDate(year)
                                    .setIntentUri(uri)
                                    .setReviewRating(String.format("%s,%s", likes, dislikes))
                                    .setReviewRatingStyle(1)
                                    .setPosterArtAspectRatio(5)
                                    .setInternalProviderId(String.valueOf(channelId));
                            ContentUris.parseId(context.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, builder.build().toContentValues()));
                        }
                    } catch (Exception ignored) {

                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {

                }
            });


        } else if (MainCatalogPrefs.get(context) == 2) {
            // Value 2 picks a page by the key. Matching is case-insensitive against the static
            // keys, and a catalogUrl equal to none of them sends no request.
            if (catalogUrl.equalsIgnoreCase(newest)) {
                // Newest titles come from the "/new/" page on PrefsUtils.getRezkaDomain, with
                // headers from RezkaDiagnosis.buildHeaders and no cookie.
                Request request = new Request.Builder()
                        .url(PrefsUtils.getRezkaDomain(context) + "/new/")
                        .headers(RezkaDiagnosis.buildHeaders())
                        .build();
                // Sent through l72.f(), the client used by all three value-2 requests.
                l72.f().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            String html = response.body().string();
                            // RezkaListParser.parse is called with false as its second argument
                            // here and in the two branches below.
                            List<RezkaItem> items = RezkaListParser.parse(html, false);
                            for (int i = 0; i < items.size(); i++) {
                                RezkaItem item = items.get(i);
                                // The row links back with item.d() in the rezka_uri parameter
                                // instead of an id.
                                Uri uri = Uri.parse(String.format("khdchannel://ru.dalsanix.khd.app/start_app?rezka_uri=%s", item.d()));
                                TvPreviewProgram.Builder builder = new TvPreviewProgram.Builder();
                                // The episode title joins item.g() and item.e() with a dot; the
                                // two replace calls bind to item.e() alone and change every "s"
                                // and every "e" in it.
                                builder.setChannelId(channelId)
                                        .setType(0)
                                        .setTitle(item.f())
                                        .setDescription(item.b())
                                        .setPosterArtUri(Uri.parse(item.a()))
                                        .setReleaseDate(item.g())
                                        .setEpisodeTitle(item.g() + "・" + item.e()
                                                .replace("s", " - Сезон, ")
                                                .replace("e", " - Серия"))
                                        .setIntentUri(uri)
                                        .setPosterArtAspectRatio(5)
                                        .setInternalProviderId(String.valueOf(channelId));
                                ContentUris.parseId(context.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, builder.build().toContentValues()));
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

            } else if (catalogUrl.equalsIgnoreCase(topViews)) {
                // Handled exactly like the newest branch; only the URL differs, adding
                // filter=watching to "/new/".
                Request request = new Request.Builder()
                        .url(PrefsUtils.getRezkaDomain(context) + "/new/?filter=watching")
                        .headers(RezkaDiagnosis.buildHeaders())
                        .build();
                l72.f().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            String html = response.body().string();
                            List<RezkaItem> items = RezkaListParser.parse(html, false);
                            for (int i = 0; i < items.size(); i++) {
                                RezkaItem item = items.get(i);
                                Uri uri = Uri.parse(String.format("khdchannel://ru.dalsanix.khd.app/start_app?rezka_uri=%s", item.d()));
                                TvPreviewProgram.Builder builder = new TvPreviewProgram.Builder();
                                builder.setChannelId(channelId)
                                        .setType(0)
                                        .setTitle(item.f())
                                        .setDescription(item.b())
                                        .setPosterArtUri(Uri.parse(item.a()))
                                        .setReleaseDate(item.g())
                                        .setEpisodeTitle(item.g() + "・" + item.e()
                                                .replace("s", " - Сезон, ")
                                                .replace("e", " - Серия"))
                                        .setIntentUri(uri)
                                        .setPosterArtAspectRatio(5)
                                        .setInternalProviderId(String.valueOf(channelId));
                                ContentUris.parseId(context.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, builder.build().toContentValues()));
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });

            } else if (catalogUrl.equalsIgnoreCase(favourites)) {
                // The favorites page is requested with the cookie only when both RezkaLoggedPrefs.get and RezkaSyncPreferences.get
                // hold. Otherwise the locally stored favorites are used.
                if (RezkaLoggedPrefs.get(context) && RezkaSyncPreferences.get(context)) {
                    // Unlike the two pages above, the favorites request adds the cookie stored by
                    // RezkaCookiesIndexPrefs.
                    Request request = new Request.Builder()
                            .url(PrefsUtils.getRezkaDomain(context) + "/favorites/")
                            .headers(RezkaDiagnosis.buildHeaders())
                            .addHeader("Cookie", RezkaCookiesIndexPrefs.get(context))
                            .build();
                    l72.f().newCall(request).enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                String html = response.body().string();
                                List<RezkaItem> items = RezkaListParser.parse(html, false);
                                for (int i = 0; i < items.size(); i++) {
                                    RezkaItem item = items.get(i);
                                    Uri uri = Uri.parse(String.format("khdchannel://ru.dalsanix.khd.app/start_app?rezka_uri=%s", item.d()));
                                    TvPreviewProgram.Builder builder = new TvPreviewProgram.Builder();
                                    builder.setChannelId(channelId)
                                            .setType(0)
                                            .setTitle(item.f())
                                            .setDescription(item.b())
                                            .setPosterArtUri(Uri.parse(item.a()))
                                            .setReleaseDate(item.g())
                                            .setEpisodeTitle(item.g() + "・" + item.e()
                                                    .replace("s", " - Сезон, ")
                                                    .replace("e", " - Серия"))
                                            .setIntentUri(uri)
                                            .setPosterArtAspectRatio(5)
                                            .setInternalProviderId(String.valueOf(channelId));
                                    ContentUris.parseId(context.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, builder.build().toContentValues()));
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {

                        }
                    });
                } else {
                    // Runs synchronously on the caller's thread and reads FavouritesDatabase
                    // instead of the network.
                    fillFromLocal(context, channelId, "favs");
                }
            }
        }
    }

    /**
     * Inserts up to 17 rows from a local store of JSON strings: "history" reads
     * WatchedDatabase.all() and "favs" reads FavouritesDatabase.all(); any other cat inserts
     * nothing. Unlike the network fillers it runs on the calling thread, and a record that fails
     * to parse stops every record after it.
     */
    public static void fillFromLocal(Context context, long channelId, String cat) {
        if (cat.equals("history")) {
            try {
                String[] array = WatchedDatabase.all();
                // A null array is treated as empty, so the loop does not run.
                for (int pos = 0; pos < (array != null ? array.length : 0); pos++) {
                    JSONObject item = new JSONObject(array[pos]);
                    // An id starting with "k" adds &catalog=kp to the link. The first two
                    // characters of every id are dropped, so "kx42" links as id=42&catalog=kp and
                    // "ab42" as id=42; an id shorter than two characters throws.
                    String catalog = (item.getString("id").startsWith("k")) ? "&catalog=kp" : d;
                    Uri uri = Uri.parse(String.format("khdchannel://ru.dalsanix.khd.app/start_app?id=%s%s", item.getString("id").substring(2), catalog));
                    // desc loses its first four characters and surrounding space, then splits at
                    // the first "<br": the part before is the year, the rest the description. For
                    // "abcd 2010<br/>Text <b>x</b>" the year is "2010" and the description "Text
                    // x". A desc without "<br" makes substring(0, -1) throw.
                    String desc = item.getString("desc").substring(4).trim();
                    int brIndex = desc.indexOf("<br");
                    String year = desc.substring(0, brIndex);
                    // "<br/>" is removed first, then every remaining tag, so "<br/>Text <b>x</b>"
                    // becomes "Text x".
                    String description = desc.substring(brIndex).replace("<br/>", d).replaceAll("<[^>]*>", d);
                    TvPreviewProgram.Builder builder = new TvPreviewProgram.Builder();
                    builder.setChannelId(channelId)
                            .setType(0)
                            .setTitle(item.getString("name"))
                            .setDescription(description)
                            .setPosterArtUri(Uri.parse(item.getString("poster")))
                            .setReleaseDate(year)
                            .setEpisodeTitle(item.getString("genres"))
                            .setIntentUri(uri)
                            .setPosterArtAspectRatio(5)
                            .setInternalProviderId(String.valueOf(channelId));
                    ContentUris.parseId(context.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, builder.build().toContentValues()));
                    // After inserting the row at pos 16, setting pos to the length ends the loop
                    // once pos++ runs, so at most 17 rows, pos 0 to 16, are inserted.
                    if (pos > 15) pos = array.length;
                }
            } catch (Exception ignored) {

            }
        }
        // Same parsing and the same 17-row cap as history, but read from FavouritesDatabase.all().
        if (cat.equals("favs")) {
            try {
                String[] array = FavouritesDatabase.all();
                for (int pos = 0; pos < (array != null ? array.length : 0); pos++) {
                    JSONObject item = new JSONObject(array[pos]);
                    String catalog = (item.getString("id").startsWith("k")) ? "&catalog=kp" : d;
                    Uri uri = Uri.parse(String.format("khdchannel://ru.dalsanix.khd.app/start_app?id=%s%s", item.getString("id").substring(2), catalog));
                    String desc = item.getString("desc").substring(4).trim();
                    int brIndex = desc.indexOf("<br");
                    String year = desc.substring(0, brIndex);
                    String description = desc.substring(brIndex).replace("<br/>", d).replaceAll("<[^>]*>", d);
                    TvPreviewProgram.Builder builder = new TvPreviewProgram.Builder();
                    builder.setChannelId(channelId)
                            .setType(0)
                            .setTitle(item.getString("name"))
                            .setDescription(description)
                            .setPosterArtUri(Uri.parse(item.getString("poster")))
                            .setReleaseDate(year)
                            .setEpisodeTitle(item.getString("genres"))
                            .setIntentUri(uri)
                            .setPosterArtAspectRatio(5)
                            .setInternalProviderId(String.valueOf(channelId));
                    ContentUris.parseId(context.getContentResolver().insert(TvContract.PreviewPrograms.CONTENT_URI, builder.build().toContentValues()));
                    if (pos > 15) pos = array.length;
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Entry point for building or refreshing the channels; its synchronous work, such as content
     * resolver inserts and local database reads, happens on the calling thread.
     */
    public static void syncChannels(Context context) {
        // Lifts every StrictMode thread check for the calling thread, so disk and network work
        // done synchronously below is not flagged. The policy stays in effect on that thread after
        // this method returns.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // If TvChannelQueries.hasChannels is true the existing channels are refreshed through TvChannelQueries; otherwise all four are
        // created.
        if (TvChannelQueries.hasChannels(context)) {
            refreshChannels(context);
        } else {
            createChannels(context);
        }
    }

    /**
     * Both TvChannelQueries calls share one try: if deleteAllProgramsForChannels throws,
     * syncChannelCategories is skipped and only the log line is written.
     */
    private static void refreshChannels(Context context) {
        try {
            TvChannelQueries.deleteAllProgramsForChannels(context);
            TvChannelQueries.syncChannelCategories(context);
        } catch (Exception ex) {
            // Only the message is logged, with a "/" appended; a null message is logged as
            // "null/".
            Log.e("update_Err", ex.getMessage() + "/");
        }
    }

    /**
     * Creates four channels in a fixed order, each in its own try, so one failure does not skip
     * the others. Each block: insert the channel, set its logo, call TvContract.requestChannelBrowsable, then add the rows.
     */
    private static void createChannels(Context context) {
        try {
            Uri uri = Uri.parse("khdchannel://ru.dalsanix.khd.app/start_app?cat=news");
            TvChannel.Builder builder = new TvChannel.Builder();
            builder.setType("TYPE_PREVIEW")
                    .setDisplayName("Обновлени" + '\u0438' + " / " + "Новинки")
                    .setDescription("Фильмы и сериалы которые были добавлены недавно")
                    .setAppLinkIntentUri(uri);
            // The insert returns the new channel's URI and parseId reads its id, which every later
            // step of this block needs. A failed insert throws here and the rest of the block is
            // skipped.
            long channelId = ContentUris.parseId(context.getContentResolver().insert(TvContract.Channels.CONTENT_URI, builder.build().toContentValues()));
            // The id is saved before the logo, browsable request and fill, so it is kept even if
            // one of those throws.
            TvChannelNewsPrefs.set(context, channelId);
            setLogo(context, channelId, R.drawable.ic_tv_launcher);
            TvContract.requestChannelBrowsable(context, channelId);
            // Rows for this channel arrive asynchronously once the chosen request answers;
            // MainCatalogPrefs values other than 0, 2 and 3 leave it empty.
            fillFromCatalogue(context, channelId, newest);

        } catch (Exception ignored) {

        }
        try {
            Uri uri = Uri.parse("khdchannel://ru.dalsanix.khd.app/start_app?cat=tops");
            TvChannel.Builder builder = new TvChannel.Builder();
            builder.setType("TYPE_PREVIEW")
                    .setDisplayName("Сейчас смотря" + '\u0442')
                    .setDescription("Фильмы которых смотрят в данный момент")
                    .setAppLinkIntentUri(uri);
            long channelId = ContentUris.parseId(context.getContentResolver().insert(TvContract.Channels.CONTENT_URI, builder.build().toContentValues()));
            // Saved through TvChannelTopsPrefs before the logo and fill, as in the news block.
            TvChannelTopsPrefs.set(context, channelId);
            setLogo(context, channelId, R.drawable.ic_tv_launcher);
            TvContract.requestChannelBrowsable(context, channelId);
            fillFromCatalogue(context, channelId, topViews);

        } catch (Exception ignored) {

        }
        try {
            Uri uri = Uri.parse("khdchannel://ru.dalsanix.khd.app/start_app?cat=history");
            TvChannel.Builder builder = new TvChannel.Builder();
            builder.setType("TYPE_PREVIEW")
                    .setDisplayName("Истори" + '\u044f')
                    .setDescription("Список фильмов и сериалов которых вы смотрели")
                    .setAppLinkIntentUri(uri);
            long channelId = ContentUris.parseId(context.getContentResolver().insert(TvContract.Channels.CONTENT_URI, builder.build().toContentValues()));
            // Saved through TvChannelHistoryPrefs before the logo and fill, as in the blocks
            // above.
            TvChannelHistoryPrefs.set(context, channelId);
            setLogo(context, channelId, R.drawable.ic_tv_launcher);
            TvContract.requestChannelBrowsable(context, channelId);
            // The history channel uses the account's watched list only when pe3.a(context) and
            // Auth.isAuthorized both return true; otherwise it reads WatchedDatabase on this
            // thread.
            if (pe3.a(context) && Auth.isAuthorized(context)) {
                fillWatched(context, channelId);
            } else {
                fillFromLocal(context, channelId, "history");
            }

        } catch (Exception ignored) {

        }
        try {
            Uri uri = Uri.parse("khdchannel://ru.dalsanix.khd.app/start_app?cat=favs");
            TvChannel.Builder builder = new TvChannel.Builder();
            builder.setType("TYPE_PREVIEW")
                    .setDisplayName("Мои заклад" + '\u043a' + "и")
                    .setDescription("Список фильмов и сериалов которых вы добавили в закладки")
                    .setAppLinkIntentUri(uri);
            long channelId = ContentUris.parseId(context.getContentResolver().insert(TvContract.Channels.CONTENT_URI, builder.build().toContentValues()));
            setLogo(context, channelId, R.drawable.ic_tv_launcher);
            TvContract.requestChannelBrowsable(context, channelId);
            // The non-short-circuit | evaluates both checks every time. Inside fillFromCatalogue(), MainCatalogPrefs branch 2
            // falls back to local favorites again if RezkaLoggedPrefs/RezkaSyncPreferences fail.
            if ((pe3.a(context) && Auth.isAuthorized(context)) | (RezkaSyncPreferences.get(context) && RezkaLoggedPrefs.get(context))) {
                // fillFromCatalogue then chooses by MainCatalogPrefs, not by which check passed,
                // so passing only the second check while MainCatalogPrefs is 0 still requests the
                // JSON favourites endpoint.
                fillFromCatalogue(context, channelId, favourites);
            } else {
                // Local favourites, read on this thread and capped at 17 rows.
                fillFromLocal(context, channelId, "favs");
            }
        } catch (Exception ignored) {

        }

        // Set after all four blocks whether or not any of them failed, since every failure is
        // caught above.
        TvChannelsCreatedPrefs.set(context, true);


    }

    /**
     * Decodes the drawable resource into a bitmap and passes it with channelId to
     * ChannelLogoUtils.storeChannelLogo; all four channels use R.drawable.ic_tv_launcher.
     */
    private static void setLogo(Context context, long channelId, int drawableId) {
        ChannelLogoUtils.storeChannelLogo(context, channelId, BitmapFactory.decodeResource(context.getResources(), drawableId));
    }
}
