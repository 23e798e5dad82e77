/*
 * Keeps a list and, on each call of a(), converts it afresh with TabListSupport.toTabs.
 */
package app.ads.internal;

import java.util.List;

public final class ItemListProvider implements com.yandex.div.internal.widget.tabs.c.g {

    public final List items;

    public ItemListProvider(List list) {
        items = list;
    }

    @Override public final List a() {
        return TabListSupport.toTabs(items);
    }

}
