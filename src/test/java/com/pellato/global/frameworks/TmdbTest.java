package com.pellato.global.frameworks;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** tmdb.formatAirDate: the season air date the TMDb season dialog shows. */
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

    /** When TMDb can't be reached, the season lookup takes its spinner down and says so. */
    @Test
    public void seasonLookupReportsUnreachableHost() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tmdb.showSeason(activity, "Title", "2011-04-17", "1");
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Не удалось получить инфо", ShadowToast.getTextOfLatestToast());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNull(content.findViewWithTag("wy3_loading"));
    }
}
