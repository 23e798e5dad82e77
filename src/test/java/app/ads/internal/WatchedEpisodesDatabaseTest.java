package app.ads.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WatchedEpisodesDatabase: the watched-episode marks the players' episode lists show. */
@RunWith(RobolectricTestRunner.class)
public class WatchedEpisodesDatabaseTest {

    /** A marked episode reads as watched, only for its own title, season and episode; clearing a title forgets its marks. */
    @Test
    public void marksAndForgetsWatchedEpisodes() {
        WatchedEpisodesDatabase.Episodes.add("lost", "1", "2");
        WatchedEpisodesDatabase.Episodes.add("lost", "1", "2");
        WatchedEpisodesDatabase.Episodes.add("other", "1", "1");

        assertTrue(WatchedEpisodesDatabase.Episodes.contains("lost", "1", "2"));
        assertFalse(WatchedEpisodesDatabase.Episodes.contains("lost", "1", "3"));
        assertFalse(WatchedEpisodesDatabase.Episodes.contains("lost", "2", "2"));

        WatchedEpisodesDatabase.Episodes.removeTitle("lost");

        assertFalse(WatchedEpisodesDatabase.Episodes.contains("lost", "1", "2"));
        assertTrue(WatchedEpisodesDatabase.Episodes.contains("other", "1", "1"));
    }

    /** Episode marks and the watched list (WatchedDatabase) live in one database file and must both keep working. */
    @Test
    public void worksBesideTheWatchedList() {
        WatchedEpisodesDatabase.Episodes.add("lost", "1", "2");
        WatchedDatabase.put("45", "/lost", "/p/45.jpg", "Drama", "About", "Lost", "1", "2", "rezka");

        assertTrue("episode mark kept beside the watched list", WatchedEpisodesDatabase.Episodes.contains("lost", "1", "2"));
        assertNotNull("watched list readable beside the episode marks", WatchedDatabase.all());
    }
}
