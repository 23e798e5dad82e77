/*
 * Runs a torrent search screen for one title. onCreate reads the titles, year and filmix id from
 * the intent, loads the saved filters and sort order, and calls startAllSearches, which sends one
 * asynchronous HTTP search per enabled source. Each search adds a token to pendingRequests, turns
 * its response into rows with the keys service, id, title, url, download, seeds, leechs, size and
 * date, filters them, and appends the rows that pass with addRow. The callbacks remove their token
 * and call refreshResults, which toggles the loading view and rebuilds the list from sortResults
 * on the UI thread. Tapping a row routes its download link by the link's text.
 */
package com.pellato.global.views;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.pellato.filmix.Helpers.Auth;
import com.pellato.global.frameworks.App;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.FxApiVPrefs;
import app.ads.internal.RegexHelpers;
import app.ads.internal.SortingPreferences;
import app.ads.internal.TorrentClient;
import app.ads.internal.TorrentMaxSizePrefs;
import app.ads.internal.TorrentMinSizePrefs;
import app.ads.internal.TorrentOnlySeededPrefs;
import app.ads.internal.TorrentPaths;
import app.ads.internal.TorrentSkipPatternPrefs;
import app.ads.internal.TorrentsApiAdapter;
import okio.Okio;
import app.ads.internal.l72;
import okio.BufferedSink;
import app.ads.internal.TolokaLoggedPrefs;
import app.ads.internal.TolokaSidPrefs;
import okhttp3.Call;
import com.afollestad.materialdialogs.DialogAction;
import app.ads.internal.TrackerSwitches;
import app.ads.internal.UserAgents;
import okhttp3.Callback;
import app.ads.internal.BrowserOpener;
import app.ads.internal.PlayerLoading;
import app.ads.internal.PrefsUtils;
import app.ads.internal.TrackerHistoryDatabase;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;
import ru.veldetra.lib.torrents.gui.Search;
import ru.veldetra.lib.torrents.gui.Settings;

public class TorrentsApi extends AppCompatActivity {

  /**
   * Rows gathered from every search. sortResults replaces it with a reordered copy on each
   * refresh, and the click handlers index it by list position, so its order has to match what the
   * adapter shows. It is static, so it outlives the activity, and onCreate resets it to an empty
   * array before searching.
   */
  private static JSONArray torrentResults;

  /**
   * Regex built from TorrentSkipPatternPrefs in onCreate, with commas turned into alternation
   * bars. While it is empty, matchesSkipFilter rejects nothing.
   */
  private static String skipPattern = "";
  /**
   * Size bounds in megabytes, read once in onCreate. A maxSizeMb of 0 means no upper bound in
   * passesSizeFilter.
   */
  private static double minSizeMb;
  private static double maxSizeMb;
  /**
   * When true, sources that report a seed count add a row only if that count is not zero, and
   * sources that store no real count add nothing at all.
   */
  private static boolean onlySeeded;
  /**
   * One of seeds, leechs, size, name, service or date, as saved by SortingPreferences. Any other
   * value matches no case in sortResults and leaves rows in arrival order.
   */
  private static String sortOrder;
  /**
   * Flipped on every onActivityResult call, so only every other result is acted on.
   */
  private int resultToggle = 0;

  /**
   * Defaults for the search terms, overwritten in onCreate from the extras q, o and y.
   * searchTitleRu (extra q) is sent to the sources that search by it and is used in their
   * starts-with checks, and searchTitle (extra o) falls back to it when missing or empty.
   */
  private static String searchTitleRu = "Чернобыль";
  private static String searchTitle = "Chernobyl";
  private static String searchYear = "2019";

  // Tokens of the requests still running; the loading view is shown while it is not empty.
  private static String pendingRequests = "";

  /**
   * The list that each refresh sets a new adapter on, and the indicator shown while tokens remain.
   * Both are looked up in onCreate before any search starts, so callbacks always find them set.
   */
  private ListView resultsList;
  private LinearLayout loadingView;

  /**
   * Sent to both filmix endpoints and built into those rows' ids and page URLs. It is overwritten
   * from the fx extra in onCreate.
   */
  private static String filmixId = "133397";

  /**
   * Copies results into a list, sorts it by sortOrder, then rebuilds torrentResults in that order
   * and returns each row as JSON text for the adapter. Rebuilding keeps list positions and
   * torrentResults indexes aligned for the click handlers. The method is synchronized on the
   * class, so it cannot interleave with addRow. If anything throws, the fallback returns the rows
   * in their current order and torrentResults keeps its existing contents.
   */
  private static synchronized String[] sortResults(JSONArray results) {
    try {
      List<JSONObject> jObjs = new ArrayList<>();
      for (int i = 0; i < results.length(); i++) {
        jObjs.add(results.getJSONObject(i));
      }
      // A null sortOrder throws here and goes to the fallback. An unknown value matches no case,
      // so the list is copied back unsorted.
      switch (sortOrder) {
        case "seeds":
          Collections.sort(
              jObjs,
              new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject lhs, JSONObject rhs) {
                  String seed1 = new String();
                  String seed2 = new String();
                  try {
                    // A value that is not a String, such as the number -1 stored by
                    // searchFastTorrent, fails the cast. Because lhs is read first, a failure on
                    // lhs leaves both strings empty and a failure on rhs leaves only rhs empty.
                    // Empty text counts as 0 in countOf.
                    seed1 = (String) lhs.get("seeds");
                    seed2 = (String) rhs.get("seeds");
                  } catch (Exception ignored) {
                  }
                  // Descending order. With 50 seeds on lhs and 7 on rhs, the result is 7 - 50 =
                  // -43, so the 50-seed row sorts first.
                  return countOf(seed2) - countOf(seed1);
                }

                int countOf(String seedRow) {
                  // Keeps only the digits, so "1,234" counts as 1234 and the text "-1" that
                  // several sources store counts as 1.
                  seedRow = seedRow.replaceAll("[^0-9]", "");
                  if (seedRow.isEmpty()) return 0;
                  else return Integer.parseInt(seedRow);
                }
              });
          break;
        case "leechs":
          Collections.sort(
              jObjs,
              new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject lhs, JSONObject rhs) {
                  String seed1 = new String();
                  String seed2 = new String();
                  try {
                    seed1 = (String) lhs.get("leechs");
                    seed2 = (String) rhs.get("leechs");
                  } catch (Exception ignored) {
                  }
                  // Same descending count order as the seeds case, read from the leechs key.
                  return countOf(seed2) - countOf(seed1);
                }

                int countOf(String seedRow) {
                  seedRow = seedRow.replaceAll("[^0-9]", "");
                  if (seedRow.isEmpty()) return 0;
                  else return Integer.parseInt(seedRow);
                }
              });
          break;
        case "size":
          Collections.sort(
              jObjs,
              new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject lhs, JSONObject rhs) {
                  String size1 = new String();
                  String size2 = new String();
                  try {
                    size1 = (String) lhs.get("size");
                    size2 = (String) rhs.get("size");
                  } catch (Exception ignored) {
                  }
                  // Descending by size in megabytes. If sizeMb cannot parse a size text, the
                  // exception leaves compare, stops the sort and sends sortResults to its
                  // fallback.
                  return Double.compare(sizeMb(size2), sizeMb(size1));
                }

                double sizeMb(String sizeRow) {
                  // Commas become dots before the digits are kept, so "1,5 GB" gives 1.5, and the
                  // unit check then makes it 1.5 * 1024 = 1536 MB. "700 MB" stays 700. Text with
                  // no digits counts as 0, and text left with two dots, such as "1.2.3", fails
                  // Double.parseDouble.
                  sizeRow = sizeRow.replace(",", ".");
                  String digits = sizeRow.replaceAll("[^0-9.]", "");
                  if (digits.isEmpty()) return 0;
                  else {
                    double sz = Double.parseDouble(digits);
                    if (sizeRow.toLowerCase().contains("gb")
                        | sizeRow.toLowerCase().contains("гб")) {
                      sz = sz * 1024;
                    }
                    return sz;
                  }
                }
              });
          break;
        case "name":
          Collections.sort(
              jObjs,
              new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject lhs, JSONObject rhs) {
                  String title1 = new String();
                  String title2 = new String();
                  try {
                    title1 = (String) lhs.get("title");
                    title2 = (String) rhs.get("title");
                  } catch (Exception ignored) {
                  }
                  // The arguments are swapped, so this case-insensitive comparison sorts in
                  // reverse, with Z before A.
                  return title2.toLowerCase().compareTo(title1.toLowerCase());
                }
              });
          break;
        case "service":
          Collections.sort(
              jObjs,
              new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject lhs, JSONObject rhs) {
                  String title1 = new String();
                  String title2 = new String();
                  try {
                    title1 = (String) lhs.get("service");
                    title2 = (String) rhs.get("service");
                  } catch (Exception ignored) {
                  }
                  // Unlike the name case, service sorts ascending, A before Z, so rows from one
                  // source sit together.
                  return title1.toLowerCase().compareTo(title2.toLowerCase());
                }
              });
          break;
        case "date":
          Collections.sort(
              jObjs,
              new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject lhs, JSONObject rhs) {
                  // Rows store dates as dd.MM.yyyy. A text that does not parse leaves that side at
                  // the current time, and because lhs is parsed first, a failure on lhs leaves
                  // both sides at the current time.
                  SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
                  Date date1 = new Date();
                  Date date2 = new Date();
                  try {
                    date1 = format.parse((String) lhs.get("date"));
                    date2 = format.parse((String) rhs.get("date"));
                  } catch (Exception ignored) {
                  }
                  // Newest first, so the epoch-start placeholder date that several sources store
                  // sorts to the end.
                  return date2.compareTo(date1);
                }
              });
          break;
      }
      // Rebuilt in sorted order, so position n in the adapter and torrentResults.getJSONObject(n)
      // name the same row.
      torrentResults = new JSONArray();
      List<String> ssss = new ArrayList<>();
      for (int i = 0; i < jObjs.size(); i++) {
        ssss.add(jObjs.get(i).toString());
        torrentResults.put(jObjs.get(i));
      }
      String[] r = new String[ssss.size()];
      return ssss.toArray(r);
    } catch (Exception ew) {
      // Fallback: logs the error, then serializes the passed rows in their current order, skipping
      // any element that is not an object.
      Log.e("exx", ew.getMessage() + " / ");
      List<String> stringList = new ArrayList<>();
      for (int i = 0; i < results.length(); i++) {
        try {
          stringList.add(results.getJSONObject(i).toString());
        } catch (JSONException ignored) {
        }
      }
      String[] r = new String[stringList.size()];
      return stringList.toArray(r);
    }
  }

  /**
   * The searches' callbacks add rows on OkHttp's threads while the UI thread re-sorts the array
   * into a new one: both hold the class lock, so no row is lost between them.
   */
  private static synchronized void addRow(JSONObject row) {
    torrentResults.put(row);
  }

  /**
   * Asks a JSON movie-list API for the title and year with limit=1, then turns each torrent of the
   * first movie it returns into a row. startAllSearches calls it when TrackerSwitches.Yts is on.
   */
  private void searchYts() {
    // The token is removed in both callbacks. While any token remains, refreshResults keeps the
    // loading view visible.
    pendingRequests += "ytsam";
    l72.f()
        .newCall(new Request.Builder().addHeader("User-Agent", UserAgents.desktopChrome())
                .url(
                    String.format(
                        "https://yts.mx/api/v2/list_movies.json?query_term=%s %s&limit=1",
                        searchTitle, searchYear))
                .build())
        .enqueue(
            new Callback() {
              @Override
              public void onResponse(Call call, Response response) {
                // The token is cleared and the view refreshed before parsing, so the loading state
                // updates even when the parsing below throws and the exception is swallowed.
                pendingRequests = pendingRequests.replace("ytsam", "");
                refreshResults();
                try {
                  String jsonText = response.body().string();
                  // Only the first movie is used. An empty or missing movies array throws here,
                  // and no rows are added.
                  JSONObject jObj =
                      new JSONObject(jsonText)
                          .getJSONObject("data")
                          .getJSONArray("movies")
                          .getJSONObject(0);
                  String murl = jObj.getString("url");
                  String mtitle =
                      jObj.getString("title")
                          + " ("
                          + jObj.getString("year")
                          + ") - "
                          + jObj.getString("language");
                  JSONArray tors = jObj.getJSONArray("torrents");
                  for (int i = 0; i < tors.length(); i++) {
                    JSONObject cTorent = tors.getJSONObject(i);
                    JSONObject trObj = new JSONObject();
                    trObj.put("service", "yts");
                    // The torrent hash becomes the row id, which onItemClick checks against
                    // TrackerHistoryDatabase.
                    trObj.put("id", cTorent.getString("hash"));
                    trObj.put("url", murl);
                    trObj.put("download", cTorent.getString("url"));
                    trObj.put("seeds", cTorent.getString("seeds"));
                    trObj.put("leechs", cTorent.getString("peers"));
                    trObj.put("size", cTorent.getString("size"));
                    // date_uploaded_unix is in seconds, so it is multiplied by 1000L before
                    // building the Date; 86400 becomes 86400000 ms. The result is formatted as
                    // dd.MM.yyyy in the default time zone.
                    trObj.put(
                        "date",
                        new SimpleDateFormat("dd.MM.yyyy")
                            .format(new Date(cTorent.getLong("date_uploaded_unix") * 1000L)));
                    trObj.put(
                        "title",
                        String.format(
                            "%s [%s] - %s",
                            mtitle,
                            cTorent.getString("quality").toUpperCase(),
                            cTorent.getString("type").toUpperCase()));
                    // The skip filter sees the same formatted title that is stored. The size is
                    // the API's own text, so "1.5 GB" is checked as 1536 MB in passesSizeFilter.
                    if (passesSizeFilter(cTorent.getString("size"))
                        && !matchesSkipFilter(
                            String.format(
                                "%s [%s] - %s",
                                mtitle,
                                cTorent.getString("quality").toUpperCase(),
                                cTorent.getString("type").toUpperCase()))) {
                      if (onlySeeded) {
                        // A seed count starting with "0" counts as unseeded, so "0" is dropped
                        // while "10" is kept.
                        if (!cTorent.getString("seeds").startsWith("0")) {
                          addRow(trObj);
                        }
                      } else {
                        addRow(trObj);
                      }
                    }
                  }
                  // One refresh after the whole batch, rather than one per row.
                  refreshResults();
                } catch (Exception ignored) {
                }
              }

              @Override
              public void onFailure(Call call, IOException e) {
                pendingRequests = pendingRequests.replace("ytsam", "");
                refreshResults();
              }
            });
  }

  /**
   * Implemented in native code. Its result is the URL prefix that searchJackettLocal appends the
   * title to.
   */
  private static native String JAC();

  /**
   * Native; returns the URL prefix that searchJackettApi appends the title to.
   */
  private static native String TorrentApiKey();

  /**
   * Native; returns the User-Agent header value that searchJackettApi sends.
   */
  private static native String TorrentApiKey1();

  /**
   * Makes two chained requests: an autocomplete lookup on searchTitleRu, then, if the suggestion
   * matches, the torrents page for that title. The page is cut into chunks and read by text
   * markers. Rows from this source carry no real seed counts.
   */
  private void searchFastTorrent() {
    pendingRequests += "fasts";
    l72.g()
        .newCall(new Request.Builder()
                .addHeader(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like"
                        + " Gecko) Chrome/135.0.0.0 Safari/537.36")
                .url("http://fast-torrent.club/search/autocomplete/all/" + searchTitleRu)
                .build())
        .enqueue(
            new Callback() {
              @Override
              public void onResponse(Call call, Response response) {
                try {
                  // Cleared as the first step inside the try, so a parse failure below still
                  // leaves no "fasts" token behind.
                  pendingRequests = pendingRequests.replace("fasts", "");
                  refreshResults();
                  String jsonText = response.body().string();
                  JSONArray jArray = new JSONArray(jsonText);
                  // Takes element 1 of the array and its key "1". A shorter array or a missing key
                  // throws, the error is logged, and no second request is made.
                  JSONObject Obj = jArray.getJSONObject(1).getJSONObject("1");
                  // An href such as /film/x.html becomes /film/x/torrents.html on the same host.
                  // Each row's url later removes /torrents again, which points back at
                  // /film/x.html.
                  String pUrl =
                      "http://fast-torrent.club"
                          + Obj.getString("href").replace(".html", "/torrents.html");
                  // The suggestion must start with searchTitleRu, ignoring case. Otherwise the
                  // search ends here, with only the first token removed.
                  if (Obj.getString("value")
                      .toLowerCase()
                      .startsWith(searchTitleRu.toLowerCase())) {
                    // A second token keeps the loading view visible until the page request
                    // finishes.
                    pendingRequests += "fastf";
                    l72.g()
                        .newCall(new Request.Builder().url(pUrl)
                                .addHeader(
                                    "User-Agent",
                                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36"
                                        + " (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                                .build())
                        .enqueue(
                            new Callback() {
                              @Override
                              public void onResponse(Call call, Response response) {
                                try {
                                  pendingRequests = pendingRequests.replace("fastf", "");
                                  refreshResults();
                                  String indata = response.body().string();
                                  // Each chunk ends at this closing-markup sequence. Chunks
                                  // without a title are dropped by the check further down.
                                  String[] content = indata.split("</center></div></div></div>");
                                  for (int i = 0; i < content.length; i++) {
                                    JSONObject trObj = new JSONObject();
                                    // Seeds and leechs are stored as the number -1, not as text.
                                    // The cast in sortResults fails on them, so they sort as 0.
                                    trObj.put("seeds", -1);
                                    trObj.put("leechs", -1);
                                    trObj.put("service", "fast-torrent");
                                    trObj.put("url", (pUrl.replace("/torrents", "")));
                                    // Each field is the text after its marker, up to the next
                                    // closing tag. A missing marker gives a placeholder instead:
                                    // "0 MB", the epoch-start date, or an empty download, title or
                                    // id.
                                    if (content[i].contains("<div class='c3'>")) {
                                      String vsech1 =
                                          content[i]
                                              .substring(
                                                  content[i].indexOf("<div class='c3'>")
                                                      + "<div class='c3'>".length());
                                      trObj.put(
                                          "size",
                                          vsech1.substring(0, vsech1.indexOf("</")));
                                    } else {
                                      trObj.put("size", "0 MB");
                                    }
                                    if (content[i].contains("<div class='c4'>")) {
                                      String vsech1 =
                                          content[i]
                                              .substring(
                                                  content[i].indexOf("<div class='c4'>")
                                                      + "<div class='c4'>".length());
                                      trObj.put("date", vsech1.substring(0, vsech1.indexOf("</")));
                                    } else {
                                      trObj.put("date", "01.01.1970");
                                    }
                                    // The href is relative to the site, so the host is prefixed.
                                    // onItemClick sends links containing fast-torrent to
                                    // downloadTorrentFile.
                                    if (content[i].contains("<div class='c7'><a href=\"")) {
                                      String vsech1 =
                                          content[i]
                                              .substring(
                                                  content[i].indexOf("<div class='c7'><a href=\"")
                                                      + "<div class='c7'><a href=\"".length());
                                      trObj.put(
                                          "download",
                                          ("http://fast-torrent.club"
                                              + vsech1.substring(0, vsech1.indexOf("\""))));
                                    } else {
                                      trObj.put("download", "");
                                    }
                                    // title
                                    if (content[i].contains("class='download-event'>")) {
                                      // lastIndexOf takes the chunk's final download-event link as
                                      // the title.
                                      String vsech1 =
                                          content[i]
                                              .substring(
                                                  content[i].lastIndexOf("class='download-event'>")
                                                      + "class='download-event'>".length());
                                      trObj.put(
                                          "title", vsech1.substring(0, vsech1.indexOf("</")));
                                    } else {
                                      trObj.put("title", "");
                                    }
                                    // id
                                    if (content[i].contains("id=\"raiting_video_")) {
                                      String vsech1 =
                                          content[i]
                                              .substring(
                                                  content[i].indexOf("id=\"raiting_video_")
                                                      + "id=\"raiting_video_".length());
                                      trObj.put(
                                          "id", "fast_" + vsech1.substring(0, vsech1.indexOf("\"")));
                                    } else {
                                      trObj.put("id", "");
                                    }
                                    // Rows without a title are skipped. With onlySeeded on, this
                                    // source adds no rows, because it has no seed count to test.
                                    if (trObj.getString("title").length() > 0) {
                                      if (passesSizeFilter(trObj.getString("size"))
                                          && !matchesSkipFilter(trObj.getString("title"))) {
                                        if (!onlySeeded) {
                                          addRow(trObj);
                                        }
                                      }
                                    }
                                  }
                                  refreshResults();
                                } catch (Exception ignored) {
                                }
                              }

                              @Override
                              public void onFailure(Call call, IOException e) {
                                pendingRequests = pendingRequests.replace("fastf", "");
                                refreshResults();
                              }
                            });
                  }
                } catch (Exception ex) {
                  // Logs only the first request's parse errors. Its token was already removed at
                  // the top of the try.
                  Log.e("ERX", ex.getMessage() + " / ");
                }
              }

              @Override
              public void onFailure(Call call, IOException e) {
                Log.e("ERROR", e.getMessage() + " / ");
                pendingRequests = pendingRequests.replace("fasts", "");
                refreshResults();
              }
            });
  }

  /**
   * Builds one of two requests. By default it calls the android.php endpoint with the auth cookie,
   * using the client from l72.a. When FxApiVPrefs.get() is true, it calls the /api/v2/torrent path with auth
   * in the URL, using a new OkHttpClient. Both responses are read as the same JSON array.
   */
  private void searchFilmix() {
    pendingRequests += "filmix";
    Request request =
        new Request.Builder()
            .addHeader("Accept", "")
            .addHeader("User-Agent", "")
            .addHeader("Cookie", Auth.buildCookieHeader(this))
            .url(
                PrefsUtils.getFxApiDomain(TorrentsApi.this)
                    + "/android.php?do=torrent&news_id="
                    + filmixId)
            .build();
    OkHttpClient client = l72.a(TorrentsApi.this);
    if (FxApiVPrefs.get()) {
      request =
          new Request.Builder()
              .addHeader("user-agent", UserAgents.desktopChrome())
              .url(
                  PrefsUtils.getFxApiDomain(TorrentsApi.this)
                      + "/api/v2/torrent/"
                      + filmixId
                      + Auth.authedUrlPath("?"))
              .build();
      client = new OkHttpClient();
    }
    try {
      client
          .newCall(request)
          .enqueue(
              new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                  // Token removed and view refreshed before parsing, as in the other searches.
                  pendingRequests = pendingRequests.replace("filmix", "");
                  refreshResults();
                  try {
                    String jsText = response.body().string();
                    // Logs the raw body before parsing it.
                    Log.e("RES", jsText);
                    JSONArray jArray = new JSONArray(jsText);
                    // files_count on the first element selects the series layout, where seasons
                    // hold translations and translations hold episodes. An empty array throws
                    // here, and the error is logged.
                    if (jArray.getJSONObject(0).has("files_count")) {
                      // Torrents - Seasons - Series
                      for (int i = 0; jArray.length() > i; i++) {
                        JSONObject src = jArray.getJSONObject(i);
                        String seasonTitle = src.getString("title");
                        JSONArray translationsArray = src.getJSONArray("translations");
                        for (int o = 0; translationsArray.length() > o; o++) {
                          JSONObject tls = translationsArray.getJSONObject(o);
                          String hdtitle = tls.getString("title");
                          JSONArray eps = tls.getJSONArray("episodes");
                          for (int u = 0; eps.length() > u; u++) {
                            JSONObject ep = eps.getJSONObject(u);
                            // Strips the "Файл №" label, so "Файл № 3" becomes "3". With filmixId
                            // 42, the row id is then fx_42_3.
                            String epName =
                                ep.getString("title").replace("Файл №", "").trim();
                            // The title combines both search titles with the season, the
                            // translation and the quality. The skip filter checks this same text.
                            String torName =
                                String.format(
                                    "%s - %s / <b>%s</b> / <b>%s</b> [%s]",
                                    searchTitleRu,
                                    searchTitle,
                                    seasonTitle,
                                    hdtitle,
                                    ep.getString("quality"));
                            JSONObject trObj = new JSONObject();
                            trObj.put("service", "filmix");
                            trObj.put("id", "fx_" + filmixId + "_" + epName);
                            trObj.put("title", torName);
                            // Seeds and leechs are the text "-1", which countOf in sortResults
                            // reads as 1.
                            trObj.put("seeds", "-1");
                            trObj.put("leechs", "-1");
                            trObj.put("date", "01.01.1970");
                            trObj.put("download", ep.getString("magnet_link"));
                            trObj.put("size", ep.getString("size"));
                            trObj.put(
                                "url",
                                PrefsUtils.getFxDomain(TorrentsApi.this) + "/film/" + filmixId);
                            // With onlySeeded on, this source adds nothing. Otherwise the list
                            // refreshes after every added row, so episodes appear as they are
                            // parsed.
                            if (passesSizeFilter(ep.getString("size"))
                                && !matchesSkipFilter(torName)) {
                              if (!onlySeeded) {
                                addRow(trObj);
                                refreshResults();
                              }
                            }
                          }
                        }
                      }
                    } else {
                      // Movies
                      for (int i = 0; jArray.length() > i; i++) {
                        JSONObject curObject = jArray.getJSONObject(i);
                        String epName =
                            curObject
                                .getString("title")
                                .replace("Файл №", "")
                                .trim();
                        String torName =
                            String.format(
                                "%s - %s <b>%s</b> (%s) [%s файл]",
                                searchTitleRu,
                                searchTitle,
                                searchYear,
                                curObject.getString("quality"),
                                curObject.getString("files"));
                        JSONObject trObj = new JSONObject();
                        trObj.put("service", "filmix");
                        // The movie id is fx_ plus the cleaned file title, without filmixId.
                        trObj.put("id", "fx_" + epName);
                        trObj.put("title", torName);
                        trObj.put("seeds", "-1");
                        trObj.put("leechs", "-1");
                        trObj.put("date", "01.01.1970");
                        trObj.put("download", curObject.getString("magnet_link"));
                        trObj.put("size", curObject.getString("size"));
                        trObj.put(
                            "url",
                            PrefsUtils.getFxDomain(TorrentsApi.this) + "/film/" + filmixId);
                        if (passesSizeFilter(curObject.getString("size"))
                            && !matchesSkipFilter(torName)) {
                          if (!onlySeeded) {
                            addRow(trObj);
                            refreshResults();
                          }
                        }
                      }
                      // Final refresh after the movie loop.
                      refreshResults();
                    }
                  } catch (Exception ex) {
                    Log.e("EXX", ex.getMessage() + " / ");
                  }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                  pendingRequests = pendingRequests.replace("filmix", "");
                  refreshResults();
                }
              });
    } catch (Exception ex) {
      Log.e("EXX", ex.getMessage() + " / ");
    }
  }

  /**
   * Parses on the UI thread through runOnUiThread. A row is kept only if all of these hold: its
   * tracker name contains one of the listed names, that name's TrackerSwitches switch is on, it passes the
   * size and skip filters, and its title has none of the game or audio markers.
   */
  private void searchJackettLocal() {
    // Shares the token text "jackett" with searchJackettApi.
    pendingRequests += "jackett";
    l72.f()
        .newCall(
            new Request.Builder()
                  .url(
                      JAC() + searchTitle
                              + "&exact=true&apikey=YOUR_API_KEY")
                .build())
        .enqueue(
            new Callback() {
              @Override
              public void onResponse(Call call, final Response response) {
                TorrentsApi.this.runOnUiThread(
                    new Runnable() {
                      @Override
                      public void run() {
                        try {
                          pendingRequests = pendingRequests.replace("jackett", "");
                          // Expects a top-level JSON array. Any other shape throws here and is
                          // logged once, by the outer catch.
                          String odgovor = response.body().string();
                          JSONArray jarray = new JSONArray(odgovor);
                          for (int i = 0; jarray.length() > i; i++) {
                            // The per-row try logs a row that lacks a field or has an unparsable
                            // createTime, tagged with its index, and skips it. The remaining rows
                            // continue.
                            try {
                              JSONObject torObj = jarray.getJSONObject(i);
                              // A createTime in the pattern yyyy-MM-dd'T'HH:mm:ss is rewritten as
                              // dd.MM.yyyy. parse reads from the start of the text, so anything
                              // after the seconds is ignored.
                              SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                              Date date = format.parse(torObj.getString("createTime"));
                              SimpleDateFormat newFormat = new SimpleDateFormat("dd.MM.yyyy");
                              String finalDates = newFormat.format(date);
                              String service = torObj.getString("tracker");
                              String name = torObj.getString("title");
                              String seeders = torObj.getString("sid");
                              String link = torObj.getString("magnet");
                              // Leechs default to "0" when the pir key is absent. The other keys
                              // are required.
                              String leechs = torObj.has("pir") ? torObj.getString("pir") : "0";
                              String sizename = torObj.getString("sizeName");
                              String turl = torObj.getString("url");
                              JSONObject trObj = new JSONObject();
                              trObj.put("download", link);
                              trObj.put("leechs", leechs);
                              trObj.put("seeds", seeders);
                              trObj.put("date", finalDates);
                              trObj.put("size", sizename);
                              trObj.put("service", service);
                              trObj.put("title", name);
                              trObj.put("url", turl);
                              // The page URL serves as both url and id, so history entries for
                              // these rows are keyed by URL.
                              trObj.put("id", turl);
                              // The single & and | evaluate every TrackerSwitches switch for every row. The
                              // group is true if any enabled tracker name matches.
                              if (((service.toLowerCase().contains("1337x.to")
                                          & TrackerSwitches.Tracker1337x.isOn(TorrentsApi.this))
                                      | (service.toLowerCase().contains("kinozal")
                                          & TrackerSwitches.Kinozal.isOn(TorrentsApi.this))
                                      | (service.toLowerCase().contains("rutor")
                                          & TrackerSwitches.Rutor.isOn(TorrentsApi.this))
                                      | (service.toLowerCase().contains("underverse")
                                          & TrackerSwitches.Underverse.isOn(TorrentsApi.this))
                                      | (service.toLowerCase().contains("rutracker")
                                          & TrackerSwitches.Rutracker.isOn(TorrentsApi.this))
                                      | (service.toLowerCase().contains("nnmclub")
                                          & TrackerSwitches.Nnmclub.isOn(TorrentsApi.this)))
                                  && passesSizeFilter(torObj.getString("sizeName"))
                                  && !matchesSkipFilter(name)
                                  && !(name.toLowerCase().contains(" pc ")
                                      | name.toLowerCase().contains("repack")
                                      | name.toLowerCase().contains("[mod]")
                                      | name.toLowerCase().contains("(pc)")
                                      | name.toLowerCase().contains("mp3")
                                      | name.toLowerCase().contains("flac")
                                      | name.toLowerCase().contains("soundtrack")
                                      | name.toLowerCase().contains("саундтрек")
                                      | name.toLowerCase().contains("музыка")
                                      | name.toLowerCase().contains("music"))) {
                                if (onlySeeded) {
                                  // The count is trimmed and compared to "0" exactly, so " 0 " is
                                  // dropped while "05" is kept, unlike the startsWith checks in
                                  // the other sources.
                                  if (!seeders.trim().equals("0")) {
                                    addRow(trObj);
                                  }
                                } else {
                                  addRow(trObj);
                                }
                              }
                              // Refreshes after every row, rejected ones included.
                              refreshResults();
                            } catch (Exception ex) {
                              Log.e("EXXXX" + i, ex.getMessage() + " / ");
                            }
                          }
                        } catch (Exception ex) {
                          Log.e("EGEWG", ex.getMessage() + " / ");
                        }
                      }
                    });
              }

              @Override
              public void onFailure(Call call, IOException e) {
                TorrentsApi.this.runOnUiThread(
                    new Runnable() {
                      @Override
                      public void run() {
                        pendingRequests = pendingRequests.replace("jackett", "");
                        refreshResults();
                      }
                    });
              }
            });
  }

  /**
   * Searches a site's browse page by searchTitle and year and scrapes each video result block into
   * a row. Runs when TrackerSwitches.Megapeer is on.
   */
  private void searchMegapeer() {
    pendingRequests += "megapeer";
    // Title and year are joined with a space, then percent-encoded as windows-1251. If that
    // charset is unavailable, the raw text is sent.
    String s = searchTitle + " " + searchYear;
    try {
      s = URLEncoder.encode(s, "windows-1251");
    } catch (Exception ignored) {
    }
    l72.f()
        .newCall(
            new Request.Builder()
                  .url(
                      "http://lmd.megapeer.ru/browse.php?search="
                              + s
                              + "&age=&cat=0&stype=0&sort=0&ascdesc=0")
                .build())
        .enqueue(
            new Callback() {
              @Override
              public void onResponse(Call call, Response response) {
                try {
                  pendingRequests = pendingRequests.replace("megapeer", "");
                  String srt = response.body().string();
                  // Splits on the category label that opens each result. Element 0 is the page
                  // text before the first result, so the loop starts at 1.
                  String[] posts =
                      srt.split("<div class=\"f-name\">&#127916; Кино, Видео и TV ");
                  for (int i = 1; i < posts.length; i++) {
                    // The page link is the first href of the result's title anchor, prefixed with
                    // the host.
                    String purl =
                        String.format(
                            "http://megapeer.ru%s",
                            RegexHelpers.firstGroup(
                                posts[i], "<a class=\"med tLink hl-tags bold\" href=\"([^\"]+)\""));
                    // Cursor parsing: cut to the title anchor, take its text up to </a> with the
                    // tags stripped as the name, then move to the download button and take its
                    // text up to the next tag as the size.
                    String tmp = posts[i].substring(posts[i].indexOf("<a class=\"med tLink hl-tags bold\""));
                    tmp = tmp.substring(tmp.indexOf(">") + 1);
                    String rest = tmp.substring(tmp.indexOf("</a>"));
                    String name = tmp.substring(0, tmp.indexOf("</a>")).replaceAll("<.*?>", "");
                    rest = rest.substring(rest.indexOf("<a class=\"gr-button tr-dl dl-stub\""));
                    rest = rest.substring(rest.indexOf(">") + 1);
                    String size = rest.substring(0, rest.indexOf("<")).trim();
                    JSONObject trObj = new JSONObject();
                    trObj.put("service", "megapeer");
                    // The id uses the last path segment of the page link, so a path ending in
                    // /torrent/123 gives mp_123.
                    trObj.put("id", "mp_" + Uri.parse(purl).getLastPathSegment());
                    trObj.put("url", purl);
                    // The download link swaps /torrent/ for /download/ and the page host for the
                    // host in the second replace.
                    trObj.put(
                        "download",
                        purl.replace("/torrent/", "/download/")
                            .replace("http://megapeer.ru", "http://lmd.megapeer.ru/"));
                    // No seed counts here, so with onlySeeded on, this source adds nothing.
                    trObj.put("seeds", "-1");
                    trObj.put("leechs", "-1");
                    trObj.put("size", size);
                    trObj.put("date", "01.01.1970");
                    trObj.put("title", name);
                    if (passesSizeFilter(size) && !matchesSkipFilter(name)) {
                      if (!onlySeeded) {
                        addRow(trObj);
                      }
                    }
                  }
                  refreshResults();
                } catch (Exception ignored) {
                }
              }

              @Override
              public void onFailure(Call call, IOException e) {
                pendingRequests = pendingRequests.replace("megapeer", "");
                refreshResults();
              }
            });
  }

  /**
   * Requests a results page for searchTitleRu and year and walks its table rows with a moving
   * cursor. Runs when TrackerSwitches.NnmclubDirect is on.
   */
  private void searchNnmClub() {
    pendingRequests = "nnmclub";
    l72.f()
        .newCall(new Request.Builder()
                .addHeader("User-Agent", UserAgents.desktopChrome())
                .url(String.format("https://searchtor.to/r/%s-%s", searchTitleRu, searchYear))
                .build())
        .enqueue(
            new Callback() {
              @Override
              public void onResponse(Call call, Response response) {
                pendingRequests = pendingRequests.replace("nnmclub", "");
                refreshResults();
                try {
                  String sourc = response.body().string();
                  // Each pass cuts sourc to just past the current row's magnet link, so the next
                  // pass finds the following row. The loop ends when no row start remains.
                  while (sourc.contains("<td><a href=\"")) {
                    JSONObject trObj = new JSONObject();
                    String tmp =
                        sourc.substring(sourc.indexOf("<td><a href=\"") + "<td><a href=\"".length());
                    String url = tmp.substring(0, tmp.indexOf("\""));
                    trObj.put("url", url);
                    // The id is the text after the first = in the row URL, so viewtopic.php?t=55
                    // gives nnm_55.
                    trObj.put("id", "nnm_" + url.substring(url.indexOf("=") + 1).trim());
                    tmp = tmp.substring(tmp.indexOf("\"")); // close
                    tmp = tmp.substring(tmp.indexOf(">") + 1); // start new cell
                    String name = tmp.substring(0, tmp.indexOf("<"));
                    trObj.put("title", name);
                    tmp = tmp.substring(tmp.indexOf("<"));
                    // The +4 skips the four characters of <td>. The next three cells are size,
                    // seeds and leechs, in that order.
                    tmp = tmp.substring(tmp.indexOf("<td>") + 4);
                    String size = tmp.substring(0, tmp.indexOf("<"));
                    trObj.put("size", size);
                    tmp = tmp.substring(tmp.indexOf("<"));
                    tmp = tmp.substring(tmp.indexOf("<td>") + 4);
                    String seeds = tmp.substring(0, tmp.indexOf("<"));
                    trObj.put("seeds", seeds);
                    tmp = tmp.substring(tmp.indexOf("<"));
                    tmp = tmp.substring(tmp.indexOf("<td>") + 4);
                    trObj.put("leechs", tmp.substring(0, tmp.indexOf("<")));
                    tmp = tmp.substring(tmp.indexOf("<"));
                    // 13 is the length of <td><a href=" including the quote, so tmp starts at the
                    // /magnet path, which becomes the download link on the same host.
                    tmp = tmp.substring(tmp.indexOf("<td><a href=\"/magnet") + 13);
                    sourc = tmp.substring(tmp.indexOf("\""));
                    trObj.put(
                        "download",
                        "https://searchtor.to" + tmp.substring(0, tmp.indexOf("\"")));
                    trObj.put("date", "01.01.1970");
                    trObj.put("service", "searchtor");
                    // Besides the size and skip filters, this drops titles with audio markers and
                    // requires the name to start with searchTitleRu, ignoring case.
                    if (passesSizeFilter(size)
                        && !matchesSkipFilter(name)
                        && !(name.toLowerCase().contains("mp3")
                            | name.toLowerCase().contains("flac")
                            | name.toLowerCase().contains("soundtrack")
                            | name.toLowerCase().contains("саундтрек")
                            | name.toLowerCase().contains("музыка")
                            | name.toLowerCase().contains("music"))
                        && name.toLowerCase().startsWith(searchTitleRu.toLowerCase())) {
                      if (onlySeeded) {
                        if (!seeds.startsWith("0")) {
                          addRow(trObj);
                        }
                      } else {
                        addRow(trObj);
                      }
                    }
                  }
                  refreshResults();
                } catch (Exception ex) {
                  Log.e("nnn", ex.getMessage() + " //");
                }
              }

              @Override
              public void onFailure(Call call, IOException e) {
                pendingRequests = pendingRequests.replace("nnmclub", "");
                refreshResults();
              }
            });
  }

  /**
   * POSTs a search form with searchTitleRu and year, plus fixed values for the other fields, and
   * scrapes each result's title link and the cells after it.
   */
  private void searchPirateBit() {
    pendingRequests += "pirate";
    FormBody formBody =
        new FormBody.Builder()
            .add("ss", String.format("%s %s", searchTitleRu, searchYear))
            .add("submit", "Поиск")
            .add("o", "1")
            .add("df", "1")
            .add("da", "1")
            .add("s", "2")
            .add("tm", "-1")
            .add("sns", "-1")
            .build();
    l72.f()
        .newCall(
            new Request.Builder().addHeader(
                            "User-Agent",
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML,"
                                + " like Gecko) Chrome/135.0.0.0 Safari/537.36")
                    .url("http://lazy.piratbit.fun" + "/tracker/")
                .method("POST", formBody)
                .build())
        .enqueue(
            new Callback() {
              @Override
              public void onResponse(Call call, Response response) {
                pendingRequests = pendingRequests.replace("pirate", "");
                refreshResults();
                try {
                  String source = response.body().string();
                  // The marker has two spaces before href, as the page sends it. Each pass ends by
                  // moving source past the row's time cell.
                  while (source.contains("<a class=\"genmed title\"  href=\"")) {
                    String tmp =
                        source.substring(
                            source.indexOf("<a class=\"genmed title\"  href=\"")
                                + "<a class=\"genmed title\"  href=\"".length());
                    // hrefEnd points at the closing quote and bracket. rest starts just after
                    // them, at the link text.
                    int hrefEnd = tmp.indexOf("\">");
                    String rest = tmp.substring(hrefEnd + 2);
                    String art = "http://lazy.piratbit.fun" + tmp.substring(0, hrefEnd).trim();
                    // The brackets make a character class, so every t, o, p, i, c, comma and slash
                    // is removed anywhere in the URL, not the word topic. The digits survive, so
                    // the id ends with the topic number.
                    String id = "pb_" + art.replaceAll("[topic,/]", "");

                    String tmp2 = rest.substring(rest.indexOf("</a>"));
                    String title = rest.substring(0, rest.indexOf("</a>")).replaceAll("<[^>]*>", "").trim();
                    // Row cells: size :: seeds :: leechs :: upload time in unix seconds
                    tmp2 = tmp2.substring(tmp2.indexOf("<div>") + 5);
                    // Non-breaking-space entities become spaces, so "1.4&nbsp;GB" reads as "1.4
                    // GB" for passesSizeFilter.
                    String size = tmp2.substring(0, tmp2.indexOf("</")).replace("&nbsp;", " ").trim();
                    tmp2 = tmp2.substring(tmp2.indexOf("</"));
                    tmp2 = tmp2.substring(tmp2.indexOf("<b>") + 3);
                    String seedCount = tmp2.substring(0, tmp2.indexOf("</")).trim();
                    tmp2 = tmp2.substring(tmp2.indexOf("</"));
                    tmp2 = tmp2.substring(tmp2.indexOf("<b>") + 3);
                    String leechCount = tmp2.substring(0, tmp2.indexOf("</")).trim();
                    tmp2 = tmp2.substring(tmp2.indexOf("</"));
                    tmp2 = tmp2.substring(tmp2.indexOf("<u>") + 3);
                    // The cursor is advanced before the time is read. The row is built from the
                    // values already taken.
                    source = tmp2.substring(tmp2.indexOf("</"));
                    String unixTime = tmp2.substring(0, tmp2.indexOf("</"));

                    SimpleDateFormat dateDef = new SimpleDateFormat("dd.MM.yyyy");
                    // The time cell is Unix seconds. Non-numeric text throws, and the catch ends
                    // the whole loop; rows added before that stay.
                    long unixSeconds = Long.parseLong(unixTime);
                    Date date = new Date(unixSeconds * 1000L);
                    String dateText = dateDef.format(date).trim();

                    String seeds = "0";
                    try {
                      // The round trip normalizes the count, so "007" becomes "7" and passes the
                      // startsWith("0") test below. Non-numeric text stays "0".
                      seeds = Integer.toString(Integer.parseInt(seedCount));
                    } catch (Exception ignored) {
                    }
                    String leechs = "0";
                    try {
                      leechs = Integer.toString(Integer.parseInt(leechCount));
                    } catch (Exception ignored) {
                    }
                    JSONObject trObj = new JSONObject();
                    trObj.put("service", "piratbit");
                    trObj.put("id", id);
                    trObj.put("url", art);
                    trObj.put("download", art);
                    trObj.put("seeds", seeds);
                    trObj.put("leechs", leechs);
                    trObj.put("size", size);
                    trObj.put("date", dateText);
                    trObj.put("title", title);
                    if (passesSizeFilter(size)
                        && !matchesSkipFilter(title)
                        && !(title.toLowerCase().contains("mp3")
                            | title.toLowerCase().contains("flac")
                            | title.toLowerCase().contains("soundtrack")
                            | title.toLowerCase().contains("саундтрек")
                            | title.toLowerCase().contains("музыка")
                            | title.toLowerCase().contains("music"))
                        && title.toLowerCase().startsWith(searchTitleRu.toLowerCase())) {
                      if (onlySeeded) {
                        if (!seeds.startsWith("0")) {
                          addRow(trObj);
                        }
                      } else {
                        addRow(trObj);
                      }
                    }
                  }
                  refreshResults();
                } catch (Exception ex) {
                  Log.e("ex", ex.getMessage());
                }
              }

              @Override
              public void onFailure(Call call, IOException e) {
                pendingRequests = pendingRequests.replace("pirate", "");
                refreshResults();
              }
            });
  }

  /**
   * Fetches a token, then runs one search with it in a fixed set of categories, limited to 100
   * results. Runs when TrackerSwitches.Rarbg is on.
   */
  private void searchRarbg() {
    pendingRequests += "rarbgst";
    l72.f()
        .newCall(
            new Request.Builder()
                .url(
                    "http://torrentapi.org/pubapi_v2.php?get_token=get_token&format=json&app_id=YOUR_APP_ID")
                .build())
        .enqueue(
            new Callback() {
              @Override
              public void onResponse(Call call, Response response) {
                try {
                  pendingRequests = pendingRequests.replace("rarbgst", "");
                  refreshResults();
                  String odgovor = response.body().string();
                  JSONObject tokObj = new JSONObject(odgovor);
                  String token = tokObj.getString("token");
                  // An empty token stops the search without a second request.
                  if (token.length() > 0) {
                    pendingRequests += "rarbgor";
                    l72.f()
                        .newCall(
                            new Request.Builder()
                                .url(
                                    String.format(
                                        "http://torrentapi.org/pubapi_v2.php?mode=search&token=%s&format=json_extended&app_id=YOUR_APP_ID&category=14;17;18;41;42;44;45;47;48;49;50;51;52&limit=100&search_string=%s %s",
                                        token, searchTitle, searchYear))
                                .build())
                        .enqueue(
                            new Callback() {
                              @Override
                              public void onResponse(Call call, Response response) {
                                try {
                                  pendingRequests = pendingRequests.replace("rarbgor", "");
                                  refreshResults();
                                  String odgovor = response.body().string();
                                  JSONObject drugi = new JSONObject(odgovor);
                                  JSONArray torrentResultz =
                                      drugi.getJSONArray("torrent_results");
                                  for (int i = 0; torrentResultz.length() > i; i++) {
                                    JSONObject tObj = torrentResultz.getJSONObject(i);
                                    JSONObject trObj = new JSONObject();
                                    trObj.put("service", "rarbg");
                                    // The id is the p query parameter of the info page URL.
                                    trObj.put(
                                        "id",
                                        Uri.parse(tObj.getString("info_page"))
                                            .getQueryParameter("p"));
                                    trObj.put("url", tObj.getString("info_page"));
                                    trObj.put("download", tObj.getString("download"));
                                    trObj.put("seeds", tObj.getString("seeders"));
                                    trObj.put("leechs", tObj.getString("leechers"));
                                    // The byte count is turned into display text by
                                    // Search.formatSize for the size column.
                                    trObj.put("size", Search.formatSize(tObj.getLong("size")));
                                    // pubdate is read as yyyy-MM-dd from its start, ignoring any
                                    // time after it, and stored as dd.MM.yyyy.
                                    trObj.put(
                                        "date",
                                        new SimpleDateFormat("dd.MM.yyyy")
                                            .format(
                                                new SimpleDateFormat("yyyy-MM-dd")
                                                    .parse(tObj.getString("pubdate"))));
                                    trObj.put(
                                        "title",
                                        String.format(
                                            "%s (%s)",
                                            tObj.getString("title"), tObj.getString("category")));
                                    if (passesSizeFilter(tObj.getString("size"))
                                        && !matchesSkipFilter(
                                            String.format(
                                                "%s (%s)",
                                                tObj.getString("title"),
                                                tObj.getString("category")))) {
                                      if (onlySeeded) {
                                        // The startsWith("0") test drops a count of "0".
                                        if (!tObj.getString("seeders").startsWith("0")) {
                                          addRow(trObj);
                                        }
                                      } else {
                                        addRow(trObj);
                                      }
                                    }
                                  }
                                  refreshResults();
                                } catch (Exception ignored) {
                                }
                              }

                              @Override
                              public void onFailure(Call call, IOException e) {
                                pendingRequests = pendingRequests.replace("rarbgor", "");
                                refreshResults();
                              }
                            });
                  }
                } catch (Exception ignored) {
                }
              }

              @Override
              public void onFailure(Call call, IOException e) {
                pendingRequests = pendingRequests.replace("rarbgst", "");
                refreshResults();
              }
            });
  }

  /**
   * Starts every search whose TrackerSwitches switch is on. The two aggregated searches always run and check
   * the tracker switches per row. The last search also needs TolokaLoggedPrefs.get.
   */
  private void startAllSearches() {
    // Each enabled source runs its own asynchronous request, so results arrive in any order and
    // the sort on refresh puts them back in the chosen order.
    if (TrackerSwitches.NnmclubDirect.isOn(TorrentsApi.this)) {
      searchNnmClub();
    }
    if (TrackerSwitches.Yts.isOn(TorrentsApi.this)) {
      searchYts();
    }
    if (TrackerSwitches.Fasttorrent.isOn(TorrentsApi.this)) {
      searchFastTorrent();
    }
    if (TrackerSwitches.Filmix.isOn(TorrentsApi.this)) {
      searchFilmix();
    }
    if (TrackerSwitches.Piratebit.isOn(TorrentsApi.this)) {
      searchPirateBit();
    }
    if (TrackerSwitches.Megapeer.isOn(TorrentsApi.this)) {
      searchMegapeer();
    }
    if (TrackerSwitches.Rarbg.isOn(TorrentsApi.this)) {
      searchRarbg();
    }
    searchJackettLocal();
    searchJackettApi();
    TrackerSwitches.Jackett.isOn(TorrentsApi.this);
    // The single & calls both methods, and toloka is searched only when its switch is on and the
    // login preference is true.
    boolean hasWeb = TrackerSwitches.Toloka.isOn(TorrentsApi.this) & TolokaLoggedPrefs.get(TorrentsApi.this);
    if (hasWeb) {
      searchToloka();
    }
  }

  /**
   * Shows the saved filter values and saves edits through TorrentSkipPatternPrefs, TorrentMinSizePrefs, TorrentMaxSizePrefs and TorrentOnlySeededPrefs. The fields the
   * filters use are read only in onCreate, so saved changes apply from the next search screen.
   */
  private void showFilterDialog() {
    View promptsView = getLayoutInflater().inflate(R.layout.dialog_torrent_api_filters, null);
    TextInputEditText skipPatternEditTxt =
        promptsView.findViewById(R.id.torrent_api_dialog_skip_if_contains);
    TextInputEditText minSizeEditTxt =
        promptsView.findViewById(R.id.torrent_api_dialog_skip_if_less);
    TextInputEditText maxSizeEditTxt =
        promptsView.findViewById(R.id.torrent_api_dialog_skip_if_big);
    SwitchCompat chkBxOnlySeeded = promptsView.findViewById(R.id.torrent_api_dialog_skip_if_seedoff);
    chkBxOnlySeeded.requestFocus();
    skipPatternEditTxt.setText(TorrentSkipPatternPrefs.get(this));
    // Double.toString gives "700.0", and stripping a trailing .0 shows 700, while 1.5 stays 1.5.
    minSizeEditTxt.setText(Double.toString(TorrentMinSizePrefs.get(this)).replaceAll("\\.0$", ""));
    maxSizeEditTxt.setText(Double.toString(TorrentMaxSizePrefs.get(this)).replaceAll("\\.0$", ""));
    chkBxOnlySeeded.setChecked(TorrentOnlySeededPrefs.get(this));
    // Build Alert Dialog
    MaterialDialog.Builder alertDialogBuilder;
    alertDialogBuilder = new MaterialDialog.Builder(TorrentsApi.this);
    alertDialogBuilder.title(R.string.filter);
    alertDialogBuilder.customView(promptsView, true);

    alertDialogBuilder.positiveText(R.string.subscriptions_dialog_save_btn);
    alertDialogBuilder.negativeText(R.string.mw_cancel);

    alertDialogBuilder.onPositive(
        new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(MaterialDialog dialog, DialogAction which) {
            TorrentOnlySeededPrefs.set(TorrentsApi.this, chkBxOnlySeeded.isChecked());
            TorrentSkipPatternPrefs.set(TorrentsApi.this, skipPatternEditTxt.getText().toString());
            String minSz = minSizeEditTxt.getText().toString();
            // An empty field saves 0.0. For the maximum this means no upper bound, and for the
            // minimum it accepts every size.
            if (minSz.length() > 0) {
              TorrentMinSizePrefs.set(TorrentsApi.this, Double.parseDouble(minSz));
            } else {
              TorrentMinSizePrefs.set(TorrentsApi.this, 0.0);
            }
            String maxSz = maxSizeEditTxt.getText().toString();
            if (maxSz.length() > 0) {
              TorrentMaxSizePrefs.set(TorrentsApi.this, Double.parseDouble(maxSz));
            } else {
              TorrentMaxSizePrefs.set(TorrentsApi.this, 0.0);
            }
            Toast.makeText(TorrentsApi.this, getString(R.string.torrent_filters_save_text), Toast.LENGTH_SHORT).show();
          }
        });
    alertDialogBuilder.show();
  }

  /**
   * Sends title and year with a fixed list of f[] filters and the saved session cookie, then reads
   * each result row with regular expressions. startAllSearches calls it only when the switch is on
   * and the login preference is set.
   */
  private void searchToloka() {
    pendingRequests += "tolokato";
    // Each doubled %% comes out of String.format as a single %, so f%5B%5D reaches the server as
    // the encoded name f[]. The two %s take the title and the year.
    l72.a
        .a()
        .newCall(new Request.Builder()
                .url(
                    String.format(
                        "https://toloka.to/tracker.php?shc=1&f%%5B%%5D=117&f%%5B%%5D=84&f%%5B%%5D=42&f%%5B%%5D=124&f%%5B%%5D=125&f%%5B%%5D=129&f%%5B%%5D=219&f%%5B%%5D=118&f%%5B%%5D=16&f%%5B%%5D=32&f%%5B%%5D=19&f%%5B%%5D=44&f%%5B%%5D=127&f%%5B%%5D=55&f%%5B%%5D=94&f%%5B%%5D=144&f%%5B%%5D=190&f%%5B%%5D=70&f%%5B%%5D=192&f%%5B%%5D=193&f%%5B%%5D=195&f%%5B%%5D=194&f%%5B%%5D=196&f%%5B%%5D=197&f%%5B%%5D=225&f%%5B%%5D=21&f%%5B%%5D=131&f%%5B%%5D=226&f%%5B%%5D=227&f%%5B%%5D=228&f%%5B%%5D=229&f%%5B%%5D=230&f%%5B%%5D=119&f%%5B%%5D=18&f%%5B%%5D=132&f%%5B%%5D=157&f%%5B%%5D=235&f%%5B%%5D=170&f%%5B%%5D=162&f%%5B%%5D=166&f%%5B%%5D=167&f%%5B%%5D=168&f%%5B%%5D=169&f%%5B%%5D=54&f%%5B%%5D=158&f%%5B%%5D=159&f%%5B%%5D=160&f%%5B%%5D=161&f%%5B%%5D=136&f%%5B%%5D=96&f%%5B%%5D=173&f%%5B%%5D=139&f%%5B%%5D=72&f%%5B%%5D=174&f%%5B%%5D=140&f%%5B%%5D=120&f%%5B%%5D=66&f%%5B%%5D=137&f%%5B%%5D=138&f%%5B%%5D=237&f%%5B%%5D=33&nm=%s %s",
                        searchTitle, searchYear))
                .addHeader("Cookie", String.format("toloka_sid=%s;", TolokaSidPrefs.get(App.getAppContext())))
                .build())
        .enqueue(
            new Callback() {
              @Override
              public void onResponse(Call call, Response response) {
                try {
                  pendingRequests = pendingRequests.replace("tolokato", "");
                  String srt = response.body().string();
                  // Each result row begins with this marker. Element 0 is the page text before the
                  // first row and is skipped.
                  String[] posts = srt.split("<tr class=\"prow");
                  for (int i = 1; i < posts.length; i++) {
                    String name;
                    JSONObject trObj = new JSONObject();
                    // name2 is the title and url is the download id. name, despite its name,
                    // receives the size cell, which is stored as size and checked by
                    // passesSizeFilter.
                    String name2 =
                        RegexHelpers.firstGroup(
                            posts[i], "class=\"topictitle genmed\"><a class=\"genmed\" href=\".*?\">(.*?)<\\/a>");
                    String url =
                        RegexHelpers.firstGroup(
                            posts[i], "window\\.location\\.href='download\\.php\\?id=(.*?)'");
                    name = RegexHelpers.firstGroup(posts[i], "<td align=\"center\" title=\"\" nowrap=\"nowrap\" class=\"gensmall\">(.*?)<\\/td>");
                    String seeds = RegexHelpers.firstGroup(posts[i], "class=\"seedmed\"><b>(.*?)<\\/b><\\/td>");
                    String leeches = RegexHelpers.firstGroup(posts[i], "<td align=\"center\" title=\"Завантажують\" class=\"leechmed\"><b>(.*?)<\\/b><\\/td>");
                    String date = RegexHelpers.firstGroup(posts[i], "<td align=\"center\" nowrap=\"nowrap\" title=\"Написане\" class=\"gensmall\">(.*?)<\\/td>");
                    String surl = RegexHelpers.firstGroup(posts[i], "<td title=\"\" class=\"topictitle genmed\"><a class=\"genmed\" href=\"(.*?)\">");
                    trObj.put("service", "toloka");
                    trObj.put("id", surl);
                    trObj.put("url", String.format("https://toloka.to/%s", surl));
                    trObj.put(
                        "download", String.format("https://toloka.to/download.php?id=%s", url));
                    trObj.put("seeds", seeds);
                    trObj.put("leechs", leeches);
                    trObj.put("size", name);
                    // The date is read as yyyy-MM-dd and written as dd.MM.yyyy. A parse failure
                    // ends the loop through the catch, which still refreshes so earlier rows
                    // appear.
                    trObj.put(
                        "date",
                        new SimpleDateFormat("dd.MM.yyyy")
                            .format(new SimpleDateFormat("yyyy-MM-dd").parse(date)));
                    trObj.put("title", name2);
                    if (passesSizeFilter(name) && !matchesSkipFilter(name2)) {
                      if (onlySeeded) {
                        if (!seeds.startsWith("0")) {
                          addRow(trObj);
                        }
                      } else {
                        addRow(trObj);
                      }
                    }
                  }
                  refreshResults();
                } catch (Exception ex) {
                  // Refreshes even on failure, so rows added before the error are shown.
                  refreshResults();
                }
              }

              @Override
              public void onFailure(Call call, IOException e) {
                pendingRequests = pendingRequests.replace("tolokato", "");
                refreshResults();
              }
            });
  }

  /**
   * Queries the endpoint from TorrentApiKey with the title and parses its data array on the UI
   * thread. It applies the same tracker switches, size and skip filters, and title markers as
   * searchJackettLocal. startAllSearches always calls it.
   */
  private void searchJackettApi() {
    pendingRequests += "jackett";
    l72.f()
        .newCall(new Request.Builder().url(TorrentApiKey() + searchTitle)
                .addHeader("User-Agent", TorrentApiKey1())
                .build())
        .enqueue(
            new Callback() {
              @Override
              public void onResponse(Call call, final Response response) {
                TorrentsApi.this.runOnUiThread(
                    new Runnable() {
                      @Override
                      public void run() {
                        try {
                          pendingRequests = pendingRequests.replace("jackett", "");
                          JSONObject jobj = new JSONObject(response.body().string());
                          JSONArray jarray = jobj.getJSONArray("data");
                          for (int i = 0; jarray.length() > i; i++) {
                            try {
                              JSONObject torObj = jarray.getJSONObject(i);
                              // Entries without a magnet are skipped, though the list still
                              // refreshes.
                              if (!torObj.has("magnet")) {
                                refreshResults();
                                continue;
                              }
                              SimpleDateFormat newFormat = new SimpleDateFormat("dd.MM.yyyy");
                              // date is Unix seconds, so it is multiplied by 1000L before
                              // formatting as dd.MM.yyyy.
                              String finalDates = newFormat.format(new Date(torObj.getLong("date") * 1000L));
                              String service = torObj.getString("tracker");
                              String name = torObj.getString("title");
                              String seeders = torObj.getString("seeders");
                              String link = torObj.getString("magnet");
                              String leechs = torObj.has("leechers") ? torObj.getString("leechers") : "0";
                              // The byte count is formatted first, and the size filter then parses
                              // that display text back into megabytes.
                              String sizename = Search.formatSize(torObj.getLong("size"));
                              String turl =
                                  "http://"
                                      + torObj.getString("tracker")
                                      + torObj.getString("topic_url");
                              JSONObject trObj = new JSONObject();
                              trObj.put("download", link);
                              trObj.put("leechs", leechs);
                              trObj.put("seeds", seeders);
                              trObj.put("date", finalDates);
                              trObj.put("size", sizename);
                              trObj.put("service", service);
                              trObj.put("title", name);
                              trObj.put("url", turl);
                              trObj.put("id", turl);
                              if (((service.toLowerCase().contains("1337x.to")
                                          & TrackerSwitches.Tracker1337x.isOn(TorrentsApi.this))
                                      | (service.toLowerCase().contains("kinozal")
                                          & TrackerSwitches.Kinozal.isOn(TorrentsApi.this))
                                      | (service.toLowerCase().contains("rutor")
                                          & TrackerSwitches.Rutor.isOn(TorrentsApi.this))
                                      | (service.toLowerCase().contains("underverse")
                                          & TrackerSwitches.Underverse.isOn(TorrentsApi.this))
                                      | (service.toLowerCase().contains("rutracker")
                                          & TrackerSwitches.Rutracker.isOn(TorrentsApi.this))
                                      | (service.toLowerCase().contains("nnmclub")
                                          & TrackerSwitches.Nnmclub.isOn(TorrentsApi.this)))
                                  && passesSizeFilter(sizename)
                                  && !matchesSkipFilter(name)
                                  && !(name.toLowerCase().contains(" pc ")
                                      | name.toLowerCase().contains("repack")
                                      | name.toLowerCase().contains("[mod]")
                                      | name.toLowerCase().contains("(pc)")
                                      | name.toLowerCase().contains("mp3")
                                      | name.toLowerCase().contains("flac")
                                      | name.toLowerCase().contains("soundtrack")
                                      | name.toLowerCase().contains("саундтрек")
                                      | name.toLowerCase().contains("музыка")
                                      | name.toLowerCase().contains("music"))) {
                                if (onlySeeded) {
                                  if (!seeders.trim().equals("0")) {
                                    addRow(trObj);
                                  }
                                } else {
                                  addRow(trObj);
                                }
                              }
                              refreshResults();
                            } catch (Exception ex) {
                              Log.e("EXXXX" + i, ex.getMessage() + " / ");
                            }
                          }
                        } catch (Exception ex) {
                          Log.e("EGEWG", ex.getMessage() + " / ");
                        }
                      }
                    });
              }

              @Override
              public void onFailure(Call call, IOException e) {
                TorrentsApi.this.runOnUiThread(
                    new Runnable() {
                      @Override
                      public void run() {
                        pendingRequests = pendingRequests.replace("jackett", "");
                        refreshResults();
                      }
                    });
              }
            });
  }

  /**
   * Can be called from any thread, since it posts to the UI thread. Each call builds a new adapter
   * from a fresh sort of all rows, and errors are only logged.
   */
  private void refreshResults() {
    runOnUiThread(
        new Runnable() {
          @Override
          public void run() {
            try {
              // An empty token string means no request is outstanding.
              if (pendingRequests.length() > 0) {
                setLoadingVisible(true);
              } else {
                setLoadingVisible(false);
              }
              TorrentsApiAdapter adapter =
                  new TorrentsApiAdapter(TorrentsApi.this, sortResults(torrentResults));
              resultsList.setAdapter(adapter);
            } catch (Exception ey) {
              Log.e("eex", ey.getMessage() + " / ");
            }
          }
        });
  }

  /**
   * GONE rather than INVISIBLE, so the indicator takes no layout space once requests finish.
   */
  private void setLoadingVisible(boolean visibility) {
    if (visibility) {
      loadingView.setVisibility(View.VISIBLE);
    } else {
      loadingView.setVisibility(View.GONE);
    }
  }

  /**
   * Turns size text into megabytes by keeping digits and dots, multiplying by 1024 when gb or гб
   * appears. "1.4 GB" gives 1433.6. Text that yields no parsable number, such as an empty cell,
   * returns true, so the row is kept.
   */
  private boolean passesSizeFilter(String sizeText) {
    try {
      // With maxSizeMb at 0, only the minimum applies. Otherwise both bounds are inclusive: with
      // min 700 and max 2000, 700 and 2000 pass while 2000.5 fails.
      if (maxSizeMb == 0) {
        boolean gb = sizeText.toLowerCase().contains("gb") | sizeText.toLowerCase().contains("гб");
        double sz = Double.parseDouble(sizeText.replaceAll("[^0-9.]", ""));
        if (gb) sz *= 1024;
        return sz >= minSizeMb;
      } else {
        boolean gb = sizeText.toLowerCase().contains("gb") | sizeText.toLowerCase().contains("гб");
        double sz = Double.parseDouble(sizeText.replaceAll("[^0-9.]", ""));
        if (gb) sz *= 1024;
        boolean tooSmall = sz < minSizeMb;
        boolean tooBig = sz > maxSizeMb;
        return !(tooSmall | tooBig);
      }
    } catch (Exception ignored) {
      return true;
    }
  }

  /**
   * Compiles skipPattern on each call and searches anywhere in the lowercased title. The pattern
   * is used as stored, so "cam|ts" matches "Film TS" through "film ts".
   */
  private boolean matchesSkipFilter(String title) {
    if (skipPattern.length() > 0) {
      Pattern p = Pattern.compile(skipPattern);
      Matcher m = p.matcher(title.toLowerCase());
      return m.find();
    }
    return false;
  }

  /**
   * Finishes the screen, then returns the superclass result.
   */
  @Override
  public boolean onSupportNavigateUp() {
    finish();
    return super.onSupportNavigateUp();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultToggle == 0) {
      // Only every other result is handled. resultToggle flips on each call, and AdsHelper.maybeShowInterstitial runs only
      // when it was 0 and the request code is 127, 128 or 129.
      if (requestCode == 128 | requestCode == 127 | requestCode == 129) {
        AdsHelper.maybeShowInterstitial(this, false);
      }
      resultToggle = 1;
    } else {
      resultToggle = 0;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // setTheme has to run before super.onCreate and setContentView to take effect. Names
    // containing White or Dark, or equal to Black ignoring case, select a style, and any other
    // value keeps the default theme.
    if (AppThemePrefs.get(this).contains("White")) {
      setTheme(R.style.AppTheme);
    } else if (AppThemePrefs.get(this).contains("Dark")) {
      setTheme(R.style.AppDarkTheme_actionBar);
    } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
      setTheme(R.style.AppBlackTheme_actionBar);
    }
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_torrents_api);
    resultToggle = 0;
    // q marks a launch with search terms. o, y and fx are read from the same extras.
    if (getIntent().hasExtra("q")) {
      searchTitleRu = getIntent().getExtras().getString("q");
      searchTitle = getIntent().getExtras().getString("o");
      searchYear = getIntent().getExtras().getString("y");
      filmixId = getIntent().getExtras().getString("fx");
      // A missing or empty o falls back to q, so searchTitle is set whenever q is.
      if (searchTitle == null) {
        searchTitle = searchTitleRu;
      } else if (searchTitle.length() == 0) {
        searchTitle = searchTitleRu;
      }
    } else {
      // finish only schedules closing. The rest of onCreate still runs, using the static values
      // already held.
      finish();
    }
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setTitle(R.string.torrent_search);
    getSupportActionBar().setSubtitle(searchTitleRu + " / " + searchTitle + " / " + searchYear);
    // The filters are read once here. Edits saved from showFilterDialog apply only from the next
    // onCreate.
    skipPattern = TorrentSkipPatternPrefs.get(TorrentsApi.this);
    // Commas become alternation, so the saved text "cam,ts" becomes the regex cam|ts.
    skipPattern = skipPattern.replace(",", "|");
    onlySeeded = TorrentOnlySeededPrefs.get(TorrentsApi.this);
    maxSizeMb = TorrentMaxSizePrefs.get(TorrentsApi.this);
    minSizeMb = TorrentMinSizePrefs.get(TorrentsApi.this);
    // Static state can remain from an earlier instance, so it is cleared before any search starts.
    pendingRequests = "";
    torrentResults = new JSONArray();
    sortOrder = SortingPreferences.get(TorrentsApi.this);
    loadingView = findViewById(R.id.tor_api_loading);
    resultsList = findViewById(R.id.torrents_api_list);
    resultsList.setOnItemClickListener(
        new AdapterView.OnItemClickListener() {
          @Override
          public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
              // Indexes torrentResults by list position, which sortResults keeps aligned with the
              // adapter order.
              String downloadLink = torrentResults.getJSONObject(position).getString("download");
              String itemID = torrentResults.getJSONObject(position).getString("id");
              // The first tap on an id records it through moveToEnd and shows the viewed icon on
              // that row's view.
              if (!TrackerHistoryDatabase.contains(itemID)) {
                TrackerHistoryDatabase.moveToEnd(itemID);
                ImageView iconImageView = view.findViewById(R.id.torrent_api_viewed_icon);
                iconImageView.setVisibility(View.VISIBLE);
              }
              // The first match wins, so a magnet link reaches openMagnet only if it contains
              // neither torlook.info nor fast-torrent. A link that matches no check opens nothing.
              if (downloadLink.contains("torlook.info")) {
                TorrentLinkHelper.openTorlookPage(downloadLink, TorrentsApi.this);
              } else if (downloadLink.contains("fast-torrent")) {
                TorrentLinkHelper.downloadTorrentFile(downloadLink, TorrentsApi.this);
              } else if (downloadLink.startsWith("magnet")) {
                TorrentClient.openMagnet(TorrentsApi.this, downloadLink);
              } else if (downloadLink.startsWith("https://yts")) {
                TorrentClient.downloadTorrent(TorrentsApi.this, downloadLink);
              } else if (downloadLink.contains("megapeer.ru")) {
                TorrentClient.downloadTorrent(TorrentsApi.this, downloadLink);
              } else if (downloadLink.contains("searchtor")) {
                TorrentLinkHelper.followRedirectToMagnet(downloadLink, TorrentsApi.this);
              } else if (downloadLink.contains("toloka")) {
                TorrentLinkHelper.downloadTolokaFile(downloadLink, TorrentsApi.this);
              } else if (downloadLink.contains("vidak.icu")) {
                TorrentLinkHelper.openMagnetFromPage(downloadLink, TorrentsApi.this);
              } else if (downloadLink.contains("labtor")) {
                TorrentLinkHelper.openKinopadMagnet(downloadLink, TorrentsApi.this);
              }
            } catch (Exception ex) {
              // Any exception, including a row without a download or id key, shows this toast.
              Toast.makeText(
                      TorrentsApi.this, getString(R.string.empty_url_for_selected_file), Toast.LENGTH_SHORT)
                  .show();
            }
          }
        });
    resultsList.setOnItemLongClickListener(
        new AdapterView.OnItemLongClickListener() {
          @Override
          public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            try {
              final JSONObject trObj = torrentResults.getJSONObject(position);
              // Rows with a url key get a third option that opens the page. The others offer only
              // copy and share.
              if (trObj.has("url")) {
                new MaterialDialog.Builder(TorrentsApi.this)
                    .title(R.string.check_option)
                    .items(new String[] {"Копировать ссылку", "Поделиться ссылкой", "Подробно о торренте"})
                    .itemsCallback(
                        new MaterialDialog.ListCallback() {
                          @Override
                          public void onSelection(MaterialDialog dialog, View view, int which, CharSequence items) {
                            switch (which) {
                              case 0:
                                try {
                                  ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                  ClipData clip =
                                      ClipData.newPlainText("Torrent Link", trObj.getString("download"));
                                  clipboard.setPrimaryClip(clip);
                                } catch (Exception ignored) {
                                }
                                break;
                              case 1:
                                try {
                                  Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                  shareIntent.setType("text/plain");
                                  shareIntent.putExtra(
                                      Intent.EXTRA_SUBJECT, "Ссылка на торрент: " + trObj.getString("title"));
                                  shareIntent.putExtra(Intent.EXTRA_TEXT, trObj.getString("download"));
                                  startActivity(Intent.createChooser(shareIntent, "Поделиться торрентом"));
                                } catch (Exception ignored) {
                                }
                                break;
                              case 2:
                                try {
                                  BrowserOpener.open(TorrentsApi.this, trObj.getString("url"));
                                } catch (Exception ignored) {
                                }
                                break;
                            }
                          }
                        })
                    .show();
              } else {
                new MaterialDialog.Builder(TorrentsApi.this)
                    .title(R.string.check_option)
                    .items(new String[] {"Копировать ссылку", "Поделиться ссылкой"})
                    .itemsCallback(
                        new MaterialDialog.ListCallback() {
                          @Override
                          public void onSelection(MaterialDialog dialog, View view, int which, CharSequence items) {
                            switch (which) {
                              case 0:
                                try {
                                  ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                  ClipData clip =
                                      ClipData.newPlainText("Torrent Link from", trObj.getString("download"));
                                  clipboard.setPrimaryClip(clip);
                                } catch (Exception ignored) {
                                }
                                break;
                              case 1:
                                try {
                                  Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                  shareIntent.setType("text/plain");
                                  shareIntent.putExtra(
                                      Intent.EXTRA_SUBJECT, "Ссылка на торрент: " + trObj.getString("title"));
                                  shareIntent.putExtra(Intent.EXTRA_TEXT, trObj.getString("download"));
                                  startActivity(Intent.createChooser(shareIntent, "Поделиться торрентом"));
                                } catch (Exception ignored) {
                                }
                                break;
                            }
                          }
                        })
                    .show();
              }
            } catch (Exception ignored) {
            }
            // Returning true consumes the long press, so the item click listener does not also
            // fire.
            return true;
          }
        });
    startAllSearches();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.torrents_api, menu);
    // Marks the saved order's item as checked. An unknown order leaves none checked.
    switch (sortOrder) {
      case "seeds":
        menu.findItem(R.id.tor_sorting_seed).setChecked(true);
        break;
      case "leechs":
        menu.findItem(R.id.tor_sorting_leech).setChecked(true);
        break;
      case "size":
        menu.findItem(R.id.tor_sorting_size).setChecked(true);
        break;
      case "name":
        menu.findItem(R.id.tor_sorting_abc).setChecked(true);
        break;
      case "date":
        menu.findItem(R.id.tor_sorting_date).setChecked(true);
        break;
      case "service":
        menu.findItem(R.id.tor_sorting_service).setChecked(true);
        break;
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Checks whichever item was selected, before the switch decides what it does.
    item.setChecked(true);
    switch (id) {
      case R.id.torrent_api_filters:
        showFilterDialog();
        return true;
      case R.id.tor_sorting_seed:
        sortOrder = "seeds";
        // Saved through SortingPreferences.set so the next screen starts with this order; refreshResults re-sorts
        // the current rows now.
        SortingPreferences.set(TorrentsApi.this, "seeds");
        refreshResults();
        return true;
      case R.id.tor_sorting_leech:
        sortOrder = "leechs";
        SortingPreferences.set(TorrentsApi.this, "leechs");
        refreshResults();
        return true;
      case R.id.tor_sorting_size:
        sortOrder = "size";
        SortingPreferences.set(TorrentsApi.this, "size");
        refreshResults();
        return true;
      case R.id.tor_sorting_abc:
        sortOrder = "name";
        SortingPreferences.set(TorrentsApi.this, "name");
        refreshResults();
        return true;
      case R.id.tor_sorting_date:
        sortOrder = "date";
        SortingPreferences.set(TorrentsApi.this, "date");
        refreshResults();
        return true;
      case R.id.tor_sorting_service:
        sortOrder = "service";
        SortingPreferences.set(TorrentsApi.this, "service");
        refreshResults();
        return true;
      case android.R.id.home:
        finish();
        return true;
      case R.id.torrent_api_settings:
        // Opens settings and finishes this screen, so leaving settings does not return to these
        // results.
        Intent intent1 = new android.content.Intent(TorrentsApi.this, Settings.class);
        startActivity(intent1);
        finish();
        return true;
    }
    return true;
  }

  @Override
  protected void onStart() {
    // Requests the banner before the superclass onStart.
    AdsHelper.showBanner(TorrentsApi.this);
    super.onStart();
  }

  /**
   * Static helpers, each taking a link and the activity. They fetch what the link points to, pull
   * out a magnet or a .torrent file, and hand it to TorrentClient.
   */
  private static class TorrentLinkHelper {
    /**
     * Reads the whole response body into memory, writes it to TorrentPaths.c, then passes that file to
     * TorrentClient.openTorrentFile. Any failure shows a toast.
     */
    private static void downloadTorrentFile(String url, Activity activity) {
      try {
        // Okio.sink opens this file without appending, so each download replaces the previous
        // file's contents.
        File file = TorrentPaths.c;

        Request req =
            new Request.Builder()
                .addHeader(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like"
                        + " Gecko) Chrome/135.0.0.0 Safari/537.36")
                .url(url)
                .build();

        Response response = l72.g().newCall(req).execute();
        // The response is closed before throwing, which releases its connection. The catch then
        // shows the error toast.
        if (!response.isSuccessful()) {
          response.close();
          throw new IOException("HTTP " + response.code());
        }
        byte[] data = response.body().bytes();

        // The finally closes the sink even if the write or flush throws.
        BufferedSink sink = Okio.buffer(Okio.sink(file));
        try {
          sink.write(data);
          sink.flush();
        } finally {
          sink.close();
        }

        // Runs only after the whole body has been written and the sink closed.
        TorrentClient.openTorrentFile(activity, file);

      } catch (Exception ex) {
        Toast.makeText(activity, activity.getString(R.string.torrent_download_error), Toast.LENGTH_SHORT).show();
      }
    }

    /**
     * Fetches the page with a fixed cookie and a desktop User-Agent, then opens the first magnet
     * link found in it. If the page has none, nothing happens.
     */
    private static void openKinopadMagnet(String link, Activity activity) {
      l72.a
          .a()
          .newCall(new Request.Builder()
                  .url(link)
                  .addHeader("Cookie", "dle_user_id=USER_ID; dle_password=PASSWORD_HASH; dle_newpm=0;")
                  .addHeader("User-Agent", UserAgents.desktopChrome())
                  .build())
          .enqueue(
              new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                  try {
                    String res = response.body().string();
                    // Takes the text from the first magnet:?xt= up to the next double quote, so
                    // href="magnet:?xt=urn:btih:AB&dn=x" yields magnet:?xt=urn:btih:AB&dn=x.
                    if (res.contains("magnet:?xt=")) {
                      String magnet = res.substring(res.indexOf("magnet:?xt="));
                      magnet = magnet.substring(0, magnet.indexOf("\""));
                      String finalMagnet = magnet;
                      // TorrentClient.openMagnet is called on the UI thread.
                      activity.runOnUiThread(
                          new Runnable() {
                            @Override
                            public void run() {
                              TorrentClient.openMagnet(activity, finalMagnet);
                            }
                          });
                    }
                  } catch (Exception ex) {
                    Log.e("KINOPAD_EX", ex.getMessage());
                  }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                  Log.e("KINOPAD_ERR", e.getMessage());
                }
              });
    }

    /**
     * Same extraction as openKinopadMagnet, but with the longer marker magnet:?xt=u and no cookie.
     */
    private static void openMagnetFromPage(String url, Activity activity) {
      l72.f()
          .newCall(new Request.Builder()
                  .url(url)
                  .addHeader(
                      "User-Agent",
                      "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like"
                          + " Gecko) Chrome/135.0.0.0 Safari/537.36")
                  .build())
          .enqueue(
              new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                  try {
                    String res = response.body().string();
                    if (res.contains("magnet:?xt=u")) {
                      String magnet = res.substring(res.indexOf("magnet:?xt=u"));
                      magnet = magnet.substring(0, magnet.indexOf("\""));
                      String finalMagnet = magnet;
                      activity.runOnUiThread(
                          new Runnable() {
                            @Override
                            public void run() {
                              TorrentClient.openMagnet(activity, finalMagnet);
                            }
                          });
                    }
                  } catch (Exception ex) {
                    Log.e("ex", ex.getMessage() + "/");
                  }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                  Log.e("pb, faile", "f: " + e.getMessage());
                }
              });
    }

    /**
     * Redirects are turned off, so the response is the redirect itself and its Location header
     * holds the magnet link.
     */
    private static void followRedirectToMagnet(String url, Activity activity) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.followRedirects(false);
      OkHttpClient clientForRedirect = builder.build();
      clientForRedirect
          .newCall(new Request.Builder().url(url).build())
          .enqueue(
              new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                  try {
                    // The header is passed to openMagnet unchanged, null included when the server
                    // sends none.
                    String location = response.header("Location");
                    activity.runOnUiThread(
                        new Runnable() {
                          @Override
                          public void run() {
                            TorrentClient.openMagnet(activity, location);
                          }
                        });
                  } catch (Exception ex) {
                    Log.e("EXXX", ex.getMessage() + " / ");
                  }
                }

                @Override
                public void onFailure(Call call, IOException e) {}
              });
    }

    /**
     * Downloads the .torrent file with the saved session cookie into TorrentPaths.d and opens it.
     * Any failure shows a toast with the exception message.
     */
    private static void downloadTolokaFile(String url, Activity activity) {
      activity.runOnUiThread(
          new Runnable() {
            @Override
            public void run() {
              try {
                File file = TorrentPaths.d;

                Request req =
                    new Request.Builder()
                        .url(url)
                        .addHeader(
                            "Cookie", String.format("toloka_sid=%s;", TolokaSidPrefs.get(App.getAppContext())))
                        .build();

                // Uses the same client call as searchToloka, so the request carries that source's
                // cookie handling.
                Response response = l72.a.a().newCall(req).execute();
                if (!response.isSuccessful()) {
                  response.close();
                  throw new IOException("HTTP " + response.code());
                }
                byte[] data = response.body().bytes();

                BufferedSink sink = Okio.buffer(Okio.sink(file));
                try {
                  sink.write(data);
                  sink.flush();
                } finally {
                  sink.close();
                }

                TorrentClient.openTorrentFile(activity, file);

              } catch (Exception ex) {
                Toast.makeText(
                        activity,
                        "Не удалось загрузить торрент файл: " + ex.getMessage(),
                        Toast.LENGTH_SHORT)
                    .show();
              }
            }
          });
    }

    /**
     * PlayerLoading.show(activity, true) is paired with PlayerLoading.show(activity, false) in both callbacks. The magnet is
     * the href captured from the script that fills #seconds_timer. Any exception while reading or
     * opening it shows a toast.
     */
    private static void openTorlookPage(String torUrl, Activity activity) {
      // Shows the indicator before the request. Both callbacks hide it on the UI thread.
      PlayerLoading.show(activity, true);
      l72.g()
          .newCall(
              new Request.Builder()
                  .url(torUrl + "?fancybox=true")
                  .addHeader("x-requested-with", "XMLHttpRequest")
                  .addHeader(
                      "user-agent",
                      "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like"
                          + " Gecko) Chrome/135.0.0.0 Safari/537.36")
                  .build())
          .enqueue(
              new Callback() {
                @Override
                public void onResponse(Call call, final Response response) {
                  activity.runOnUiThread(
                      new Runnable() {
                        @Override
                        public void run() {
                          // Hidden before reading the body, so it is dismissed even when parsing
                          // fails.
                          PlayerLoading.show(activity, false);
                          try {
                            String indata = response.body().string();
                            // Captures the href inside the script that fills #seconds_timer. The
                            // result goes to openMagnet without further checks.
                            String magnet =
                                RegexHelpers.firstGroup(
                                    indata, "\\$\\(\"#seconds_timer\"\\).html\\(\"<a href='([^\"]+)'>");
                            TorrentClient.openMagnet(activity, magnet);
                          } catch (Exception ey) {
                            Toast.makeText(
                                    App.getAppContext(),
                                    "Не удалось загрузить страницу torlook: " + ey.getMessage(),
                                    Toast.LENGTH_SHORT)
                                .show();
                          }
                        }
                      });
                }

                @Override
                public void onFailure(Call call, final IOException e) {
                  activity.runOnUiThread(
                      new Runnable() {
                        @Override
                        public void run() {
                          PlayerLoading.show(activity, false);
                          Toast.makeText(
                                  App.getAppContext(),
                                  "Не удалось загрузить страницу torlook: " + e.getMessage(),
                                  Toast.LENGTH_SHORT)
                              .show();
                        }
                      });
                }
              });
    }
  }
}
