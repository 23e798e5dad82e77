package com.pellato.global.frameworks;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
