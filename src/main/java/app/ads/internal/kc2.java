package app.ads.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses an HDrezka listing page (search, favourites) into jc2 items, one per
 * "b-content__inline_item" block, in page order. With filter set, titles hidden by the user
 * ("r_" + id in the om3 blacklist, or a title vp1 blocks) are left out.
 */
public class kc2 {
    public static List<jc2> a(String html, boolean filter) {
        List<jc2> items = new ArrayList<>();
        String[] blocks = html.split("<div class=\"b-content__inline_item\"");
        // The text before the first block is the page head, not an item.
        for (int i = 1; i < blocks.length; i++) {
            jc2 item = new jc2(blocks[i]);
            if (item.c() == null || item.c().length() == 0) {
                continue;
            }
            if (filter && (om3.b("r_" + item.c()) || vp1.a(item.f()))) {
                continue;
            }
            items.add(item);
        }
        return items;
    }
}
