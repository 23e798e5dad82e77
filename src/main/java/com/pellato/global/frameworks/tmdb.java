/*
 * Looks up TMDb data for a TV show in two chained requests. A search by title and first-air year
 * picks the first match, then a second request fetches either one episode or one season. search
 * hands each step to SearchCallback, EpisodeFetcher and EpisodeCallback, ending in
 * EpisodeDialogTask; showSeason runs the same chain inline with nested anonymous callbacks and
 * shows a season dialog. Both turn the loading indicator on first, and each success or failure
 * branch turns it off. The native key methods resolve against the library App loads at startup,
 * and the ad unit accessors prefer a non-empty override over them.
 */
package com.pellato.global.frameworks;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.l72;
import com.bumptech.glide.Glide;
import okhttp3.Call;
import app.ads.internal.TmdbBannerKey;
import okhttp3.Callback;
import app.ads.internal.PlayerLoading;
import app.ads.internal.TmdbFullKey;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Looks up TV season and episode info on The Movie Database (TMDb) and
 * shows it in dialogs. The episode lookup continues in {@link SearchCallback}.
 */
public class tmdb {

    /* Keys implemented in the native library. */

    public static native String TMDbFull();
    public static native String TMDbBnr();
    public static native String TMDbGgl();
    public static native String TMDbNtv4();
    public static native String TMDbApi();

    /** Search for a TV show and show the info dialog of the given episode. */
    public static void search(Context context, String title, String firstAirDate, String season, String series) {
        // Keeps only the year: "2019-03-14" becomes "2019", while a string of four or fewer
        // characters is sent as is. A null date throws here before any request.
        String firstAirYear = firstAirDate.length() > 4 ? firstAirDate.substring(0, 4) : firstAirDate;
        // The context must be an Activity, which the callbacks need for runOnUiThread and dialogs;
        // anything else throws ClassCastException before the indicator is shown.
        final Activity activity = (Activity) context;
        PlayerLoading.show(context, true);
        OkHttpClient client = l72.f();
        // Title and year are URL-encoded so spaces or ampersands in a title can't break the query;
        // only the first result page is asked for.
        Request req = new Request.Builder()
                .url("https://api.themoviedb.org/3/search/tv?api_key=YOUR_TMDB_API_KEY"
                        + "&language=ru-RU&query=" + Uri.encode(title) + "&page=1&first_air_date_year="
                        + Uri.encode(firstAirYear))
                .build();
        // Season and series ride along in SearchCallback for the second request; enqueue returns
        // at once.
        client.newCall(req).enqueue(new SearchCallback(activity, context, season, series));
    }

    /** Resolve & display season info for a TV list item. */
    public static void showSeason(Context context, String title, String firstAir, String seasonNum) {
        // Same year trimming as in search.
        String firstAirYear = firstAir.length() > 4 ? firstAir.substring(0, 4) : firstAir;
        final Activity activity = (Activity) context;
        PlayerLoading.show(context, true);
        OkHttpClient client = l72.f();
        Request firstReq = new Request.Builder()
                .url("https://api.themoviedb.org/3/search/tv?api_key=YOUR_TMDB_API_KEY"
                        + "&language=ru-RU&query=" + Uri.encode(title) + "&page=1&first_air_date_year="
                        + Uri.encode(firstAirYear))
                .build();
        // OkHttp calls these methods on a background thread, so every branch posts its UI work
        // through runOnUiThread.
        client.newCall(firstReq).enqueue(new Callback() {
            /* (1) Stage 1: TV search returned a JSON list of matches. */
            @Override public void onResponse(Call call, Response response) {
                activity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        try {
                            String json = response.body().string();
                            JSONObject root = new JSONObject(json);
                            // Only the first match is used; an empty results array throws and is
                            // caught below.
                            String tvId = root.getJSONArray("results").getJSONObject(0).getString("id");
                            OkHttpClient innerClient = l72.f();
                            Request innerReq = new Request.Builder()
                                    .url(String.format("https://api.themoviedb.org/3/tv/%s/season/%s?api_key=YOUR_TMDB_API_KEY",
                                            Uri.encode(tvId), Uri.encode(seasonNum)))
                                    .build();
                            // The indicator stays on while the season request runs.
                            innerClient.newCall(innerReq).enqueue(new Callback() {
                                @Override public void onResponse(Call call, Response response) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override public void run() {
                                            // Hidden first so it goes off even when parsing then
                                            // fails.
                                            PlayerLoading.show(context, false);
                                            try {
                                                String json2 = response.body().string();
                                                JSONObject root2 = new JSONObject(json2);
                                                View content = activity
                                                        .getLayoutInflater()
                                                        .inflate(R.layout.dialog_tmdb_season, null);
                                                ((TextView) content.findViewById(R.id.tmdb_season_title))
                                                        .setText(root2.getString("name"));
                                                Glide.with(activity)
                                                        .load(String.format("https://image.tmdb.org/t/p/w500%s",
                                                                root2.getString("poster_path")))
                                                        .into((ImageView) content.findViewById(R.id.tmdb_season_image));
                                                // The episode count is the length of the episodes
                                                // array; ten episodes give "10 - СЕРИЙ" followed by
                                                // the dot and the formatted air date.
                                                int epCount = root2.getJSONArray("episodes").length();
                                                String airDate = root2.getString("air_date");
                                                ((TextView) content.findViewById(R.id.tmdb_season_subtitle))
                                                        .setText(String.format("%d - СЕРИЙ%s%s",
                                                                epCount, "\u30fb", formatAirDate(airDate)));
                                                ((TextView) content.findViewById(R.id.tmdb_season_desc))
                                                        .setText(root2.getString("overview"));
                                                new AlertDialog.Builder(activity).setView(content)
                                                        .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                                                            // Empty listener; the button press alone dismisses
                                                            // the dialog.
                                                            @Override public void onClick(DialogInterface d, int w) { }
                                                        })
                                                        .show();
                                            } catch (Exception ex) {
                                                // getMessage() may be null, which concatenation
                                                // turns into the text "null".
                                                Log.e("EwXXX", ex.getMessage() + " / ");
                                                Toast.makeText(activity, "Не удалось получить инфо", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                }

                                /* (2) Stage 2 fails — season request error. */
                                @Override public void onFailure(Call call, IOException e) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override public void run() {
                                            PlayerLoading.show(context, false);
                                            Toast.makeText(context, "Не удалось получить инфо", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            });
                        } catch (Exception ex) {
                            // Reached when the search body can't be read or parsed, for example
                            // with no results; the indicator was still on, so it is hidden here.
                            PlayerLoading.show(context, false);
                            Log.e("EXXX", ex.getMessage() + " / ");
                            Toast.makeText(activity, "Не удалось получить инфо", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            /* (3) Stage 1 fails — search request error. */
            @Override public void onFailure(Call call, IOException e) {
                // Logged on the OkHttp thread; only the indicator and toast move to the UI thread.
                Log.e("EFIALE", e.getMessage() + " / ");
                activity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        PlayerLoading.show(context, false);
                        Toast.makeText(context, "Не удалось получить инфо", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Reformats a "yyyy-MM-dd" date as "dd LLL yyyy"; returns the input
     * unchanged if it can't be parsed.
     */
    static String formatAirDate(String raw) {
        // Starting from the input means an unparseable value comes back unchanged.
        String result = raw;
        String format1 = "yyyy-MM-dd";
        // Built per call with the default locale. parse reads from the start of the text, so
        // "2019-03-14" becomes a Date; a null input throws NullPointerException, which the catch
        // below does not handle.
        DateFormat df1 = new SimpleDateFormat(format1);
        try {
            Date d = df1.parse(result);
            // LLL is the stand-alone short month name in the default locale, so in English the
            // example above renders as "14 Mar 2019".
            String format2 = "dd LLL yyyy";
            DateFormat df2 = new SimpleDateFormat(format2);
            result = df2.format(d);
        } catch (ParseException ignored) {
            // swallow — caller keeps the raw value
        }
        return result;
    }

    /**
     * A non-empty TmdbBannerKey.get() value takes precedence. Otherwise the native TMDbBnr() value is
     * returned.
     */
    public static String bannerAdUnitId() {
        String result;
        /* Fall back on the native default when empty. */
        if (TmdbBannerKey.get().length() == 0) {
            result = tmdb.TMDbBnr();
        } else {
            result = TmdbBannerKey.get();
        }
        return result;
    }

    /**
     * A non-empty TmdbFullKey.get() value takes precedence. Otherwise the native TMDbFull() value is
     * returned.
     */
    public static String interstitialAdUnitId() {
        String result;
        /* Fall back on the native default when empty. */
        if (TmdbFullKey.get().length() == 0) {
            result = tmdb.TMDbFull();
        } else {
            result = TmdbFullKey.get();
        }
        return result;
    }
}
