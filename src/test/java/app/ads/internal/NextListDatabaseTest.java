/*
 * Checks the watch-later list through NextListDatabase's static calls: put, all, contains, remove
 * and clear. all() returns one JSON string per entry, and Blacklist.put also hides a title from
 * it. Both tests count rows from an empty list.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** NextListDatabase: the watch-later list the favourites screen shows. */
@RunWith(RobolectricTestRunner.class)
public class NextListDatabaseTest {

    /** Watch-later entries list newest first with their fields; adding a title again replaces it and brings it to the top. */
    @Test
    public void listsNewestFirstWithoutDuplicates() throws Exception {
        NextListDatabase.put("1", "/film/1", "/p/1.jpg", "Drama", "old", "Lost");
        NextListDatabase.put("2", "/film/2", "/p/2.jpg", "Comedy", "About two", "Two");
        // Puts id 1 again with a padded, two-line description and a new name, so the list must
        // replace the old row rather than add a third one.
        NextListDatabase.put("1", "/film/1", "/p/1.jpg", "Drama", "  About\n one  ", "Lost (2004)");

        String[] rows = NextListDatabase.all();

        // Two rows, not three, because the repeated id replaced its earlier entry.
        assertEquals(2, rows.length);
        JSONObject first = new JSONObject(rows[0]);
        // Id 1 comes first because it was put last, even though it was added before id 2.
        assertEquals("1", first.getString("id"));
        assertEquals("Lost (2004)", first.getString("name"));
        assertEquals("/film/1", first.getString("link"));
        assertEquals("/p/1.jpg", first.getString("poster"));
        // The stored description is trimmed and its inner whitespace collapsed: "  About\n one  "
        // reads back as "About one".
        assertEquals("About one", first.getString("desc"));
        assertEquals("Drama", first.getString("genres"));
        assertEquals("2", new JSONObject(rows[1]).getString("id"));
        assertTrue(NextListDatabase.contains("1"));
    }

    /** A removed entry is gone, a hidden title is not listed, and clearing leaves nothing (null). */
    @Test
    public void removesHidesAndClears() throws Exception {
        NextListDatabase.put("1", "/film/1", "/p/1.jpg", "Drama", "About one", "One");
        NextListDatabase.put("2", "/film/2", "/p/2.jpg", "Drama", "About two", "Two");
        NextListDatabase.put("3", "/film/3", "/p/3.jpg", "Drama", "About three", "Three");

        NextListDatabase.remove("2");
        // Hiding id 3 keeps it stored but leaves it out of all(), so only id 1 is listed.
        Blacklist.put("3", "Three (2011)");

        assertFalse(NextListDatabase.contains("2"));
        String[] rows = NextListDatabase.all();
        assertEquals(1, rows.length);
        assertEquals("1", new JSONObject(rows[0]).getString("id"));

        NextListDatabase.clear();

        assertFalse(NextListDatabase.contains("1"));
        // An empty list gives null from all(), not an empty array.
        assertNull(NextListDatabase.all());
    }
}
