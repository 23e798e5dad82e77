/*
 * One-shot hand-off: setItems stores a copy of the given list, and takeItems returns the stored
 * list and resets the holder to an empty list.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListHolder {
    private List list = Collections.emptyList();

    public final List takeItems() {
        List items = list;
        list = Collections.emptyList();
        return items;
    }

    public final void setItems(List items) {
        list = new ArrayList(items);
    }
}
