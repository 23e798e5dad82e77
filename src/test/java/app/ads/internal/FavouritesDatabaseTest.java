package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FavouritesDatabase: the favourites the favourites screen lists and the title screens toggle. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesDatabaseTest {

    /** Favourites list newest first with their fields; saving a title again replaces it and brings it to the top. */
    @Test
    public void listsNewestFirstWithoutDuplicates() throws Exception {
        FavouritesDatabase.put("1", "/film/1", "/p/1.jpg", "Drama", "old", "Lost");
        FavouritesDatabase.put("2", "/film/2", "/p/2.jpg", "Comedy", "About two", "Two");
        FavouritesDatabase.put("1", "/film/1", "/p/1.jpg", "Drama", "  About\n one  ", "Lost (2004)");

        String[] rows = FavouritesDatabase.all();

        assertEquals(2, rows.length);
        JSONObject first = new JSONObject(rows[0]);
        assertEquals("1", first.getString("id"));
        assertEquals("Lost (2004)", first.getString("name"));
        assertEquals("/film/1", first.getString("link"));
        assertEquals("/p/1.jpg", first.getString("poster"));
        assertEquals("About one", first.getString("desc"));
        assertEquals("Drama", first.getString("genres"));
        assertEquals("2", new JSONObject(rows[1]).getString("id"));
        assertTrue(FavouritesDatabase.contains("1"));
    }

    /** A removed favourite is gone, a hidden title is not listed, and clearing leaves nothing (null). */
    @Test
    public void removesHidesAndClears() throws Exception {
        FavouritesDatabase.put("1", "/film/1", "/p/1.jpg", "Drama", "About one", "One");
        FavouritesDatabase.put("2", "/film/2", "/p/2.jpg", "Drama", "About two", "Two");
        FavouritesDatabase.put("3", "/film/3", "/p/3.jpg", "Drama", "About three", "Three");

        FavouritesDatabase.remove("2");
        Blacklist.put("3", "Three (2011)");

        assertFalse(FavouritesDatabase.contains("2"));
        String[] rows = FavouritesDatabase.all();
        assertEquals(1, rows.length);
        assertEquals("1", new JSONObject(rows[0]).getString("id"));

        FavouritesDatabase.clear();

        assertFalse(FavouritesDatabase.contains("1"));
        assertNull(FavouritesDatabase.all());
    }
}
