/*
 * Checks the Rutracker screen's login and search. Opening the screen shows a login dialog, and
 * login fills that dialog and presses its positive button. A wrong password must give the login
 * error toast and leave RutrackerLoggedPrefs false. A search then asks for the login again, after
 * which the list fills, the flag turns true, and tapping a row starts an activity with the
 * bittorrent MIME type.
 */
package com.pellato.global.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.internal.RutrackerLoggedPrefs;
import ru.dalsanix.khd.apq.R;

/** The Rutracker screen against the stand-in tracker, whose login is real: a wrong password is refused. */
@RunWith(RobolectricTestRunner.class)
public class TorrentsTest {

    /**
     * Clearing after each test keeps the login flag from carrying into another test.
     */
    @After
    public void clearSettings() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit().clear().commit();
    }

    /**
     * Works on whichever MaterialDialog was shown last, so it must be called right after the
     * screen or a search has opened the login dialog.
     */
    static void login(String password) throws Exception {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.getCustomView().findViewById(R.id.d_login)).setText("standin");
        ((EditText) dialog.getCustomView().findViewById(R.id.d_pass)).setText(password);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void asksForTheLoginThenFindsAndOpensATitle() throws Exception {
        Torrents screen = Robolectric.buildActivity(Torrents.class).setup().get();
        login("wrong");
        // Any toast ends the wait, so the assert below checks that it is the login error and not
        // some other message.
        TorrentsApiTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.rutracker_login_error), ShadowToast.getTextOfLatestToast());
        assertFalse(RutrackerLoggedPrefs.get(screen));

        EditText query = screen.findViewById(R.id.global_torrent_query);
        query.setText("Северный ветер");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        login("torrents-42"); // the search asks again
        ListView list = screen.findViewById(R.id.global_torrent_list);
        TorrentsApiTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertTrue(RutrackerLoggedPrefs.get(screen));
        // two seasons in two qualities, newest first
        assertEquals(4, list.getAdapter().getCount());
        assertTrue((String) list.getAdapter().getItem(0), ((String) list.getAdapter().getItem(0)).contains("[S02] (2022) WEB-DL 720p"));

        // Taps the first, newest release by position with a null view.
        list.performItemClick(null, 0, 0);
        TorrentsApiTest.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent file = shadowOf(screen).getNextStartedActivity();
        assertEquals("application/x-bittorrent", file.getType());
    }
}
