package app.ads.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** vm3: the watched-episode marks the players' episode lists show. */
@RunWith(RobolectricTestRunner.class)
public class Vm3Test {

    /** A marked episode reads as watched, only for its own title, season and episode; clearing a title forgets its marks. */
    @Test
    public void marksAndForgetsWatchedEpisodes() {
        vm3.a.c("lost", "1", "2");
        vm3.a.c("lost", "1", "2");
        vm3.a.c("other", "1", "1");

        assertTrue(vm3.a.a("lost", "1", "2"));
        assertFalse(vm3.a.a("lost", "1", "3"));
        assertFalse(vm3.a.a("lost", "2", "2"));

        vm3.a.b("lost");

        assertFalse(vm3.a.a("lost", "1", "2"));
        assertTrue(vm3.a.a("other", "1", "1"));
    }

    /** Episode marks and the watched list (qm3) live in one database file and must both keep working. */
    @Test
    public void worksBesideTheWatchedList() {
        vm3.a.c("lost", "1", "2");
        qm3.e("45", "/lost", "/p/45.jpg", "Drama", "About", "Lost", "1", "2", "rezka");

        assertTrue("episode mark kept beside the watched list", vm3.a.a("lost", "1", "2"));
        assertNotNull("watched list readable beside the episode marks", qm3.c());
    }
}
