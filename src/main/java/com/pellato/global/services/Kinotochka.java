/*
 * Takes a source page address from the launching intent and fetches it through a relay. A waiting
 * page closes the screen, a series page fills the ListView with seasons, and any other page goes
 * straight to IMA3 with its file address. Tapping a season requests its embed page, EmbedCallback
 * pulls a playlist address from it, and loadEpisodes refills the same list with episodes. Tapping
 * an episode records it as watched and starts IMA3 with it and every later episode. The list
 * fields, selectedIndex and inSeasonList are shared by the callbacks, the click listener and both
 * Back handlers, and all of them run on the UI thread.
 */
package com.pellato.global.services;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.pellato.global.frameworks.App;
import com.pellato.global.widgets.IMA3;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.DebugLog;
import app.ads.internal.EpisodesAdapter;
import app.ads.internal.RegexHelpers;
import app.ads.internal.l72;
import okhttp3.Call;
import com.afollestad.materialdialogs.DialogAction;
import app.ads.internal.UserAgents;
import okhttp3.Callback;
import app.ads.internal.BrowserOpener;
import app.ads.internal.PlayerLoading;
import app.ads.internal.WatchedEpisodesDatabase;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.app.Extensions.VideoLauncher;
import ru.dalsanix.khd.apq.R;

/**
 * One ListView alternates between seasons and episodes, and inSeasonList says which of the two the
 * current adapter shows. Every tap, Up and Back decision branches on that flag, so it must be
 * updated whenever the adapter is swapped.
 */
public class Kinotochka extends androidx.appcompat.app.AppCompatActivity {
    /**
     * seasonItems and seasonIds are parallel lists: row k of the season list maps to the id at k
     * that is passed to loadEmbed. episodeUrls pairs with episodeItems the same way, so a tapped
     * row position picks its file address. Each parse replaces these lists with new ones instead
     * of appending to them.
     */
    private ArrayList<String> episodeItems, seasonItems, episodeUrls, seasonIds;
    /**
     * sourceUrl and mediaTitle come from the intent extras u and t. mediaId is DOT_ plus the part
     * of the source's last path segment before its first dash, or 0 when that cannot be parsed. It
     * keys the watched-episode records and supplies the embed id of the current season.
     */
    private String sourceUrl, mediaTitle, mediaId;
    /**
     * adCounter cycles through 0, 1 and 2 to pace interstitials after player results.
     * selectedIndex is the zero-based season row tapped last; it is reused in the watched keys and
     * in the one-based season number of the queued titles.
     */
    private int adCounter, selectedIndex;
    /**
     * This starts false, so after direct playback of a single file the Back and Up handlers take
     * the episode branch, find seasonItems empty and finish.
     */
    private boolean inSeasonList;

    /**
     * Each switch between seasons and episodes installs a new EpisodesAdapter on this view instead
     * of changing the data behind the old one.
     */
    private ListView listView;

    /**
     * Загружает список сезонов или сразу запускает видео
     * @param sourceUrl - ссылка на источник
     * */
    private void loadSeasons(String sourceUrl) {
        // The whole source address is appended after the relay prefix as the format argument.
        // MessageFormat interprets quotes and braces only in the pattern, so characters in the
        // argument pass through unchanged.
        String url = MessageFormat.format("https://relay.example/{0}", sourceUrl);
        // PlayerLoading is switched on before the call. Both callbacks switch it off again on the
        // UI thread, onResponse as the first step of its try block and onFailure before its toast.
        PlayerLoading.show
                (
                        Kinotochka.this, true
                );
        // The request carries the user agent from UserAgents.mobileChrome() and is queued
        // asynchronously on the client returned by l72.f(). OkHttp calls back on a background
        // thread, so each branch below moves to the UI thread before it touches views or fields.
        l72.f().newCall
                (
                        new okhttp3.Request.Builder().url(url).addHeader("user-agent", UserAgents.mobileChrome()).build()
                )
                .enqueue
                        (
                                new Callback() {
                                    // OkHttp delivers any HTTP status here, not just success. The
                                    // body is scanned for markers whatever the status code is, so
                                    // an error page simply matches none of them.
                                    @Override
                                    public void onResponse
                                            (
                                                    Call call,
                                                    final okhttp3.Response response
                                            )
                                    {
                                        runOnUiThread
                                                (
                                                        new Runnable() {
                                                            @Override
                                                            public void run()
                                                            {
                                                                try
                                                                {
                                                                    // This is hidden first so the indicator disappears
                                                                    // whichever branch runs below, including the one
                                                                    // that ends in the exception handler.
                                                                    PlayerLoading.show
                                                                            (
                                                                                    Kinotochka.this, false
                                                                            );
                                                                    // The body is read once into a string. The three
                                                                    // checks below run in order, so a page that holds
                                                                    // both the wait_status marker and the series marker
                                                                    // is treated as waiting.
                                                                    final String response_str =
                                                                            response.body().string();
                                                                    if (response_str.contains("<div class=\"wait_status\">"))
                                                                    {
                                                                        Toast.makeText
                                                                                (
                                                                                        Kinotochka.this,
                                                                                        "Материал ещё не выложен и ожидается на выбранном источнике",
                                                                                        Toast.LENGTH_SHORT
                                                                                )
                                                                                .show();
                                                                        // Closing here means nothing more is requested for
                                                                        // this title, and the user returns to the previous
                                                                        // screen after the toast.
                                                                        finish();
                                                                    }
                                                                    else if (response_str.contains("class=\"FullstoryStorySerias\""))
                                                                    {
                                                                        // Строка 'class="FullstoryStorySerias"' означает сериал:
                                                                        // либо есть список сезонов <ul class="seasons-list">,
                                                                        // либо сезон единственный
                                                                        if (response_str.contains("<ul class=\"seasons-list\">"))
                                                                        {
                                                                            // Сезонов 2 или более
                                                                            // Проходим каждый <li>
                                                                            String resp = response_str.substring(response_str.indexOf("<ul class=\"seasons-list\">"));
                                                                            // The markup is cut at the first </ul> after the
                                                                            // list start and split on <li>. Element 0 is the
                                                                            // markup before the first item, which is why the
                                                                            // loop starts at 1. For example, <ul
                                                                            // …><li>A</li><li>B</li> splits into three parts and
                                                                            // yields two seasons.
                                                                            String[] seasons = resp.substring(0, resp.indexOf("</ul>")).split("<li>");
                                                                            seasonItems = new ArrayList<>();
                                                                            seasonIds = new ArrayList<>();
                                                                            for (int i = 1; i < seasons.length; i++)
                                                                            {
                                                                                String e = seasons[i];
                                                                                // A row with a link is another season. The row
                                                                                // without a link is taken as the season already
                                                                                // open, whose id comes from mediaId.
                                                                                if (e.contains("<a href="))
                                                                                {
                                                                                    // Есть ссылка: вытаскиваем
                                                                                    // из неё id и название сезона
                                                                                    String seasonId = RegexHelpers.firstGroup(e,"<a href=\".*\\/(.*?)-.*?\">");
                                                                                    // The id pattern is greedy up to the last slash in
                                                                                    // the href and then takes the text up to the next
                                                                                    // dash, so an href ending in /456-name.html gives
                                                                                    // 456. The title is the text between a > and the
                                                                                    // closing </a>.
                                                                                    String seasonTitle = RegexHelpers.firstGroup(e,">(.*?)<\\/a>");
                                                                                    // The id and the row are added in the same
                                                                                    // iteration, which keeps seasonIds and seasonItems
                                                                                    // aligned by index for the tap handler.
                                                                                    seasonIds.add(seasonId);
                                                                                    // Each row is a JSON string with a title and folder
                                                                                    // set to true, and these strings are the items
                                                                                    // EpisodesAdapter receives.
                                                                                    seasonItems.add
                                                                                    (
                                                                                            new JSONObject()
                                                                                                    .put
                                                                                                            (
                                                                                                                    "title",
                                                                                                                    seasonTitle
                                                                                                            )
                                                                                                    .put
                                                                                                            (
                                                                                                                    "folder",
                                                                                                                    true
                                                                                                            )
                                                                                                    .toString()
                                                                                    );
                                                                                }
                                                                                else
                                                                                {
                                                                                    // Нет ссылки: это текущий
                                                                                    // сезон, его id берём из mediaId
                                                                                    seasonIds.add
                                                                                    (
                                                                                            mediaId.replace
                                                                                                    (
                                                                                                            "DOT_", ""
                                                                                                    )
                                                                                    );
                                                                                    // The unlinked current season takes its title from
                                                                                    // its bold text, for example <b>Season 3</b> gives
                                                                                    // Season 3.
                                                                                    String seasonTitle = RegexHelpers.firstGroup(e,"<b>(.*?)<\\/b>");
                                                                                    seasonItems.add
                                                                                    (
                                                                                            new JSONObject()
                                                                                                    .put
                                                                                                            (
                                                                                                                    "title",
                                                                                                                    seasonTitle
                                                                                                            )
                                                                                                    .put
                                                                                                            (
                                                                                                                    "folder",
                                                                                                                    true
                                                                                                            )
                                                                                                    .toString()
                                                                                    );
                                                                                }
                                                                                // These steps run inside the loop, so the list
                                                                                // switches to seasons only when at least one <li>
                                                                                // was found. The adapter is rebuilt on each pass
                                                                                // with the rows gathered so far.
                                                                                inSeasonList = true;
                                                                                setTitle
                                                                                        (
                                                                                                R.string.mw_choos_season
                                                                                        );
                                                                                EpisodesAdapter adapter =
                                                                                        new EpisodesAdapter(Kinotochka.this, seasonItems);
                                                                                listView.setAdapter(adapter);
                                                                            }
                                                                        }
                                                                        else
                                                                        {
                                                                            // Единственный сезон
                                                                            // Его id берём из самой ссылки
                                                                            seasonItems = new ArrayList<>();
                                                                            // Without a season list the page is a single season,
                                                                            // and its embed id is mediaId without the DOT_
                                                                            // prefix, so DOT_123 becomes 123. If mediaId fell
                                                                            // back to 0, then 0 is used as the id.
                                                                            seasonIds = new ArrayList<>();
                                                                            seasonIds.add
                                                                                    (
                                                                                            mediaId.replace
                                                                                                    (
                                                                                                            "DOT_",
                                                                                                            ""
                                                                                                    )
                                                                                    );
                                                                            // The single row gets a fixed title, so the user
                                                                            // still taps a season before episodes are requested.
                                                                            seasonItems.add
                                                                                    (
                                                                                            new JSONObject()
                                                                                                    .put
                                                                                                            (
                                                                                                                    "title",
                                                                                                                    "1 - Сезон"
                                                                                                            )
                                                                                                    .put
                                                                                                            (
                                                                                                                    "folder",
                                                                                                                    true
                                                                                                            )
                                                                                                    .toString()
                                                                                    );
                                                                            // Showing the one-season list also fills
                                                                            // seasonItems, so Back from its episodes returns
                                                                            // here instead of closing the activity.
                                                                            inSeasonList = true;
                                                                            setTitle
                                                                                    (
                                                                                            R.string.mw_choos_season
                                                                                    );
                                                                            EpisodesAdapter adapter = new EpisodesAdapter
                                                                                    (
                                                                                            Kinotochka.this,
                                                                                            seasonItems
                                                                                    );
                                                                            listView.setAdapter(adapter);
                                                                        }
                                                                    }
                                                                    else
                                                                    {
                                                                        // Не сериал: достаём ссылку на файл из настроек плеера
                                                                        if (!response_str.contains("{id:\"playerjshd\", file:\""))
                                                                        {
                                                                            // Throwing sends control to the catch below, which
                                                                            // shows the unavailable toast and finishes. Without
                                                                            // this check indexOf would return -1, and the slice
                                                                            // below would start at 23, which is not a valid
                                                                            // position.
                                                                            throw new IllegalStateException("player marker not found");
                                                                        }
                                                                        // 24 is the length of the marker {id:"playerjshd",
                                                                        // file:", so the slice starts at the first character
                                                                        // of the file value. The next line ends it at the
                                                                        // following double quote.
                                                                        String resp = response_str.substring(response_str.indexOf("{id:\"playerjshd\", file:\"") + 24);
                                                                        String epFile = resp.substring(0, resp.indexOf("\""));
                                                                        // When the value lists several files separated by
                                                                        // commas, only the part after the first mp4, is
                                                                        // kept, and then a trailing comma is dropped. So
                                                                        // a.mp4,b.mp4, becomes b.mp4, and then b.mp4. A
                                                                        // value without mp4, keeps its start and only loses
                                                                        // a trailing comma.
                                                                        if (epFile.contains("mp4,"))
                                                                        {
                                                                            epFile = epFile.substring(epFile.indexOf("mp4,") + 4);
                                                                        }
                                                                        // After trimming, the address goes straight to IMA3
                                                                        // with request code 255 and id set to mediaId, with
                                                                        // no season or episode list. inSeasonList therefore
                                                                        // stays false and seasonItems stays empty.
                                                                        if (epFile.endsWith(","))
                                                                        {
                                                                            epFile = epFile.substring(0, epFile.length() - 1);
                                                                        }
                                                                        // Ссылка на видео готова, отправляем в плеер.
                                                                        startActivityForResult
                                                                                (
                                                                                        new Intent
                                                                                                (
                                                                                                        Kinotochka.this,
                                                                                                        IMA3.class
                                                                                                )
                                                                                                .putExtra
                                                                                                        (
                                                                                                                "service",
                                                                                                                "Kinotochka"
                                                                                                        )
                                                                                                .putExtra
                                                                                                        (
                                                                                                                "t",
                                                                                                                mediaTitle
                                                                                                        )
                                                                                                .putExtra
                                                                                                        (
                                                                                                                "u",
                                                                                                                epFile
                                                                                                        )
                                                                                                .putExtra
                                                                                                        (
                                                                                                                "id",
                                                                                                                mediaId
                                                                                                        ),
                                                                                        255
                                                                                );
                                                                    }
                                                                }
                                                                catch (Exception e)
                                                                {
                                                                    // Parse failures end here, such as a JSON error or
                                                                    // the missing player marker. The exception message
                                                                    // is logged under tag EX, then the unavailable toast
                                                                    // is shown and the activity finishes.
                                                                    DebugLog.d("EX", e.getMessage() + " / ");
                                                                    Toast.makeText
                                                                            (
                                                                                    Kinotochka.this,
                                                                                    "Сервис недоступен",
                                                                                    Toast.LENGTH_SHORT
                                                                            )
                                                                            .show();
                                                                    finish();
                                                                }
                                                            }
                                                        }
                                                );
                                    }

                                    @Override
                                    public void onFailure
                                            (
                                                    Call call,
                                                    IOException e
                                            )
                                    {
                                        runOnUiThread
                                                (
                                                        new Runnable() {
                                                            @Override
                                                            public void run()
                                                            {
                                                                // A network failure, such as no connection or a
                                                                // timeout, gets the same toast and finish as a parse
                                                                // failure, after PlayerLoading is turned off.
                                                                PlayerLoading.show
                                                                        (
                                                                                Kinotochka.this, false
                                                                        );
                                                                Toast.makeText
                                                                        (
                                                                                Kinotochka.this,
                                                                                "Сервис недоступен",
                                                                                Toast.LENGTH_SHORT
                                                                        )
                                                                        .show();
                                                                finish();
                                                            }
                                                        }
                                                );
                                    }
                                }
                        );
    }

    /**
     * Загружает список эпизодов
     * @param sourceUrl - ссылка на список эпизодов
     * */
    final void loadEpisodes(String sourceUrl){
        // The same relay prefix is used as in loadSeasons. Here sourceUrl is the playlist address
        // that EmbedCallback pulled from an embed page. The method is package-private so that
        // callback, in the same package, can call it.
        String url = MessageFormat.format("https://relay.example/{0}", sourceUrl);
        PlayerLoading.show(Kinotochka.this, true);
        l72.f().newCall(new okhttp3.Request.Builder()
                .url(url)
                .addHeader("user-agent", UserAgents.mobileChrome())
                .build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final okhttp3.Response response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            PlayerLoading.show(Kinotochka.this, false);
                            final String response_str = response.body().string();
                            // The reply must be a JSON object holding a playlist array, and each
                            // element needs file and comment strings. A missing key throws into
                            // the catch, which leaves the list on screen and inSeasonList
                            // unchanged.
                            JSONArray playlist = new JSONObject(response_str).getJSONArray("playlist");
                            episodeUrls = new ArrayList<>();
                            episodeItems = new ArrayList<>();
                            for (int i = 0; i < playlist.length(); i++) {
                                // GET EPISODE URL
                                String json_element = playlist.getJSONObject(i).getString("file");
                                // Every [480, and every ] is removed, so [480,a.mp4] becomes
                                // a.mp4. Any other quality prefix is left in place.
                                json_element = json_element.replace("[480,", "").replace("]", "");
                                episodeUrls.add(json_element); // ЗАПИСЫВАЕМ ИСХОДНИК В 1 ЛИСТ
                                // GET EPISODE NAME
                                String title = playlist.getJSONObject(i).getString("comment");
                                // The subtitle stays null when the comment has no <br>. org.json's
                                // put with a null value removes the key, so such rows have no
                                // subtitle field.
                                String subtitle = null;
                                if (title.contains("<br>")) {
                                    // The split happens at the first <br>, and its four characters
                                    // are skipped. Episode 1<br>Dub gives the title Episode 1 and
                                    // the subtitle Dub.
                                    subtitle = title.substring(title.indexOf("<br>") + 4);
                                    title = title.substring(0, title.indexOf("<br>"));
                                }
                                // The key is mediaId, the season position and the episode position
                                // as strings. The tap handler passes the same triple to WatchedEpisodesDatabase.Episodes.a
                                // and WatchedEpisodesDatabase.Episodes.c. When the check returns true, the title gets the
                                // R.string.eye prefix.
                                if (WatchedEpisodesDatabase.Episodes.contains(mediaId, String.valueOf(selectedIndex), String.valueOf(i))) {
                                    title = getResources().getString(R.string.eye) + " " + title;
                                }
                                // Episode rows carry folder false, where season rows carry true.
                                episodeItems.add(new JSONObject()
                                        .put("title", title)
                                        .put("subtitle", subtitle)
                                        .put("folder", false)
                                        .toString());
                            }
                            // The switch happens only after the whole playlist parsed. An
                            // exception earlier in the loop leaves the flag as it was, so taps
                            // keep following the previous list.
                            inSeasonList = false;
                            EpisodesAdapter adapter = new EpisodesAdapter(Kinotochka.this, episodeItems);
                            listView.setAdapter(adapter);
                            setTitle(R.string.mw_choose_episode);
                        } catch (Exception e) {
                            // Unlike loadSeasons, a failure here only shows a toast and keeps the
                            // activity open, so the user can pick another season. PlayerLoading
                            // was already hidden at the top of the try block.
                            Toast.makeText(Kinotochka.this, "запрос не обработан", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // As with parse failures, the activity stays open and the season list
                        // remains usable.
                        PlayerLoading.show(Kinotochka.this, false);
                        Toast.makeText(Kinotochka.this, "запрос не обработан", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    /**
     * Загружает embed виджет плеера по его id
     * @param embedId - id плеера
     * */
    private void loadEmbed(String embedId) {
        // The embed id is appended to a fixed embed address behind the same relay. EmbedCallback
        // handles the reply and continues into loadEpisodes, so a season tap makes two requests in
        // sequence.
        String url = "https://relay.example/https://kinovibe.vip/embed/" + embedId;

        PlayerLoading.show(Kinotochka.this, true);
        l72.f().newCall(new okhttp3.Request.Builder()
                .url(url)
                .addHeader("user-agent", UserAgents.mobileChrome())
                .build()).enqueue(new EmbedCallback(this));
    }

    /**
     * Same Back logic as onBackPressed: from the episodes, return to the season list if one
     * exists, otherwise close. super.onSupportNavigateUp() is still returned after finish().
     */
    @Override
    public boolean onSupportNavigateUp()
    {
        if (!inSeasonList)
        {
            // seasonItems is created empty in onCreate, so this check never meets null. It is
            // non-empty only after a season list was parsed.
            if (seasonItems.size() > 0)
            {
                EpisodesAdapter adapter = new EpisodesAdapter(Kinotochka.this, seasonItems);
                listView.setAdapter(adapter);
                inSeasonList = true;
                setTitle(R.string.mw_choos_season);
            }
            else
            {
                finish();
            }
        }
        else
        {
            finish();
        }
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The result is handled whatever its requestCode is. Only RESULT_OK counts, so a cancelled
        // player changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
        {
            // Any exception here, for example from a null data intent, is swallowed, so a
            // malformed result has no effect.
            try
            {
                // When the ads extra is true, playback restarts through VideoLauncher with the
                // returned address, title, id and titles. When ads is present but false, nothing
                // happens. Only results without the extra reach handleResult and the interstitial
                // pacing.
                if (data.hasExtra("ads"))
                {
                    if (data.getExtras().getBoolean("ads"))
                    {
                        // Each string in uris is parsed into a Uri. A missing list gives an empty
                        // array rather than null.
                        ArrayList<String> parcelable =
                                data.getExtras().getStringArrayList("uris");
                        ArrayList<Uri> uris = new ArrayList<>();
                        if (parcelable != null)
                        {
                            for (int i = 0; parcelable.size() > i; i++)
                            {
                                uris.add(Uri.parse(parcelable.get(i)));
                            }
                        }
                        Uri[] preloadFiles = uris.toArray(new Uri[uris.size()]);
                        VideoLauncher.launch
                                (
                                        this,
                                        data.getStringExtra("u"),
                                        data.getStringExtra("t"),
                                        preloadFiles,
                                        data.getExtras().getString("id"),
                                        data.getExtras().getStringArray
                                                (
                                                        "titles"
                                                ),
                                        null,
                                        null
                                );
                    }
                }
                else
                {
                    // handleResult gets the raw result together with mediaId, before the
                    // interstitial pacing below runs.
                    VideoLauncher.handleResult
                            (
                                    requestCode,
                                    resultCode,
                                    data,
                                    mediaId
                            );
                    // adCounter 0 calls AdsHelper.maybeShowInterstitial(false) and moves to 1, 1 moves to 2, and 2 resets to
                    // 0. So results 1, 4, 7… on the episode list make the call. On the season
                    // list, AdsHelper.maybeShowInterstitial(true) runs every time and adCounter is left unchanged.
                    if (!inSeasonList)
                    {
                        // AdsHelper.maybeShowInterstitial вызывается на каждый третий результат
                        if (adCounter == 0)
                        {
                            AdsHelper.maybeShowInterstitial
                                    (
                                            Kinotochka.this,
                                            false
                                    );
                            adCounter++;
                        }
                        else if (adCounter == 2)
                        {
                            adCounter = 0;
                        }
                        else
                        {
                            adCounter += 1;
                        }
                    }
                    else
                    {
                        AdsHelper.maybeShowInterstitial
                                (
                                        Kinotochka.this,
                                        true
                                );
                    }
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // This mirrors onSupportNavigateUp without its call to super. From episodes it restores
        // the kept season rows with no new request. From seasons, or when there were none, it
        // finishes.
        if (!inSeasonList)
        {
            if (seasonItems.size() > 0)
            {
                // A new adapter over the kept seasonItems shows the season rows exactly as they
                // were last parsed.
                EpisodesAdapter adapter = new EpisodesAdapter(Kinotochka.this, seasonItems);
                listView.setAdapter(adapter);
                inSeasonList = true;
                setTitle(R.string.mw_choos_season);
            }
            else
            {
                finish();
            }
        }
        else
        {
            finish();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Темы
        if (AppThemePrefs.get(this).contains("White"))
        {
            // Themes are set before super.onCreate and setContentView so the layout inflates with
            // them. White and Dark match anywhere in the stored value, while Black must equal it
            // ignoring case. Any other value keeps the default theme.
            setTheme(R.style.AppTheme);
        }
        else if (AppThemePrefs.get(this).contains("Dark"))
        {
            setTheme(R.style.AppDarkTheme_actionBar);
        }
        else if (AppThemePrefs.get(this).equalsIgnoreCase("Black"))
        {
            setTheme(R.style.AppBlackTheme_actionBar);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kinotochka);
        // This enables the Up arrow, whose press is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.video_from_kinotochka));

        // Список сезонов / эпизодов
        listView = (ListView)findViewById(R.id.kdotlst);
        // One listener serves both lists. inSeasonList decides whether position i indexes
        // seasonIds or episodeUrls.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                if (inSeasonList)
                {
                    // Any exception in the season path is swallowed, so the tap simply does
                    // nothing.
                    try
                    {
                        // Сценарий выбора сезона.
                        selectedIndex = i;
                        // selectedIndex is set before the request because loadEpisodes reads it
                        // when the reply arrives to build each row's WatchedEpisodesDatabase key, and episode titles
                        // use it later.
                        loadEmbed(seasonIds.get(i));
                    }
                    catch (Exception e)
                    {
                    }
                }
                else
                {
                    try
                    {
                        // Сценарий выбора эпизода.
                        ArrayList<String> uris = new ArrayList<>();
                        // The queue starts at the tapped row and runs to the end, so tapping
                        // position 2 of 5 queues positions 2, 3 and 4. Titles use one-based
                        // numbers: with mediaTitle Show, selectedIndex 1 and ik 4 the title is
                        // Show (2x5).
                        ArrayList<String> titles = new ArrayList<>();
                        for (int ik = i; ik < episodeUrls.size(); ik++)
                        {
                            uris.add(episodeUrls.get(ik));
                            titles.add
                                    (
                                            String.format
                                                    (
                                                            Locale.getDefault(),
                                                            "%s (%dx%d)",
                                                            mediaTitle,
                                                            selectedIndex + 1,
                                                            ik + 1
                                                    )
                                    );
                        }
                        // titlesArray[0] and uris.get(0) are the tapped episode, sent as t and u
                        // for immediate playback. The full lists go in uris and titles. Unlike the
                        // single-file path in loadSeasons, this launch sends id 0 instead of
                        // mediaId.
                        String[] titlesArray = titles.toArray(new String[titles.size()]);

                        // Сохранение в журнале просмотренных
                        if (!WatchedEpisodesDatabase.Episodes.contains
                                (
                                        mediaId,
                                        String.valueOf(selectedIndex),
                                        String.valueOf(i)
                                ))
                        {
                            // The contains check above keeps a second tap on the same episode from
                            // storing a duplicate record. The key triple is the same one
                            // loadEpisodes checks when it prefixes watched titles.
                            WatchedEpisodesDatabase.Episodes.add
                                    (
                                            mediaId,
                                            String.valueOf(selectedIndex),
                                            String.valueOf(i)
                                    );
                        }

                        // Слегка меняем часть поинтера воспроизведения
                        ImageView pointer = view.findViewById(R.id.seasons_pointer_icon);
                        // Only the tapped row's view gets the played icon now: themes containing
                        // White get episode_played, and all others get episode_played_white. The
                        // other rows show the watched prefix only when loadEpisodes rebuilds them.
                        if (AppThemePrefs.get(getApplicationContext()).contains("White"))
                        {
                            pointer.setImageResource(R.drawable.episode_played);
                        }
                        else
                        {
                            pointer.setImageResource(R.drawable.episode_played_white);
                        }
                        // Отправляем ссылку в плеер
                        startActivityForResult
                                (
                                        new Intent
                                                (
                                                        Kinotochka.this,
                                                        IMA3.class
                                                )
                                                .putExtra
                                                        (
                                                                "service",
                                                                "Kinotochka"
                                                        )
                                                .putExtra
                                                        (
                                                                "t",
                                                                titlesArray[0]
                                                        )
                                                .putExtra
                                                        (
                                                                "u",
                                                                uris.get(0)
                                                        )
                                                .putExtra
                                                        (
                                                                "uris",
                                                                uris
                                                        )
                                                .putExtra
                                                        (
                                                                "titles",
                                                                titlesArray
                                                        )
                                                .putExtra
                                                        (
                                                                "id",
                                                                "0"
                                                        ),
                                        255
                                );
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
        });

        // The counter and the season list are reset before any request. This lets the Back
        // handlers' size check and the ad pacing start from a known state.
        adCounter = 0;
        seasonItems = new ArrayList<>();
        // Without the u extra there is nothing to load, and the activity closes at once.
        if (getIntent().hasExtra("u"))
        {
            sourceUrl = getIntent().getStringExtra("u");
            mediaTitle = getIntent().getStringExtra("t");
            getSupportActionBar().setSubtitle(mediaTitle);
            // Ключ медиа: префикс DOT_ + ID из последнего сегмента ссылки
            try
            {
                // mediaId takes the last path segment up to its first dash, so a segment
                // 123-some-title.html gives DOT_123. Without a dash, indexOf returns -1 and
                // substring throws. A null segment throws too, and both cases fall back to 0.
                String url = Uri.parse(sourceUrl).getLastPathSegment();
                mediaId = "DOT_" + url.substring(0, url.indexOf("-"));
            }
            catch (Exception e)
            {
                mediaId = "0";
            }
            // Everything after this happens in the request callbacks and in list taps.
            loadSeasons(sourceUrl);
        }
        else
        {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // The menu comes from a shared layout, and its items are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.standart_sources_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // clear_data only shows the reset toast; this branch touches no stored data.
        if (id == R.id.clear_data)
        {
            Toast
                    .makeText
                            (
                                    Kinotochka.this,
                                    getString
                                            (
                                                    R.string.reset_saved_data_toast
                                            ),
                                    Toast.LENGTH_SHORT
                            )
                    .show();
        }
        else if (id == R.id.clear_checks)
        {
            // WatchedEpisodesDatabase.Episodes.b receives only mediaId, with no season or episode, unlike the per-episode
            // calls.
            new MaterialDialog.Builder(this)
                    .title(R.string.clear_checks)
                    .content(getString(R.string.checks_remove_text))
                    .positiveText(R.string.yes)
                    .negativeText(R.string.no)
                    .onPositive
                            (
                                    new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction action)
                                        {
                                            // This runs only on the positive button. The negative
                                            // button has no handler here.
                                            WatchedEpisodesDatabase.Episodes.removeTitle(mediaId);
                                            Toast
                                                    .makeText
                                                            (
                                                                    getBaseContext(),
                                                                    getString
                                                                            (
                                                                                    R.string.checks_is_removed
                                                                            ),
                                                                    Toast.LENGTH_SHORT
                                                            )
                                                    .show();
                                        }
                                    }
                            )
                    .show();
        }
        else if (id == R.id.service_site)
        {
            // The service's site opens through BrowserOpener with the application context.
            BrowserOpener.open
                    (
                            App.getAppContext(),
                            "https://kinovibe.co"
                    );
        }
        // Returns super's result in every case, including items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart()
    {
        // The banner is requested on each start, before super.onStart, so it is asked for again
        // whenever the activity comes back to the foreground.
        AdsHelper.showBanner(this);
        super.onStart();
    }

}
