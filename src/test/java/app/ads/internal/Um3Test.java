package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** um3: the voice and season a title's player screen reopens with. */
@RunWith(RobolectricTestRunner.class)
public class Um3Test {

    /** The last stored voice and season of a title come back; clearing forgets them. */
    @Test
    public void keepsLastVoiceAndSeasonPerTitle() {
        um3.d("lost", "LostFilm", "1");
        um3.d("lost", "NewStudio", "3");
        um3.d("other", "Dub", "2");

        assertTrue(um3.a("lost"));
        Map<String, String> saved = um3.b("lost");
        assertEquals("NewStudio", saved.get("t"));
        assertEquals("3", saved.get("s"));

        um3.c("lost");

        assertFalse(um3.a("lost"));
        assertTrue(um3.b("lost").isEmpty());
        assertEquals("Dub", um3.b("other").get("t"));
    }
}
