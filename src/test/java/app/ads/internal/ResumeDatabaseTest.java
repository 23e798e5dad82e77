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
        ResumeDatabase.put("lost", "LostFilm", "1");
        ResumeDatabase.put("lost", "NewStudio", "3");
        ResumeDatabase.put("other", "Dub", "2");

        assertTrue(ResumeDatabase.contains("lost"));
        Map<String, String> saved = ResumeDatabase.get("lost");
        assertEquals("NewStudio", saved.get("t"));
        assertEquals("3", saved.get("s"));

        ResumeDatabase.remove("lost");

        assertFalse(ResumeDatabase.contains("lost"));
        assertTrue(ResumeDatabase.get("lost").isEmpty());
        assertEquals("Dub", ResumeDatabase.get("other").get("t"));
    }
}
