/*
 * Parses a built HDrezka listing page with RezkaListParser.parse and checks the RezkaItem fields.
 * The mirror saved in RezkaDomainPrefs is prefixed to site paths before parsing. The filter flag
 * decides whether titles the user hid in Blacklist, and titles matching the "blocked_titles"
 * preference, are dropped.
 */
package app.ads.internal;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RezkaListParser (with RezkaItem items): an HDrezka listing page as the search and favourites screens get it. */
@RunWith(RobolectricTestRunner.class)
public class RezkaListParserTest {

    /**
     * Builds one listing block whose data-id, data-url, poster, category, info and detail line
     * feed the fields the tests read.
     */
    private static String item(String id, String url, String title, String info) {
        return "<div class=\"b-content__inline_item\" data-id=\"" + id + "\" data-url=\"" + url + "\">"
                + "<div class=\"b-content__inline_item-cover\"><a href=\"" + url + "\">"
                + "<img src=\"/i/" + id + ".jpg\" height=\"250\" width=\"166\" alt=\"" + title + "\" />"
                + "<span class=\"cat series\"><i class=\"entity\">Сериал</i><i class=\"icon\"></i></span>"
                + "<span class=\"info\">" + info + "</span></a></div>"
                + "<div class=\"b-content__inline_item-link\"><a href=\"" + url + "\">" + title + "</a>"
                + "<div>2011, США, Драма</div></div></div>\n";
    }

    /**
     * Lists one item with a site path and one with a full address, so both ways of forming the
     * address are checked.
     */
    private static final String PAGE = "<html><head><title>Поиск</title></head><body>\n"
            + item("45", "/series/drama/45-lost.html", "Lost", "2 сезон, 5 серия")
            + item("7", "https://rezka.example/films/7-game.html", "Game of Thrones", "8 сезон, 6 серия")
            + "</body></html>";

    /** One item per block in page order, with the fields the result grid shows; site paths get the mirror. */
    @Test
    public void parsesItemsInPageOrder() {
        // The mirror must be set before parsing, because the site paths of the url and poster get
        // it as their prefix.
        RezkaDomainPrefs.set(RuntimeEnvironment.getApplication(), "https://mirror.invalid");

        List<RezkaItem> items = RezkaListParser.parse(PAGE, false);

        assertEquals(2, items.size());
        RezkaItem lost = items.get(0);
        assertEquals("45", lost.c());
        assertEquals("Lost", lost.f());
        assertEquals("https://mirror.invalid/series/drama/45-lost.html", lost.d());
        assertEquals("https://mirror.invalid/i/45.jpg", lost.a());
        assertEquals("Сериал", lost.g());
        // The info "2 сезон, 5 серия" shortens to "2s5e".
        assertEquals("2s5e", lost.e());
        assertEquals("2011, США, Драма", lost.b());
        assertEquals("7", items.get(1).c());
        // A full address is kept as it is, with no mirror added.
        assertEquals("https://rezka.example/films/7-game.html", items.get(1).d());
    }

    /** With the filter on, a title the user hid and a blocked title are left out; without it, all stay. */
    @Test
    public void filterLeavesOutHiddenAndBlockedTitles() {
        // A third item, with empty info, is neither hidden nor blocked, so it is the one left
        // after filtering.
        String page = PAGE + item("99", "/films/99-other.html", "Other", "");
        // Hiding by Blacklist uses the "r_" key plus the item's data-id, here 45.
        Blacklist.put("r_45", "Lost (2011)");
        // "game of" matches "Game of Thrones" in any case, so the blocked-titles entry drops item
        // 7.
        RuntimeEnvironment.getApplication().getSharedPreferences("Global", 0).edit()
                .putString("blocked_titles", "game of").commit();

        List<RezkaItem> filtered = RezkaListParser.parse(page, true);

        assertEquals(1, filtered.size());
        assertEquals("99", filtered.get(0).c());
        // Without the filter, all three items come back despite the hidden and blocked entries.
        assertEquals(3, RezkaListParser.parse(page, false).size());
    }
}
