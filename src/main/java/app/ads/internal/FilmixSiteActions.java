package app.ads.internal;

import android.content.Context;

import com.pellato.filmix.Helpers.Auth;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Filmix site actions of a signed-in user, sent in the background with the account cookies:
 * favourite() adds ("plus") or removes ("minus") a favourite, watchLater() adds ("add") or removes ("rm") a
 * watch-later ("future") mark, addToHistory() records the opened title in the account's history.
 * The outcome is not reported back; the caller flips its button state itself.
 */
public class FilmixSiteActions {
    public static void favourite(Context context, String action, String postId) {
        send(context, new Request.Builder()
                .url(String.format("%s/engine/ajax/favorites.php?fav_id=%s&action=%s&skin=Filmix", PrefsUtils.getFxDomain(context), postId, action))
                .get());
    }

    public static void addToHistory(Context context, String postId) {
        FormBody body = new FormBody.Builder().add("post_id", postId).build();
        send(context, new Request.Builder()
                .url(String.format("%s/api/movies/add_last_seen", PrefsUtils.getFxDomain(context)))
                .post(body));
    }

    public static void watchLater(Context context, String action, String postId) {
        FormBody body = new FormBody.Builder().add("post_id", postId).add("action", action).build();
        send(context, new Request.Builder()
                .url(String.format("%s/api/movies/future", PrefsUtils.getFxDomain(context)))
                .post(body));
    }

    private static void send(Context context, Request.Builder builder) {
        Request request = builder
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .addHeader("Cookie", Auth.buildCookieHeader(context))
                .build();
        l72.d().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
