/*
 * Builds the plug-in screen through Robolectric and checks its list: the first row shows the
 * missing-plugin text and, once its dialog is confirmed, starts a store link, while the second row
 * starts a search activity of another package.
 */
package ru.dalsanix.khd.app.Extensions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.dalsanix.khd.apq.R;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {

    /** The missing Moonwalk plug-in is offered from the store; the torrents search opens. */
    @Test
    public void offersThePlugins() throws Exception {
        Plugins screen = Robolectric.buildActivity(Plugins.class).setup().get();
        ListView list = screen.findViewById(R.id.plugins_list);
        assertEquals(screen.getString(R.string.plugins_moonwalk_missing), list.getItemAtPosition(0));

        // The row's click shows a dialog, and pressing its positive button is what starts the
        // store intent read next.
        shadowOf(list).performItemClick(0);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("market://details?id=ru.veldetra.lib.mw", shadowOf(screen).getNextStartedActivity().getDataString());

        // Each getNextStartedActivity call takes the next queued intent, so this one is row 1's
        // and not the store intent read above.
        shadowOf(list).performItemClick(1);
        assertEquals("ru.veldetra.lib.torrents.gui.Search", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
