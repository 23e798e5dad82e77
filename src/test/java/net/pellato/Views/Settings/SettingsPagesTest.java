/*
 * Robolectric tests for the services list reached from settings_3 and for the kids control page.
 * The first test follows settings_3's summary click into ServicesSetting, turns two entries off
 * there, checks their preferences, then takes settings_3 from pause back to resume and reads its
 * summary again. The second clicks one switch and reads the preference it writes.
 */
package net.pellato.Views.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pellato.filmix.Views.Others.KidsControlSettings;
import com.pellato.filmix.Views.Others.ServicesSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.internal.ServiceKodikPrefs;
import app.ads.internal.ServiceZombiePrefs;
import okhttp3.internal.KidsControlHorrorPrefs;
import ru.dalsanix.khd.apq.R;

/** The settings pages that new_settings and settings_3 open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {

    /** settings_3 opens ServicesSetting; a source switched off there is no longer asked and leaves settings_3's summary. */
    @Test
    public void sourceSwitchedOffLeavesTheSummary() {
        // The controller is kept, not only the activity, so the same settings_3 can later go
        // through its lifecycle.
        ActivityController<settings_3> controller = Robolectric.buildActivity(settings_3.class).setup();
        TextView summary = controller.get().findViewById(R.id.enabled_services);
        assertTrue(summary.getText().toString().contains("Zombie"));
        summary.performClick();
        // The shadow only records the started intent; nothing is launched, so ServicesSetting is
        // built from that intent by hand.
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ServicesSetting.class.getName(), started.getComponent().getClassName());

        ServicesSetting services = Robolectric.buildActivity(ServicesSetting.class, started).setup().get();
        ViewGroup list = services.findViewById(R.id.services_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every child of the list is cast to TextView, and matches needs the whole text to fit
            // the pattern, so only rows reading exactly one of the two names get clicked.
            if (((TextView) list.getChildAt(i)).getText().toString().matches("Zombie|Kodik")) {
                list.getChildAt(i).performClick();
            }
        }
        assertFalse(ServiceZombiePrefs.get(services));
        assertFalse(ServiceKodikPrefs.get(services));
        // The same summary view is read afterwards, so the assertion sees the text settings_3 sets
        // while coming back through start and resume.
        controller.pause().stop().restart().start().resume();
        assertFalse(summary.getText().toString().contains("Zombie"));
    }

    /** A kids control switch keeps its choice in the preference that it stands for. */
    @Test
    public void kidsControlSwitchKeepsItsChoice() {
        KidsControlSettings screen = Robolectric.buildActivity(KidsControlSettings.class).setup().get();
        View horror = screen.findViewById(R.id.kids_control_horror);
        // Each test gets a new application, so the preference starts unblocked and one click must
        // turn it on.
        assertFalse(KidsControlHorrorPrefs.isHorrorBlocked());
        horror.performClick();
        assertTrue(KidsControlHorrorPrefs.isHorrorBlocked());
    }
}
