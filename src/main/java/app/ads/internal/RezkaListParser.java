package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses an HDrezka listing page (search, favourites) into RezkaItem items, one per
 * "b-content__inline_item" block, in page order. With filter set, titles hidden by the user
 * ("r_" + id in the Blacklist blacklist, or a title BlockedTitlesPrefs blocks) are left out.
 */
public class RezkaListParser {
    public static List<RezkaItem> parse(String html, boolean filter) {
        List<RezkaItem> items = new ArrayList<>();
        String[] blocks = html.split("<div class=\"b-content__inline_item\"");
        // The text before the first block is the page head, not an item.
        for (int i = 1; i < blocks.length; i++) {
            RezkaItem item = new RezkaItem(blocks[i]);
            if (item.c() == null || item.c().length() == 0) {
                continue;
            }
            if (filter && (Blacklist.contains("r_" + item.c()) || BlockedTitlesPrefs.isBlocked(item.f()))) {
                continue;
            }
            items.add(item);
        }
        return items;
    }
}
