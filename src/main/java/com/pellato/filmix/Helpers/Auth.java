package com.pellato.filmix.Helpers;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.pellato.global.frameworks.App;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.FilmixCookiePrefs;
import app.ads.internal.FilmixDleHashPrefs;
import app.ads.internal.FilmixDlePasswordPrefs;
import app.ads.internal.FilmixDleUserIdPrefs;
import app.ads.internal.FilmixTokenPrefs;
import app.ads.internal.FxTokenPrefs;
import app.ads.internal.PrefsUtils;
import app.ads.internal.l72;
import app.ads.internal.pe3;

import org.json.JSONObject;

/**
 * Filmix account helper: builds the Cookie header from the cookies the login stored, appends the
 * device/token query the Filmix API takes, and asks the API for this device's token (FilmixTokenPrefs).
 */
public class Auth {

    /**
     * "FILMIXNET=..; dle_user_id=..; dle_password=..; dle_hash=.." from the stored login cookies.
     * Empty parts and parts that logout set to "deleted" are left out.
     */
    public static String buildCookieHeader(Context context) {
        StringBuilder header = new StringBuilder();
        String[] cookies = {FilmixCookiePrefs.get(context), FilmixDleUserIdPrefs.get(context), FilmixDlePasswordPrefs.get(context), FilmixDleHashPrefs.get(context)};
        for (String cookie : cookies) {
            String part = cookie == null ? "" : cookie.trim();
            while (part.endsWith(";")) {
                part = part.substring(0, part.length() - 1).trim();
            }
            int eq = part.indexOf("=");
            // "FILMIXNET;" (no cookie in the reply) and "deleted" carry no value.
            if (eq <= 0 || eq == part.length() - 1 || part.substring(eq + 1).equalsIgnoreCase("deleted")) {
                continue;
            }
            if (header.length() > 0) {
                header.append("; ");
            }
            header.append(part);
        }
        return header.toString();
    }

    /**
     * sep ("?" or "&") followed by this device's id and name and its Filmix API token.
     */
    public static String authedUrlPath(String sep) {
        Context context = App.getAppContext();
        return sep + "user_dev_id=" + Uri.encode(deviceId(context))
                + "&user_dev_name=" + Uri.encode(Build.MANUFACTURER + " " + Build.MODEL)
                + "&user_dev_token=" + Uri.encode(FilmixTokenPrefs.get(context));
    }

    /**
     * Logged in (pe3) and holding the dle_user_id login cookie that the web requests send.
     */
    public static boolean isAuthorized(Context context) {
        if (!pe3.a(context)) {
            return false;
        }
        String userId = FilmixDleUserIdPrefs.get(context).trim();
        return userId.startsWith("dle_user_id=") && userId.length() > "dle_user_id=".length()
                && !userId.endsWith("=deleted");
    }

    /**
     * Old API (android.php): asks the API host for this device's token, sending the login cookies
     * and the X-FX-Token, and stores the token from the reply ({"token": ..}) in FilmixTokenPrefs. A new
     * X-FX-Token response header goes to FxTokenPrefs, as the other android.php callers keep it.
     */
    public static void requestDeviceToken(Context context) {
        final Context app = context.getApplicationContext();
        Request request = new Request.Builder()
                .url(PrefsUtils.getFxApiDomain(app) + "/android.php?do=token_request" + authedUrlPath("&"))
                .addHeader("Cookie", buildCookieHeader(app))
                .addHeader("X-FX-Token", FxTokenPrefs.get(app))
                .build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String fxToken = response.header("X-FX-Token", "");
                    if (!fxToken.isEmpty()) {
                        FxTokenPrefs.set(app, fxToken);
                    }
                    storeToken(app, response.body().string());
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * API v2: asks the site host for a device code with the login cookies, so the token in the
     * reply ({"code": .., "token": ..}) is already tied to the account; stores it in FilmixTokenPrefs.
     */
    public static void requestDeviceCodeV2Authed(Context context) {
        final Context app = context.getApplicationContext();
        Request request = new Request.Builder()
                .url(PrefsUtils.getFxDomain(app) + "/api/v2/token_request" + authedUrlPath("?"))
                .addHeader("Cookie", buildCookieHeader(app))
                .build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    storeToken(app, response.body().string());
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Loads nothing. Nothing in the tree says what page this would play: the remote "web" settings
     * it would go by (web_state, web_data) have no reader, so no hidden page load is made up here.
     */
    public static void playInHiddenWebView(Activity activity, String title, String year) {
    }

    private static void storeToken(Context context, String body) throws Exception {
        JSONObject reply = new JSONObject(body);
        String token = reply.isNull("token") ? "" : reply.getString("token");
        if (!token.isEmpty()) {
            FilmixTokenPrefs.set(context, token);
        }
    }

    private static String deviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
