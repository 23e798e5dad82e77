package app.ads.internal;

import android.content.Context;

import com.pellato.filmix.Helpers.Auth;

import java.io.IOException;
import java.util.Arrays;

/**
 * Reports a watched item to the server in the background and ignores the outcome.
 */
public class WatchedReporter {

    public static void report(Context context, String id, String season, String episode, String translation) {

        boolean auth = pe3.a(context);
        // The request is sent only when both pe3.a and FilmixHistorySyncPrefs.get hold; otherwise nothing is sent.
        if (auth && FilmixHistorySyncPrefs.get(context)) {
            String endpoint = "%s/api/movies/add_watched";
            // The base from PrefsUtils.getFxDomain replaces %s, so the path is always appended to it.
            endpoint = String.format(endpoint, PrefsUtils.getFxDomain(context));
            okhttp3.FormBody.Builder body = new okhttp3.FormBody.Builder();
            // Null fields are left out of the form instead of being sent empty.
            if (id != null) body.add("id", id);
            if (season != null) body.add("season", season);
            if (episode != null) body.add("episode", episode);
            if (translation != null) body.add("translation", translation);
            // A new client limited to HTTP/1.1 is built on every call.
            okhttp3.OkHttpClient.Builder ok_builder = new okhttp3.OkHttpClient.Builder().protocols(Arrays.asList(okhttp3.Protocol.HTTP_1_1));
            okhttp3.OkHttpClient client = ok_builder.build();
            okhttp3.Request request = new okhttp3.Request.Builder()
                    .url(endpoint)
                    .addHeader("x-requested-with", "XMLHttpRequest")
                    .addHeader("Cookie", Auth.buildCookieHeader(context))
                    .method("POST", body.build())
                    .build();
            // Both the success and the failure callbacks ignore the outcome, so the caller never learns
            // the result.
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call call, IOException e) {
                }

                @Override
                public void onResponse(okhttp3.Call call, okhttp3.Response response) {
                    response.close();
                }
            });
        }
    }

}
