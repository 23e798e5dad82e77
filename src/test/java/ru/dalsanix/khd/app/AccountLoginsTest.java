package ru.dalsanix.khd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.internal.RutrackerLoggedPrefs;
import app.ads.internal.UserPrefs;
import ru.dalsanix.khd.apq.R;

/** AccountSettings' Kinopub device login, the Filmix logins (an error answer; the old API's refused password) and Rutracker's captcha, through the user's steps as in the README start. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginsTest extends UserSteps {

    /** Kinopub shows a user code to confirm on another device and signs in once the code is confirmed. */
    @Test
    public void kinopubSignsInWithTheConfirmedDeviceCode() throws Exception {
        steps("open:com.pellato.filmix.Views.Others.AccountSettings;item:Kinopub");
        assertEquals(6, ((TextView) Start.showing().findViewById(R.id.kp_dialog_usercode)).length());
        steps("wait:7000");
        assertFalse(UserPrefs.get(RuntimeEnvironment.getApplication()));
        steps("wait:7000");
        assertTrue(UserPrefs.get(RuntimeEnvironment.getApplication()));
    }

    /** The old-API Filmix login says that a wrong password was refused. */
    @Test
    public void filmixOldApiRefusesAWrongPasswordAloud() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().putBoolean("fx_api_v", false).commit();
        steps("open:com.pellato.filmix.Views.Others.AccountSettings;item:Filmix;type:d_login=standin;type:d_pass=wrong;dialog:Логин");
        assertTrue(shows(RuntimeEnvironment.getApplication().getString(R.string.auth_error)));
    }

    /** A right old-API Filmix login keeps the user's name, and no password, in the preferences. */
    @Test
    public void filmixOldApiLoginKeepsNoPassword() throws Exception {
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0);
        prefs.edit().putBoolean("fx_api_v", false).commit();
        steps("open:com.pellato.filmix.Views.Others.AccountSettings;item:Filmix;type:d_login=standin;type:d_pass=harbour-7;dialog:Логин");
        assertEquals("standin", prefs.getString("auth_login", null));
        assertFalse(prefs.getAll().containsValue("harbour-7"));
    }

    /** A Filmix mirror that answers the login with an error closes the progress dialog, with either API. */
    @Test
    public void filmixErrorAnswerClosesTheProgress() throws Exception {
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0);
        prefs.edit().putString("global_fx_domain3", "https://filmix.ac").putString("fx_v_2_d", "https://filmix.ac").commit();
        String login = "item:Filmix;type:d_login=standin;type:d_pass=secret;dialog:Логин";
        steps("open:com.pellato.filmix.Views.Others.AccountSettings;" + login);
        assertNull(Start.showing(start.front()));
        prefs.edit().putBoolean("fx_api_v", false).commit();
        steps(login);
        assertNull(Start.showing(start.front()));
    }

    /** After wrong passwords Rutracker asks for a captcha: a wrong code gets a new one, the right code signs in. */
    @Test
    public void rutrackerSignsInOnlyWithTheRightCaptcha() throws Exception {
        String login = "item:Rutracker;type:d_login=standin;type:d_pass=";
        steps("open:com.pellato.filmix.Views.Others.AccountSettings;" + login + "wrong;dialog:Логин;" + login + "wrong;dialog:Логин;"
                + login + "torrents-42;dialog:Логин;type:d_captcha=k7m3;dialog:Логин");
        assertFalse(RutrackerLoggedPrefs.get(RuntimeEnvironment.getApplication()));
        assertTrue(Start.showing().findViewById(R.id.d_captcha).isShown());
        steps("type:d_captcha=x4p9;dialog:Логин");
        assertTrue(RutrackerLoggedPrefs.get(RuntimeEnvironment.getApplication()));
    }
}
