/*
 * Builds and handles the catalogue page requests of API v2 for the shared Filmix home screen. The
 * screen asks pageRequest for an address and pageCallback for a Callback. The Listener reads the
 * reply on the network thread, then posts the body to showPage, or an error to showFailure, on the
 * main thread.
 */
package com.pellato.filmix.Views.v2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pellato.filmix.Helpers.Auth;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.TvChannelAddresses;

import app.ads.internal.AdsHelper;
import app.ads.internal.PrefsUtils;

/**
 * The Filmix catalogue home of API v2 (FxApiVPrefs): the same screen, its pages read from /api/v2
 * (TvChannelAddresses: the catalogue by date, and top_views for the titles watched now).
 */
public class FilmixMain extends com.pellato.filmix.Views.FilmixMain {

    @Override
    public void onStart() {
        super.onStart();
        AdsHelper.showBanner(this);
    }

    @Override
    protected Request pageRequest(String category, int page) {
        String base = PrefsUtils.getFxApiDomain(this);
        // For "new_see", the top_views address starts its query with "?page=". Any other category
        // is joined with "&": category "films" and page 2 give NEWEST(base) +
        // "&category=films&page=2". Either way, the auth path follows with "&".
        String url = category.equals("new_see") ? String.format(TvChannelAddresses.TOP_VIEWS, base) + "?page=" + page
                : String.format(TvChannelAddresses.NEWEST, base) + "&category=" + category + "&page=" + page;
        return new Request.Builder()
                .url(url + Auth.authedUrlPath("&"))
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .build();
    }

    @Override
    protected Callback pageCallback(MaterialDialog dialog) {
        // Each page request gets a fresh Listener, so the answer closes the dialog that was opened
        // for that page.
        return new Listener(this, dialog);
    }

    /** A page's answer; a failure reaches the screen through CallbackRunnable. */
    public static class Listener implements Callback {
        final FilmixMain main;
        final MaterialDialog dialog;

        Listener(FilmixMain main, MaterialDialog dialog) {
            this.main = main;
            this.dialog = dialog;
        }

        /**
         * Static entry through which CallbackRunnable routes a failure back to the screen that
         * made the request.
         */
        public static void handleFailure(Listener listener, MaterialDialog dialog, IOException error) {
            listener.main.showFailure(dialog, error);
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // OkHttp calls back on a worker thread, so the failure is posted to the UI thread
            // before any view is touched.
            main.runOnUiThread(new CallbackRunnable(this, dialog, e));
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            final String body;
            try {
                // The body is read here, off the main thread; a read that fails mid-stream takes
                // the same path as a network failure.
                body = response.body().string();
            } catch (IOException e) {
                onFailure(call, e);
                return;
            }
            // The status code is not looked at: any body read in full is handed to showPage.
            main.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    main.showPage(dialog, body);
                }
            });
        }
    }
}
