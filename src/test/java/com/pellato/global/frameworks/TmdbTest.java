package com.pellato.global.frameworks;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.dalsanix.khd.apq.R;

/** tmdb: the season dialog against the stand-in TMDb (stubs/web), and the air date it shows. */
@RunWith(RobolectricTestRunner.class)
public class TmdbTest {

    private Locale saved;

    @Before
    public void english() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @After
    public void restore() {
        Locale.setDefault(saved);
    }

    /** A yyyy-MM-dd date is shown as "dd LLL yyyy"; a value that is no date is shown as it came. */
    @Test
    public void formatsAirDateOrKeepsIt() {
        assertEquals("17 Apr 2011", tmdb.formatAirDate("2011-04-17"));
        assertEquals("TBA", tmdb.formatAirDate("TBA"));
    }

    /** A stand-in series' season opens its dialog with TMDb's name, episode count and air date. */
    @Test
    public void seasonLookupShowsTheSeason() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tmdb.showSeason(activity, "Северный ветер", "2021-03-01", "1");
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Сезон 1", ((TextView) dialog.findViewById(R.id.tmdb_season_title)).getText().toString());
        assertEquals("3 - СЕРИЙ\u30fb01 Mar 2021", ((TextView) dialog.findViewById(R.id.tmdb_season_subtitle)).getText().toString());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNull(content.findViewWithTag("player_loading"));
    }

    /** A series TMDb doesn't know ends the lookup with its message. */
    @Test
    public void seasonLookupReportsUnknownSeries() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tmdb.showSeason(activity, "Нет такого", "2011-04-17", "1");
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("Не удалось получить инфо", ShadowToast.getTextOfLatestToast());
    }

    /** After a series TMDb doesn't know, the loading overlay is gone, so the screen takes touches again. */
    @Test
    public void unknownSeriesLeavesTheScreenUsable() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tmdb.showSeason(activity, "Нет такого", "2011-04-17", "1");
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNull(content.findViewWithTag("player_loading"));
    }
}
