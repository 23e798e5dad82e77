package app.ads.internal;

import android.content.Context;

import okhttp3.Response;

/**
 * Keeps the Filmix session cookie (FILMIXNET) that a Filmix page response sets, the same way the
 * profile screen stores it, without reading the body.
 */
public class FilmixSessionCookie {
    public static void save(Response response, Context context) {
        String session = RegexHelpers.firstGroup(response.headers().toString(), "FILMIXNET(.*?);");
        if (session.length() > 0) {
            FilmixCookiePrefs.set(context, String.format("FILMIXNET%s;", session));
        }
    }
}
