package app.ads.internal;

import android.net.Uri;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Kinopoisk title suggestions: b builds the search request for the typed text, a makes the call
 * for it. The reply is JSON with data.searchFilms[] (id, nameRU, nameEN, year, rating,
 * description).
 */
public class KinopoiskSuggestions {

    private static OkHttpClient c;

    public static Call call(Request request) {
        if (c == null) {
            c = new OkHttpClient();
        }
        return c.newCall(request);
    }

    public static Request request(String text) {
        return new Request.Builder()
                .url("https://ma.kinopoisk.ru/ios/5.0.0/getKPSearchInFilms?keyword=" + Uri.encode(text))
                .addHeader("Accept", "application/json")
                .build();
    }
}
