/*
 * Handles a 2xx profile-login reply on the main thread. The JSON body must contain user_data;
 * otherwise the reused error snackbar is shown and nothing is saved. When user_data is present,
 * the body goes to Account.savePlusStatus, and dle_user_id, dle_password and dle_hash are cut from
 * the raw header text and stored, as in FilmixSuccessTask. A found dle_hash marks success: it
 * calls pe3.b, saves the user name and calls Auth.requestDeviceToken, and a FILMIXNET cookie is
 * saved last if present.
 */
package com.pellato.filmix.Views.Others;

import android.widget.RelativeLayout;

import com.google.android.material.snackbar.Snackbar;
import com.pellato.filmix.Helpers.Auth;
import com.pellato.filmix.Views.Account;

import okhttp3.Response;
import app.ads.internal.FilmixCookiePrefs;
import app.ads.internal.FilmixDleHashPrefs;
import app.ads.internal.FilmixDlePasswordPrefs;
import app.ads.internal.FilmixDleUserIdPrefs;
import app.ads.internal.UserNamePrefs;
import app.ads.internal.pe3;
import app.ads.internal.sn;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

class SeasonvarSuccessTask implements Runnable {
    final SeasonvarResponseCallback callback;
    final Response response;

    SeasonvarSuccessTask(SeasonvarResponseCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        Snackbar error = Snackbar.make((RelativeLayout) callback.login.settings.findViewById(R.id.account_settings), R.string.auth_error, Snackbar.LENGTH_SHORT);
        String cookie;
        try {
            // The dialog is dismissed before parsing, so it closes even when the body is not JSON
            // and the catch below shows the error.
            callback.dialog.dismiss();
            String source = response.body().string();
            JSONObject requiredToAuth = new JSONObject(source);
            if (!requiredToAuth.has("user_data")) {
                error.show();
                return;
            }
            Account.savePlusStatus(source, callback.login.settings);
            sn.a.a(callback.username, callback.password, callback.login.settings);
            cookie = response.headers().toString();
            try {
                // Each cookie piece runs from its name to the next semicolon and is skipped when
                // absent; only dle_hash decides between the success and error text.
                int sessionPos = cookie.indexOf("dle_user_id=");
                if (sessionPos > 0) {
                    String userId = cookie.substring(sessionPos);
                    userId = userId.substring(0, userId.indexOf(";"));
                    FilmixDleUserIdPrefs.set(callback.login.settings, userId);
                }
            } catch (Exception e) {
                error.show();
            }

            try {
                int sessionPos = cookie.indexOf("dle_password=");
                if (sessionPos > 0) {
                    String passwordCookie = cookie.substring(sessionPos);
                    passwordCookie = passwordCookie.substring(0, passwordCookie.indexOf(";"));
                    FilmixDlePasswordPrefs.set(callback.login.settings, passwordCookie);
                }
            } catch (Exception e) {
                error.show();
            }

            try {
                int sessionPos = cookie.indexOf("dle_hash=");
                if (sessionPos > 0) {
                    String hash = cookie.substring(sessionPos);
                    hash = hash.substring(0, hash.indexOf(";"));
                    FilmixDleHashPrefs.set(callback.login.settings, hash);

                    error.setText(R.string.auth_success).show();
                    pe3.b(callback.login.settings, true);
                    UserNamePrefs.set(callback.login.settings, callback.username);
                    Auth.requestDeviceToken(callback.login.settings);

                } else {
                    error.show();
                }
            } catch (Exception e) {
                error.show();
            }

        } catch (Exception e) {
            error.show();
            return;
        }
        try {

            // Skipped when the main block returned early; the saved value has no trailing
            // semicolon, for example FILMIXNET=abc.
            int sessionPos = cookie.indexOf("FILMIXNET=");
            if (sessionPos > 0) {
                String filmixSession = cookie.substring(sessionPos);
                filmixSession = filmixSession.substring(0, filmixSession.indexOf(";"));
                FilmixCookiePrefs.set(callback.login.settings, filmixSession);
            }
        } catch (Exception ignored) {
        }
    }
}
