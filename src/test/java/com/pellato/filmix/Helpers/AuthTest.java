package com.pellato.filmix.Helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.internal.FilmixCookiePrefs;
import app.ads.internal.FilmixDleHashPrefs;
import app.ads.internal.FilmixDlePasswordPrefs;
import app.ads.internal.FilmixDleUserIdPrefs;
import app.ads.internal.FilmixTokenPrefs;
import app.ads.internal.pe3;

/** Auth: the Filmix login cookies and device token the Filmix requests send. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Stores the cookies the way the login screen does (FilmixSuccessTask). */
    private void login(String session, String userId, String password, String hash) {
        FilmixCookiePrefs.set(context, String.format("FILMIXNET%s;", session));
        FilmixDleUserIdPrefs.set(context, userId);
        FilmixDlePasswordPrefs.set(context, password);
        FilmixDleHashPrefs.set(context, hash);
    }

    /** The stored login cookies join into one Cookie header; empty and logged-out ("deleted") parts are left out. */
    @Test
    public void cookieHeaderJoinsStoredCookies() {
        login("=s3ss", "dle_user_id=42", "dle_password=pw", "dle_hash=h4");
        assertEquals("FILMIXNET=s3ss; dle_user_id=42; dle_password=pw; dle_hash=h4", Auth.buildCookieHeader(context));

        login("", "deleted", "dle_password=deleted", "dle_hash=h4");
        assertEquals("dle_hash=h4", Auth.buildCookieHeader(context));
    }

    /** Authorized only when logged in and holding the user id cookie. */
    @Test
    public void authorizedOnlyWhenLoggedInWithUserId() {
        login("=s3ss", "dle_user_id=42", "dle_password=pw", "dle_hash=h4");
        pe3.b(context, true);
        assertTrue(Auth.isAuthorized(context));

        FilmixDleUserIdPrefs.set(context, "deleted");
        assertFalse(Auth.isAuthorized(context));

        FilmixDleUserIdPrefs.set(context, "dle_user_id=42");
        pe3.b(context, false);
        assertFalse(Auth.isAuthorized(context));
    }

    /** The API query carries the device id and name, and ends with the stored device token. */
    @Test
    public void urlPathCarriesDeviceAndToken() {
        FilmixTokenPrefs.set(context, "tok123");

        String path = Auth.authedUrlPath("&");

        assertTrue(path, path.startsWith("&user_dev_id="));
        assertTrue(path, path.contains("&user_dev_name="));
        assertTrue(path, path.endsWith("&user_dev_token=tok123"));
    }
}
