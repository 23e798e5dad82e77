/*
 * Checks SearchHistory against the app context: add stores entries, Slots.all reads them back as a
 * JSON array string, and contains and clear act on the same store.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SearchHistory: the search history the search screens show and add to. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The newest search comes first and only the five newest are kept. */
    @Test
    public void keepsFiveNewestFirst() throws Exception {
        String[] titles = {"alpha", "bravo", "charlie", "delta", "echo", "foxtrot"};
        for (int i = 0; i < titles.length; i++) {
            // The subtitles run from "alpha (2010)" to "foxtrot (2015)", one year per index.
            SearchHistory.add("id" + i, titles[i], titles[i] + " (20" + (10 + i) + ")", context);
        }

        JSONArray history = new JSONArray(SearchHistory.Slots.all(context));

        // Six searches were added but only five are kept, so the oldest, alpha, is dropped.
        assertEquals(5, history.length());
        assertEquals("foxtrot", history.getJSONObject(0).getString("title"));
        assertEquals("id5", history.getJSONObject(0).getString("id"));
        assertEquals("foxtrot (2015)", history.getJSONObject(0).getString("subtitle"));
        // Bravo is the oldest entry still kept, so it is last.
        assertEquals("bravo", history.getJSONObject(4).getString("title"));
        // contains matches on the subtitle, the third argument of add.
        assertTrue(SearchHistory.contains(context, "echo (2014)"));
        assertFalse(SearchHistory.contains(context, "alpha (2010)"));
    }

    /** Clearing leaves an empty history. */
    @Test
    public void clearEmptiesHistory() {
        SearchHistory.add("id1", "alpha", "alpha (2010)", context);

        SearchHistory.clear(context);

        // A cleared history reads as the empty array "[]", not as null.
        assertEquals("[]", SearchHistory.Slots.all(context));
        assertFalse(SearchHistory.contains(context, "alpha (2010)"));
    }
}
