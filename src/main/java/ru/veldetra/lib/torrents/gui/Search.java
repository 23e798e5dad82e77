/*
 * Searches several sources for one title and shows all the hits in one list, from which the user
 * can open a result, save it as a file or hand it to TorrentClient. onCreate reads the title, an
 * optional year and an optional original title from the Intent extras and builds the search
 * strings. It then starts each enabled loader. Every loader appends to the parallel lists titles
 * (display strings from TorrentJson.info) and resultItems (JSON from TorrentJson.magnet) and
 * rebuilds the adapter, so index i in one list belongs to index i in the other. loadFxTorrents
 * runs synchronously inside onCreate, while the other loaders use OkHttp enqueue and parse through
 * runOnUiThread, so every list append happens on the main thread. A click reads resultItems at the
 * clicked position and chooses a dialog or a direct action from which of its "torrent" and
 * "magnet" fields are empty.
 */
package ru.veldetra.lib.torrents.gui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import androidx.appcompat.app.AppCompatActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.FxTokenPrefs;
import app.ads.internal.RutrackerCookiePrefs;
import app.ads.internal.RutrackerLoggedPrefs;
import app.ads.internal.TorrentClient;
import app.ads.internal.TorrentJson;
import app.ads.internal.TorrentPaths;
import app.ads.internal.TorrentResultAdapter;
import okio.Okio;
import app.ads.internal.l72;
import okio.BufferedSink;
import app.ads.internal.TorrentsCountPrefs;
import okhttp3.Call;
import app.ads.internal.TorrentDownloader;
import app.ads.internal.TrackerDate;
import app.ads.internal.TrackerSwitches;
import okhttp3.Callback;
import app.ads.internal.PrefsUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import app.ads.internal.RutorDomainPrefs;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Many fields are static, so a second instance of this activity overwrites the search strings,
 * maxResults and categoryMap of the first. onCreate resets each of them before any loader reads
 * them.
 */
public class Search extends AppCompatActivity {

    /**
     * Holds the merged results. Each loader replaces its adapter with one built from the whole
     * titles list, so rows from earlier sources stay visible.
     */
    private ListView torrentsList;
    /**
     * Only loadTparserResults and loadYohohoResults use this shared client. The tracker, download
     * and loadFxTorrents requests go through l72.f() instead.
     */
    private static OkHttpClient httpClient = new OkHttpClient();
    private static String baseUrl, newsId,sourceName,searchUrl;
    private static boolean ready = true;
    private static boolean active = true;
    /**
     * onCreate overwrites this initial value before any loader or click can read it, because
     * onCreate returns early when "q" is missing. The value feeds the tracker search form and the
     * names of saved files.
     */
    private static String searchTitle = "Форсаж%206";
    /**
     * Holds the "q" extra plus the year set in onCreate. It is the query for loadTparserResults
     * and loadYohohoResults and the base of file names saved by TorrentDownloader.
     */
    private static String searchQuery;
    private static Boolean theme;
    /**
     * Caps only the rows taken by loadYohohoResults. The counter there is tested after it is
     * incremented, so 0 or a negative value never matches and imposes no cap.
     */
    private static int maxResults;
    /**
     * Display parts joined into loadFxTorrents titles. Both suffixes start as "" so that a missing
     * "y" or "orig" extra adds nothing to the formatted string.
     */
    private String queryTitle, yearSuffix = "", originalTitleSuffix = "";
    /**
     * titles and resultItems must grow together, one entry each per result. The click handler
     * indexes resultItems with the list position, which comes from titles.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<String> resultItems = new ArrayList<>();
    /**
     * Used only as a set through has(): a forum id scraped in loadRutrackerResults must be one of
     * its keys for that row to be parsed further.
     */
    private static JSONObject categoryMap = new JSONObject();
    private static String searchType;
    private MaterialDialog progressDialog;

    /**
     * Fetches url synchronously on the calling thread, which is the main thread when it is reached
     * from the item click, and sends the RutrackerCookiePrefs cookie. The whole body is read into
     * memory with bytes() before it is written. Any failure, such as a non-2xx status, an I/O
     * error or a null body, ends in the catch below, which shows the download-error toast. Nothing
     * is rethrown.
     */
    private void downloadTorrent(final String url, boolean openMode) {
        // The random number only makes repeated saves of the same title unlikely to share a name.
        // A collision is still possible.
        Random  rnd  =  new Random();
        // Example: searchTitle "Title 2" with nextInt -42 formats to
        // "Title_2_[-42]_pellato.torrent" after the TorrentPaths.b prefix. The filter then strips the
        // brackets and the minus sign, giving "Title_2_42_pellato.torrent".
        final String fileName = TorrentPaths.b + String.format("%s_[%d]_kinohd.torrent",
                searchTitle.replace(" ", "_"),
                rnd.nextInt())
                .replaceAll("[^a-zA-Zа-яА-Я_0-9.]", "");
        try {

            // openMode always writes into the single file TorrentPaths.a, so each open replaces the
            // previous download. Otherwise a new file named from fileName is written and its path
            // shown.
            if (openMode) {
                final File ftempfile = TorrentPaths.a;

                // The request uses execute(), not enqueue(), so the thread blocks until the whole
                // response arrives. This relies on the permissive StrictMode policy set in
                // onCreate.
                Response response = l72.f().newCall(new Request.Builder()
                        .url(url)
                        .header("Cookie", RutrackerCookiePrefs.get(this))
                        .build()).execute();
                // The response is closed before the throw so that its connection is released. The
                // thrown IOException only leads to the catch and its toast.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code());
                }
                // The sink is closed in finally even when the write fails. A write error still
                // propagates to the outer catch after the close.
                BufferedSink sink = Okio.buffer(Okio.sink(ftempfile));
                try {
                    sink.write(response.body().bytes());
                    sink.flush();
                } finally {
                    sink.close();
                }

                // TorrentClient.openTorrentFile is called only after the sink has been flushed and
                // closed, so it sees the complete file.
                TorrentClient.openTorrentFile(this, ftempfile);
            } else {
                // This branch repeats the request and the status check above, but it targets a
                // fresh file whose name includes the random number, so earlier saves are kept.
                final File file = new File(fileName);
                Response response = l72.f().newCall(new Request.Builder()
                        .url(url)
                        .header("Cookie", RutrackerCookiePrefs.get(this))
                        .build()).execute();
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code());
                }
                BufferedSink sink = Okio.buffer(Okio.sink(file));
                try {
                    sink.write(response.body().bytes());
                    sink.flush();
                } finally {
                    sink.close();
                }
                // The toast shows the full fileName, prefix included, so the user sees where the
                // file went.
                Toast.makeText(Search.this, String.format("Торрент файл загружено по пути %s", fileName), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.torrent_download_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs synchronously from onCreate, so onCreate waits for this request. The request carries
     * the stored X-FX-Token and the newsId taken from the "fid" extra. The response must be a JSON
     * array, and one of two shapes is chosen by its first element. An empty array makes
     * getJSONObject(0) throw, so no row is added. Every error is only logged.
     */
    private void loadFxTorrents() {
        final Request fx_torrent = new Request.Builder()
                .header("Accept", "")
                .header("X-FX-Token", FxTokenPrefs.get(this))
                .header("User-Agent", "")
                .url(PrefsUtils.getFxApiDomain(this) + "/android.php?do=torrent&news_id=" + newsId)
                .build();

        try {
            Response response2 = l72.f().newCall(fx_torrent).execute();

            // A non-empty X-FX-Token response header is handed to FxTokenPrefs.set. An empty or absent header
            // changes nothing.
            String token = response2.header("X-FX-Token", "");
            if (!token.isEmpty())
                FxTokenPrefs.set(getBaseContext(), token);

            String json_array = response2.body().string();

            JSONArray jsonArray = new JSONArray(json_array);
            if (jsonArray.getJSONObject(0).has("files_count")) {
                // Example: an array of 3 elements gives "3 Сезон(а,ов)". The element count is used
                // as the season count.
                String series = String.format(Locale.getDefault(), "%d Сезон(а,ов)", jsonArray.length());
                // Example: q "A", orig "B" and y "2013" give "A / B ( 2013) - 3 Сезон(а,ов)",
                // because yearSuffix keeps the leading space of year.
                String title = String.format("%s%s%s - %s", queryTitle, originalTitleSuffix, yearSuffix, series);
                // The whole array is stored as the magnet field with an empty torrent field. A
                // click then finds a magnet starting with "[" and opens FxTorrent with it.
                String item = TorrentJson.magnet("", jsonArray.toString());
                String item_title = TorrentJson.info(title, "ПЛЕЙЛИСТ", "-", "-", "FILMIX");
                resultItems.add(item);
                titles.add(item_title);
                String[] titles_array = new String[titles.size()];
                titles_array = titles.toArray(titles_array);
                TorrentResultAdapter aa = new TorrentResultAdapter(this, titles_array);
                torrentsList.setAdapter(aa);
            } else {
                // One row per element, taken from its quality, files, dl_link, magnet_link and
                // size keys. A missing key throws and ends the loop, and the rows already added
                // stay listed.
                for (int i = 0; jsonArray.length() > i; i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String title = String.format("%s%s%s (%s) [%s файл]",
                            queryTitle, originalTitleSuffix, yearSuffix, object.getString("quality"), object.getString("files"));
                    String item = TorrentJson.magnet(object.getString("dl_link"), object.getString("magnet_link"));
                    String item_title = TorrentJson.info(title, object.getString("size"), "-", "-", "FILMIX");
                    resultItems.add(item);
                    titles.add(item_title);
                    String[] titles_array = new String[titles.size()];
                    titles_array = titles.toArray(titles_array);
                    TorrentResultAdapter aa = new TorrentResultAdapter(this, titles_array);
                    // The adapter is rebuilt inside the loop, so the rows added before a failing
                    // element are already shown.
                    torrentsList.setAdapter(aa);
                }
            }
        } catch (Exception e) {
            Log.e("fx", e.getMessage()+" / ");
        }
    }

    /**
     * Posts the tracker search form with nm set to searchTitle and fixed f[], o, s and pn values,
     * and also puts nm in the query string. The call is asynchronous. A failure or a non-2xx
     * response only logs or closes, and a success is parsed on the main thread.
     */
    private void loadRutrackerResults() {
        FormBody requestBody = new FormBody.Builder()
                .add("f[]", "-1")
                .add("o", "10")
                .add("s", "2")
                .add("pn", "")
                .add("nm", searchTitle)
                .build();
        final Request request_r = new Request.Builder()
                .url("https://torrents.example/forum/tracker.php?nm=" + Uri.encode(searchTitle))
                .header("Cookie", RutrackerCookiePrefs.get(this))
                .method("POST", requestBody)
                .build();

        l72.f().newCall(request_r).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("ex", "fail: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) {

                if (response.isSuccessful()) {
                    // The body is read inside the Runnable, so the network read itself runs on the
                    // main thread. The StrictMode policy set in onCreate permits this.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String response_s = response.body().string(), tmp_s = "";
                                // Walk the tracker results page row by row
                                while (response_s.contains("<a class=\"gen f\" href=\"")) {
                                    // The +37 is the length of the full prefix <a class="gen f"
                                    // href="tracker.php?f=, so forum becomes the text between f=
                                    // and the next quote. Each pass reassigns response_s to text
                                    // after the consumed anchor, so the scan keeps moving forward.
                                    tmp_s = response_s.substring(
                                            response_s.indexOf("<a class=\"gen f\" href=\"tracker.php?f=") + 37);
                                    String forum = tmp_s.substring(0, tmp_s.indexOf("\""));
                                    response_s = tmp_s.substring(tmp_s.indexOf("\""));
                                    // Rows whose forum id is not a key of categoryMap are skipped
                                    // after their anchor only. The next pass then searches for the
                                    // next row anchor.
                                    if (categoryMap.has(forum)) {

                                        // The +18 skips <a data-topic_id=" so that tor_id is the
                                        // quoted value after it. The tor_id is used later to build
                                        // the download link.
                                        tmp_s = response_s.substring(
                                                response_s.indexOf("<a data-topic_id=\"") + 18);
                                        String tor_id = tmp_s.substring(0, tmp_s.indexOf("\""));

                                        tmp_s = tmp_s.substring(tmp_s.indexOf("\""));

                                        // The +2 skips the quote and the > that close the tag. The
                                        // name is then the link text up to the next "</".
                                        tmp_s = tmp_s.substring(
                                                tmp_s.indexOf("\">") + 2);

                                        String name = tmp_s.substring(0, tmp_s.indexOf("</"));
                                        tmp_s = tmp_s.substring(tmp_s.indexOf("</"));

                                        // The first <u> after the name holds the size in bytes.
                                        // Long.parseLong throws on anything that is not an
                                        // integer, and that aborts the whole parse through the
                                        // catch below.
                                        tmp_s = tmp_s.substring(
                                                tmp_s.indexOf("<u>") + 3);
                                        String size_b = tmp_s.substring(0, tmp_s.indexOf("</u>"));
                                        String size = formatSize(Long.parseLong(size_b));
                                        tmp_s = tmp_s.substring(tmp_s.indexOf("</u>"));

                                        // The second <u> gives the seeds. The leech count follows
                                        // the next "><b> (+5), and a third <u> gives the
                                        // registration time.
                                        tmp_s = tmp_s.substring(
                                                tmp_s.indexOf("<u>") + 3);
                                        String seeds = tmp_s.substring(0, tmp_s.indexOf("</u>"));
                                        tmp_s = tmp_s.substring(tmp_s.indexOf("</u>"));
                                        tmp_s = tmp_s.substring(
                                                tmp_s.indexOf("\"><b>") + 5);
                                        String leche = tmp_s.substring(0, tmp_s.indexOf("<"));
                                        tmp_s = tmp_s.substring(tmp_s.indexOf("<"));
                                        tmp_s = tmp_s.substring(
                                                tmp_s.indexOf("<u>") + 3);
                                        String reg_time = tmp_s.substring(0, tmp_s.indexOf("</u>"));
                                        response_s = tmp_s.substring(tmp_s.indexOf("</u>"));
                                        TrackerDate.format(reg_time);
                                        // The name is kept only when it contains queryTitle,
                                        // ignoring case. Example: queryTitle "Fast" keeps "FAST 6
                                        // (2013)". A name that holds only the "orig" title does
                                        // not match.
                                        if (name.toLowerCase().contains(queryTitle.toLowerCase())) {
                                            // The row gets a download link and an empty magnet. A
                                            // click therefore shows the two-choice dialog, and its
                                            // host check sends the link to downloadTorrent with
                                            // the cookie.
                                            String item = TorrentJson.magnet(
                                                    "https://torrents.example/forum/dl.php?t=" + tor_id, "");
                                            resultItems.add(item);
                                            String item_title = TorrentJson.info(name, size, seeds, leche, "RUTRACKER");
                                            titles.add(item_title);
                                        }
                                    }
                                }
                                // The adapter is rebuilt once, after the loop. An exception
                                // anywhere in the loop skips this step, although the rows appended
                                // before the exception stay in titles and resultItems.
                                String[] titles_array = new String[titles.size()];
                                titles_array = titles.toArray(titles_array);
                                TorrentResultAdapter aa = new TorrentResultAdapter(Search.this, titles_array);
                                torrentsList.setAdapter(aa);
                            } catch (Exception e) {
                                Log.e("catch", e.getMessage()+"  / ");
                            }
                        }
                    });

                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Requests a JSON list of hits for searchQuery with fixed browser-like headers. onFailure does
     * nothing, and onResponse does not check the status: a body that is not JSON or that lacks
     * "items" throws and is only logged. This loader is started unconditionally, and per-tracker
     * gates are applied to each item.
     */
    private void loadTparserResults() {
        final Request tparser_a = new Request.Builder()
                .url("https://tparser.me/a?q=" + Uri.encode(searchQuery) + "&l=50&gs=")
                .header("Accept", "application/json, text/plain, */*")
                .header("Cookie", "bm-d=1")
                .header("Host", "tparser.me")
                .header("Referer", "https://tparser.me/")
                .header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/70.0.3538.102 Safari/537.36")
                .build();

        httpClient.newCall(tparser_a).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Like the other asynchronous loaders, this reads the body on the main
                            // thread inside the Runnable.
                            String json = response.body().string();
                            JSONObject jsonO = new JSONObject(json);
                            JSONArray jsonArray = jsonO.getJSONArray("items");


                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // The category array is serialised and lowercased, so each keyword
                                // test matches anywhere in its JSON text. Example: ["Кино","HD"]
                                // becomes ["кино","hd"], which contains "кино".
                                String category = object.getJSONArray("category").toString().toLowerCase();
                                // The slug is lowercased so that the prefix tests below ignore
                                // case. The original slug is still uppercased for the label.
                                String trcker = object.getString("tracker__slug").toLowerCase();

                                // The slug prefix chooses which TrackerSwitches setting gates the row. Slugs
                                // matching none of the prefixes fall to the last branch, which has
                                // no gate.
                                if (trcker.startsWith("underv")) {
                                    if (TrackerSwitches.Underverse.isOn(Search.this)) {

                                        // Non-short-circuit | evaluates every contains call, but
                                        // the result equals the || form. An item passes when its
                                        // category text contains any of the seven keywords,
                                        // including the two-letter "тв" anywhere.
                                        boolean isValid = category.contains("кино") | category.contains("фильм") |
                                                category.contains("сериал") | category.contains("серия") |
                                                category.contains("тв") | category.contains("сезон") | category.contains("эпизод");
                                        if (isValid) {
                                            // The row gets an empty torrent field and the item's
                                            // magnet. A click goes straight to
                                            // TorrentClient.openMagnet unless the magnet starts
                                            // with "[".
                                            String item = TorrentJson.magnet(
                                                    "", object.getString("t_magnet_url"));
                                            // The size comes from the numeric t_size through
                                            // formatSize. The source label is "[TP] " plus the
                                            // slug in upper case. A missing key throws and ends
                                            // the whole loop.
                                            String item_title = TorrentJson.info(object.getString("title"),
                                                    formatSize(object.getLong("t_size")),
                                                    object.getString("t_seed"),
                                                    object.getString("t_leech"), "[TP] " + object.getString("tracker__slug").toUpperCase());
                                            resultItems.add(item);
                                            titles.add(item_title);
                                        }

                                    }
                                } else if (trcker.startsWith("rutor")) {
                                    if (TrackerSwitches.Rutor.isOn(Search.this)) {

                                        boolean isValid = category.contains("кино") | category.contains("фильм") |
                                                category.contains("сериал") | category.contains("серия") |
                                                category.contains("тв") | category.contains("сезон") | category.contains("эпизод");
                                        if (isValid) {
                                            String item = TorrentJson.magnet(
                                                    "", object.getString("t_magnet_url"));
                                            String item_title = TorrentJson.info(object.getString("title"),
                                                    formatSize(object.getLong("t_size")),
                                                    object.getString("t_seed"),
                                                    object.getString("t_leech"), "[TP] " + object.getString("tracker__slug").toUpperCase());
                                            resultItems.add(item);
                                            titles.add(item_title);
                                        }
                                    }
                                } else if (trcker.startsWith("rutrack")) {
                                    if (TrackerSwitches.RutrackerParser.isOn(Search.this)) {

                                        boolean isValid = category.contains("кино") | category.contains("фильм") |
                                                category.contains("сериал") | category.contains("серия") |
                                                category.contains("тв") | category.contains("сезон") | category.contains("эпизод");
                                        if (isValid) {
                                            String item = TorrentJson.magnet(
                                                    "", object.getString("t_magnet_url"));
                                            String item_title = TorrentJson.info(object.getString("title"),
                                                    formatSize(object.getLong("t_size")),
                                                    object.getString("t_seed"),
                                                    object.getString("t_leech"), "[TP] " + object.getString("tracker__slug").toUpperCase());
                                            resultItems.add(item);
                                            titles.add(item_title);
                                        }
                                    }
                                } else if (trcker.startsWith("nnm")) {
                                    if (TrackerSwitches.Nnmclub.isOn(Search.this)) {

                                        boolean isValid = category.contains("кино") | category.contains("фильм") |
                                                category.contains("сериал") | category.contains("серия") |
                                                category.contains("тв") | category.contains("сезон") | category.contains("эпизод");
                                        if (isValid) {
                                            String item = TorrentJson.magnet(
                                                    "", object.getString("t_magnet_url"));
                                            String item_title = TorrentJson.info(object.getString("title"),
                                                    formatSize(object.getLong("t_size")),
                                                    object.getString("t_seed"),
                                                    object.getString("t_leech"), "[TP] " + object.getString("tracker__slug").toUpperCase());
                                            resultItems.add(item);
                                            titles.add(item_title);
                                        }
                                    }
                                } else {
                                    // This branch has the same filter and row building as the
                                    // gated branches, but no TrackerSwitches check.
                                    boolean isValid = category.contains("кино") | category.contains("фильм") |
                                            category.contains("сериал") | category.contains("серия") |
                                            category.contains("тв") | category.contains("сезон") | category.contains("эпизод");
                                    if (isValid) {
                                        String item = TorrentJson.magnet(
                                                "", object.getString("t_magnet_url"));
                                        String item_title = TorrentJson.info(object.getString("title"),
                                                formatSize(object.getLong("t_size")),
                                                object.getString("t_seed"),
                                                object.getString("t_leech"), "[TP] " + object.getString("tracker__slug").toUpperCase());
                                        resultItems.add(item);
                                        titles.add(item_title);
                                    }
                                }

                            }
                            // The adapter is built once, after all items. An exception from any
                            // item skips this update.
                            torrentsList.setAdapter(new TorrentResultAdapter(Search.this, titles.toArray(new String[0])));
                        } catch (Exception e) {
                            Log.e("ex", e.getMessage()+" / ");
                        }
                    }
                });
            }
        });
    }

    /**
     * Picks the largest power of 1024 not above size, using logarithms. Example: 1536 gives exp =
     * 1 and "1.50 kB". Values under 1024, negatives included, print as bytes, such as "512 B".
     * Long.MAX_VALUE gives exp 6, the last letter 'E', so the charAt index stays in range for any
     * long. The replace turns a locale decimal comma into a dot.
     */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        int exp = (int) (Math.log(size) / Math.log(1024));
        String prefix = "" + "kMGTPE".charAt(exp - 1);
        return String.format(Locale.getDefault(), "%.2f %sB", size / Math.pow(1024, exp), prefix).replace(",", ".");
    }

    /**
     * Makes the action-bar up arrow behave like the back button and reports the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp(){
        super.onBackPressed();
        return true;
    }

    /**
     * Shows the banner from AdsHelper.showBanner, then queries the source with searchQuery
     * URL-encoded as UTF-8. A failure does nothing, and a non-2xx response is only closed. Parse
     * errors are swallowed without logging, and they skip the adapter update. The
     * UnsupportedEncodingException catch is never reached, because every Java runtime must support
     * UTF-8.
     */
    public void loadYohohoResults(){
        AdsHelper.showBanner(this);
        try {
            final Request yohohoq = new Request.Builder()
                    .url("https://4h0y.yohoho.cc/?title=" + URLEncoder.encode(searchQuery, "UTF-8"))
                    .build();

            httpClient.newCall(yohohoq).enqueue(new Callback() {

                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, final Response response) {
                    if (response.isSuccessful()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    int i = 0;
                                    String response_s = response.body().string(), tmp_s = "";

                                    // Each result row starts at a td-btn span, and the magnet runs
                                    // from "magnet:?" to the next single quote.
                                    while (response_s.contains("<span class=\"td-btn\"")) {
                                        tmp_s = response_s.substring(response_s.indexOf("<span class=\"td-btn\""));
                                        tmp_s = tmp_s.substring(tmp_s.indexOf("magnet:?"));
                                        String magnet = tmp_s.substring(0, tmp_s.indexOf("'"));
                                        // Skips the closing quote plus the next three characters
                                        // before the name text, which ends at </span>.
                                        tmp_s = tmp_s.substring(tmp_s.indexOf("'") + 4);
                                        String name = tmp_s.substring(0, tmp_s.indexOf("</span>"));

                                        tmp_s = tmp_s.substring(tmp_s.indexOf("</span>"));
                                        // The +22 is the length of white-space: nowrap;"> and the
                                        // size text runs to </div>. Non-breaking-space entities
                                        // become plain spaces.
                                        tmp_s = tmp_s.substring(tmp_s.indexOf("white-space: nowrap;\">") + 22);
                                        String size = tmp_s.substring(0, tmp_s.indexOf("</div>")).replace("&nbsp;", " ");
                                        response_s = tmp_s.substring(tmp_s.indexOf("</div>"));
                                        String item = TorrentJson.magnet("", magnet);
                                        resultItems.add(item);
                                        String item_title = TorrentJson.info(name, size, "-", "-", "YOHOHO");
                                        titles.add(item_title);
                                        i++;
                                        // Example: with maxResults 10, the loop stops after the
                                        // tenth row from this source, even if the page holds more.
                                        if (i == maxResults) break;
                                    }
                                    String[] titles_array = new String[titles.size()];
                                    titles_array = titles.toArray(titles_array);
                                    TorrentResultAdapter aa = new TorrentResultAdapter(Search.this, titles_array);
                                    torrentsList.setAdapter(aa);
                                } catch (Exception ignored) {

                                }
                            }
                        });
                    } else {
                        response.close();
                    }
                }
            });
        } catch (UnsupportedEncodingException ignored) {

        }
    }

    /**
     * Sets up the theme and views, parses the fixed forum-id set, reads the Intent extras and then
     * starts the loaders. Because the asynchronous loaders post their parsing back to the main
     * thread, which is busy running onCreate, rows from loadFxTorrents always come before the
     * others. The rest appear in the order their responses arrive.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate and setContentView to take effect. A preference
        // containing neither "White" nor "Dark" keeps the manifest theme.
        if (AppThemePrefs.get(this).contains("White"))
            setTheme(R.style.AppTheme);
        else if(AppThemePrefs.get(this).contains("Dark"))
            setTheme(R.style.AppDarkTheme_actionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_torrent);
        // permitAll disables StrictMode's thread checks, so the synchronous execute() calls in
        // loadFxTorrents and downloadTorrent, and the body reads in the Runnables, run on the main
        // thread without a StrictMode violation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.torrent_search);
        try {
            // The keys and values are the same ids, and only key presence matters. If parsing
            // failed, the catch would keep the previous map, which starts empty, and an empty map
            // lets no tracker row through.
            categoryMap = new JSONObject("{\"7\":7,\"187\":187,\"2090\":2090,\"2221\":2221,\"2091\":2091,\"2092\":2092,\"2093\":2093,\"2200\"" +
                    ":2200,\"1950\":1950,\"2540\":2540,\"934\":934,\"505\":505,\"212\":212,\"2459\":" +
                    "2459,\"1235\":1235,\"185\":185,\"22\":22,\"941\":941,\"1666\":1666,\"376\":376,\"1" +
                    "24\":124,\"1543\":1543,\"709\":709,\"1577\":1577,\"511\":511,\"93\":93,\"905\":905" +
                    ",\"1576\":1576,\"101\":101,\"100\":100,\"877\":877,\"572\":572,\"2220\":2220,\"167" +
                    "0\":1670,\"2198\":2198,\"1457\":1457,\"2199\":2199,\"313\":313,\"2201\":2201,\"312" +
                    "\":312,\"2339\":2339,\"140\":140,\"194\":194,\"352\":352,\"549\":549,\"1213\":1213" +
                    ",\"2109\":2109,\"514\":514,\"2097\":2097,\"4\":4,\"2343\":2343,\"930\":930,\"2365\":2" +
                    "365,\"1900\":1900,\"521\":521,\"2258\":2258,\"208\":208,\"539\":539,\"209\":209,\"484\":4" +
                    "84,\"822\":822,\"921\":921,\"815\":815,\"816\":816,\"1460\":1460,\"33\":33,\"2484\":2484" +
                    ",\"1386\":1386,\"1387\":1387,\"599\":599,\"1105\":1105,\"1389\":1389,\"1391\":1391,\"249" +
                    "1\":2491,\"404\":404,\"1390\":1390,\"1642\":1642,\"893\":893,\"809\":809,\"9\":9,\"80\":8" +
                    "0,\"1535\":1535,\"856\":856,\"188\":188,\"202\":202,\"91\":91,\"805\":805,\"172\":172,\"13" +
                    "56\":1356,\"119\":119,\"990\":990,\"935\":935,\"1408\":1408,\"123\":123,\"175\":175,\"79" +
                    "\":79,\"104\":104,\"812\":812,\"189\":189,\"842\":842,\"235\":235,\"242\":242,\"819\":819," +
                    "\"1531\":1531,\"721\":721,\"1102\":1102,\"1120\":1120,\"1214\":1214,\"489\":489,\"387\":38" +
                    "7,\"1359\":1359,\"743\":743,\"184\":184,\"85\":85,\"1171\":1171,\"1417\":1417,\"1690\":1690" +
                    ",\"820\":820,\"625\":625,\"84\":84,\"1798\":1798,\"106\":106,\"166\":166,\"236\":236,\"1449" +
                    "\":1449,\"273\":273,\"504\":504,\"920\":920,\"636\":636,\"606\":606,\"181\":181,\"918\":918," +
                    "\"81\":81,\"266\":266,\"252\":252,\"372\":372,\"110\":110,\"193\":193,\"121\":121,\"507\":50" +
                    "7,\"536\":536,\"1144\":1144,\"173\":173,\"195\":195,\"2366\":2366,\"1669\":1669,\"2392\":2" +
                    "392,\"2407\":2407,\"2393\":2393,\"2394\":2394,\"2408\":2408,\"2395\":2395,\"265\":265,\"" +
                    "2406\":2406,\"2397\":2397,\"2399\":2399,\"2400\":2400,\"2391\":2391,\"2402\":2402,\"2403" +
                    "\":2403,\"2404\":2404,\"2405\":2405,\"2370\":2370,\"2396\":2396,\"2398\":2398,\"1949\"" +
                    ":1949,\"1498\":1498,\"911\":911,\"1493\":1493,\"325\":325,\"534\":534,\"594\":594,\"13" +
                    "01\":1301,\"607\":607,\"1574\":1574,\"1539\":1539,\"1940\":1940,\"694\":694,\"775\":775," +
                    "\"781\":781,\"718\":718,\"704\":704,\"1537\":1537,\"1500\":1500,\"2100\":2100,\"717\":717" +
                    ",\"915\":915,\"1242\":1242,\"2412\":2412,\"1938\":1938,\"2104\":2104,\"1939\":1939,\"210" +
                    "2\":2102,\"2103\":2103,\"670\":670,\"1475\":1475,\"2107\":2107,\"294\":294,\"1453\":1453,\"" +
                    "46\":46,\"103\":103,\"671\":671,\"2177\":2177,\"656\":656,\"2538\":2538,\"2159\":2159,\"2" +
                    "51\":251,\"98\":98,\"97\":97,\"851\":851,\"2178\":2178,\"821\":821,\"2076\":2076,\"56\":5" +
                    "6,\"2123\":2123,\"876\":876,\"2139\":2139,\"2380\":2380,\"1467\":1467,\"1469\":1469,\"672" +
                    "\":672,\"249\":249,\"552\":552,\"500\":500,\"2112\":2112,\"1327\":1327,\"1468\":1468,\"12" +
                    "80\":1280,\"752\":752,\"1114\":1114,\"2168\":2168,\"2160\":2160,\"2176\":2176,\"314\":314" +
                    ",\"2323\":2323,\"1278\":1278,\"1281\":1281,\"2110\":2110,\"979\":979,\"2169\":2169,\"216" +
                    "6\":2166,\"2164\":2164,\"2163\":2163,\"24\":24,\"1959\":1959,\"939\":939,\"1481\":1481,\"" +
                    "113\":113,\"115\":115,\"882\":882,\"1482\":1482,\"393\":393,\"1569\":1569,\"373\":373,\"11" +
                    "86\":1186,\"137\":137,\"2537\":2537,\"532\":532,\"827\":827,\"1484\":1484,\"1485\":1485,\"" +
                    "114\":114,\"1332\":1332,\"1495\":1495,\"287\":287}");
        } catch (Exception ignored) {}

        baseUrl = PrefsUtils.getFxApiDomain(this);

        // Without "fid", newsId is null, and loadFxTorrents then concatenates "null" into its
        // query.
        if (getIntent().hasExtra("fid"))
            newsId = getIntent().getExtras().getString("fid");
        else
            newsId = null;

        ready = true;
        active = true;
        maxResults = TorrentsCountPrefs.get(this);
        torrentsList = findViewById(R.id.torrents_list);

        // position indexes resultItems directly, which relies on titles and resultItems staying
        // parallel. An unreadable entry or a missing "torrent" or "magnet" key throws and is only
        // logged.
        torrentsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                final String src = resultItems.get(position);
                JSONObject json_o;
                try {
                    json_o = new JSONObject(src);
                    final String torrent = json_o.getString("torrent");
                    final String magnet = json_o.getString("magnet");

                    // The choice depends on two fields. An empty magnet gives a dialog with two
                    // choices, open or save. When both fields are present, the dialog has three
                    // choices, the third opening the magnet. An empty torrent with a non-empty
                    // magnet opens it directly with no dialog.
                    if (magnet.length() == 0) {
                        new MaterialDialog.Builder(Search.this)
                                .items(R.array.type_selection_1)
                                .title(R.string.change_variant)
                                .cancelable(true)
                                .itemsCallback(new MaterialDialog.ListCallback() {
                                    @Override
                                    public void onSelection(MaterialDialog dialog, View view, final int which, CharSequence text) {
                                        switch (which) {
                                            case (0):
                                                // Only links on torrents.example are fetched through
                                                // downloadTorrent with the RutrackerCookiePrefs.get cookie. Links on
                                                // other hosts are passed to TorrentClient.b.
                                                if (Uri.parse(torrent).getHost().equals("torrents.example")) {
                                                    downloadTorrent(torrent, true);
                                                } else {
                                                    TorrentClient.downloadTorrent(Search.this, torrent);
                                                }
                                                break;

                                            case (1):
                                                // Choice 1 saves a file. Links on the tracker host
                                                // go through downloadTorrent with openMode false,
                                                // and links on other hosts go to
                                                // TorrentDownloader.download with a generated name.
                                                if (Uri.parse(torrent).getHost().equals("torrents.example")) {
                                                    downloadTorrent(torrent, false);
                                                } else {
                                                    Random rnd = new Random();
                                                    // Example: searchQuery "Tom & Jerry 2013", host
                                                    // "mirror" and nextInt -7 give
                                                    // "Tom___Jerry_2013_mirror_[-7].torrent", and the
                                                    // filter below turns that into
                                                    // "Tom___Jerry_2013_mirror_7.torrent".
                                                    final String fileName = searchQuery.replace(" ", "_").replace("&", "_") + "_" + Uri.parse(torrent).getHost()
                                                            + "_[" + rnd.nextInt() + "].torrent";
                                                    TorrentDownloader.download(torrent, Search.this,
                                                            fileName.replaceAll("[^a-zA-Zа-яА-Я_0-9.]", ""));
                                                }
                                                break;
                                        }
                                    }
                                })
                                .show();
                    } else {
                        // Both fields are present here, so the dialog adds the magnet choice as
                        // index 2.
                        if (torrent.length() != 0) {
                            new MaterialDialog.Builder(Search.this)
                                    .items(R.array.type_selection)
                                    .title(R.string.change_variant)
                                    .cancelable(true)
                                    .itemsCallback(new MaterialDialog.ListCallback() {
                                        @Override
                                        public void onSelection(MaterialDialog dialog, View view, final int which, CharSequence text) {
                                            switch (which) {
                                                case (0):
                                                    if (Uri.parse(torrent).getHost().equals("torrents.example")) {
                                                        downloadTorrent(torrent, true);
                                                    } else {
                                                        TorrentClient.downloadTorrent(Search.this, torrent);
                                                    }
                                                    break;

                                                case (1):
                                                    if (Uri.parse(torrent).getHost().equals("torrents.example")) {
                                                        downloadTorrent(torrent, false);
                                                    } else {
                                                        Random rnd = new Random();
                                                        // Unlike the two-choice dialog, this name has no
                                                        // host part. Example: "A B" with nextInt 5 becomes
                                                        // "A_B_5.torrent" after the filter.
                                                        final String fileName = searchQuery.replace(" ", "_").replace("&", "_") + "_[" + rnd.nextInt() + "].torrent";
                                                        TorrentDownloader.download(torrent, Search.this,
                                                                fileName.replaceAll("[^a-zA-Zа-яА-Я_0-9.]", ""));
                                                    }
                                                    break;

                                                case (2):
                                                    TorrentClient.openMagnet(Search.this, magnet);
                                                    break;
                                            }
                                        }
                                    })
                                    .show();
                        } else {
                            // A magnet starting with "[" is the playlist array stored by
                            // loadFxTorrents. FxTorrent receives it as "json" together with the
                            // "q" title and the "orig" suffix.
                            if (magnet.startsWith("[")) {
                                Intent InfxTor = new Intent(Search.this, FxTorrent.class);
                                InfxTor.putExtra("json", magnet);
                                InfxTor.putExtra("q", queryTitle);
                                InfxTor.putExtra("o", originalTitleSuffix);
                                startActivity(InfxTor);

                            } else {
                                TorrentClient.openMagnet(Search.this, magnet);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("ex", e.getMessage()+" / ");
                }
            }
        });

        // The lists are recreated before any loader runs, so each search starts with no rows.
        titles = new ArrayList<>();
        resultItems= new ArrayList<>();


        // Example: "y" = "2013" gives year " 2013" and yearSuffix " ( 2013)", and searchQuery
        // becomes "<q> 2013". Without "y", yearSuffix stays empty.
        String year = "";
        if (getIntent().hasExtra("y")) {
            year = " " + getIntent().getExtras().getString("y");
            yearSuffix = String.format(" (%s)", year);
        }


        // "q" is required. Without it, the activity shows the API error, finishes and returns
        // before any loader starts.
        if (getIntent().hasExtra("q")) {
            queryTitle = getIntent().getExtras().getString("q");
            searchQuery = getIntent().getExtras().getString("q") + year;
        } else {
            Toast.makeText(this, R.string.api_error, Toast.LENGTH_SHORT).show();
            // finish() only schedules the close: without a title there is nothing to search.
            super.finish();
            return;
        }

        if (getIntent().hasExtra("type")) {
            searchType = getIntent().getExtras().getString("type");

        } else {
            Toast.makeText(this, R.string.api_error, Toast.LENGTH_SHORT).show();
            super.finish();
        }

        getSupportActionBar().setTitle(queryTitle);
        searchUrl = RutorDomainPrefs.get(this)+"/search/0/0/000/0/"+searchQuery;

        // The original title plus year is preferred for the tracker and file names. Example:
        // "orig" = "Fast 6" with y = "2013" gives searchTitle "Fast 6 2013" and
        // originalTitleSuffix " / Fast 6". Without "orig", originalTitleSuffix stays empty.
        if (getIntent().hasExtra("orig")) {
            searchTitle = getIntent().getExtras().getString("orig") + year;
            originalTitleSuffix = String.format(" / %s", getIntent().getExtras().getString("orig"));
        } else
            searchTitle = searchQuery;

        sourceName = "RUTOR";
        progressDialog = new MaterialDialog.Builder(this)
                .content(R.string.searching_on_rutor)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .build();

        // Tracker scraping needs both the logged-in flag and its switch. The scraped download
        // links are later fetched with the stored cookie.
        if (RutrackerLoggedPrefs.get(this) && TrackerSwitches.Rutracker.isOn(this)) {
            loadRutrackerResults();
        }

        // This call blocks onCreate until its response arrives or fails, because loadFxTorrents
        // uses execute().
        if (TrackerSwitches.Filmix.isOn(this)) {
            loadFxTorrents();
        }

        TrackerSwitches.Rutor.isOn(this);

        TrackerSwitches.TrackerO.isOn(this);

        TrackerSwitches.Underverse.isOn(this);

        // Only this loader calls AdsHelper.showBanner, so the banner appears only when its switch
        // is on.
        if (TrackerSwitches.Yohoho.isOn(this)) {
            loadYohohoResults();
        }

        // Runs on every search. Each item is filtered by its own slug switch inside
        // loadTparserResults.
        loadTparserResults();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the search_torrent menu, whose go_to_settings item is handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.search_torrent, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens Settings with the "theme" extra and then lets the superclass handle the item as
        // well.
        if (item.getItemId() == R.id.go_to_settings) {
            Intent intent = new Intent(this, Settings.class);
            intent.putExtra("theme", theme);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
}
