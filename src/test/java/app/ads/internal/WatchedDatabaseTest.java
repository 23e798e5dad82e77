package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WatchedDatabase: the watched list (with season, episode and service) the favourites screen shows. */
@RunWith(RobolectricTestRunner.class)
public class WatchedDatabaseTest {

    /** Entries list newest first with where the title was left; watching a title again replaces it and brings it to the top. */
    @Test
    public void listsNewestFirstWithoutDuplicates() throws Exception {
        WatchedDatabase.put("1", "/film/1", "/p/1.jpg", "Drama", "About one", "Lost", "1", "2", "rezka");
        WatchedDatabase.put("2", "/film/2", "/p/2.jpg", "Comedy", "About two", "Two", "0", "0", "filmix");
        WatchedDatabase.put("1", "/film/1", "/p/1.jpg", "Drama", "  About\n one  ", "Lost", "2", "5", "kodik");

        String[] rows = WatchedDatabase.all();

        assertEquals(2, rows.length);
        JSONObject first = new JSONObject(rows[0]);
        assertEquals("1", first.getString("id"));
        assertEquals("Lost", first.getString("name"));
        assertEquals("/film/1", first.getString("link"));
        assertEquals("/p/1.jpg", first.getString("poster"));
        assertEquals("About one", first.getString("desc"));
        assertEquals("Drama", first.getString("genres"));
        assertEquals("2", first.getString("season"));
        assertEquals("5", first.getString("episode"));
        assertEquals("kodik", first.getString("service"));
        assertEquals("2", new JSONObject(rows[1]).getString("id"));
        assertTrue(WatchedDatabase.contains("1"));
    }

    /** A removed entry is gone, a hidden title is not listed, and clearing leaves nothing (null). */
    @Test
    public void removesHidesAndClears() throws Exception {
        WatchedDatabase.put("1", "/film/1", "/p/1.jpg", "Drama", "About one", "One", "1", "1", "rezka");
        WatchedDatabase.put("2", "/film/2", "/p/2.jpg", "Drama", "About two", "Two", "1", "1", "rezka");
        WatchedDatabase.put("3", "/film/3", "/p/3.jpg", "Drama", "About three", "Three", "1", "1", "rezka");

        WatchedDatabase.remove("2");
        Blacklist.put("3", "Three (2011)");

        assertFalse(WatchedDatabase.contains("2"));
        String[] rows = WatchedDatabase.all();
        assertEquals(1, rows.length);
        assertEquals("1", new JSONObject(rows[0]).getString("id"));

        WatchedDatabase.clear();

        assertFalse(WatchedDatabase.contains("1"));
        assertNull(WatchedDatabase.all());
    }
}
