package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ResumeDatabase: the voice and season a title's player screen reopens with. */
@RunWith(RobolectricTestRunner.class)
public class ResumeDatabaseTest {

    /** The last stored voice and season of a title come back; clearing forgets them. */
    @Test
    public void keepsLastVoiceAndSeasonPerTitle() {
        ResumeDatabase.d("lost", "LostFilm", "1");
        ResumeDatabase.d("lost", "NewStudio", "3");
        ResumeDatabase.d("other", "Dub", "2");

        assertTrue(ResumeDatabase.a("lost"));
        Map<String, String> saved = ResumeDatabase.b("lost");
        assertEquals("NewStudio", saved.get("t"));
        assertEquals("3", saved.get("s"));

        ResumeDatabase.c("lost");

        assertFalse(ResumeDatabase.a("lost"));
        assertTrue(ResumeDatabase.b("lost").isEmpty());
        assertEquals("Dub", ResumeDatabase.b("other").get("t"));
    }
}
