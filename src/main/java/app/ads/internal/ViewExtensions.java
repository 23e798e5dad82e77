/*
 * Attaches one root object to each view through a tag store kept under ViewTags.ROOT_VIEW_TAG. On
 * first use, getOrCreateRootView creates the store and puts a DefaultViewRoot in slot 0, then
 * returns that same root on later calls. getViewChildren reads the same store but never creates
 * it.
 */
package app.ads.internal;

import android.view.View;

public final class ViewExtensions {
    public static final ViewRoot getOrCreateRootView(View view) {
        Preconditions2.checkNotNullParameter(view, "<this>");
        // A view that is itself a ViewRoot is returned without touching any tags.
        if (view instanceof ViewRoot) {
            return (ViewRoot) view;
        }
        // A tag of any other type under this key is replaced by a new store.
        int key = ViewTags.ROOT_VIEW_TAG;
        Object tag = view.getTag(key);
        ViewTagStore store;
        if (!(tag instanceof ViewTagStore)) {
            store = null;
        } else {
            store = (ViewTagStore) tag;
        }
        if (store == null) {
            store = new ViewTagStore<>();
            view.setTag(key, store);
        }
        // Slot 0 holds the root; any non-ViewRoot value there is overwritten with a new
        // DefaultViewRoot.
        Object obj = store.get(0);
        ViewRoot root = null;
        ViewRoot root2;
        if (obj instanceof ViewRoot) {
            root2 = (ViewRoot) obj;
        } else {
            root2 = null;
        }
        if (root2 == null) {
            root = new DefaultViewRoot();
            store.put(0, root);
        } else {
            root = root2;
        }
        return root;
    }

    /**
     * Returns null rather than an empty iterable when no store is attached, for example before
     * getOrCreateRootView has run on this view.
     */
    public static final Iterable<ViewChild> getViewChildren(View view) {
        Preconditions2.checkNotNullParameter(view, "<this>");
        Object tag = view.getTag(ViewTags.ROOT_VIEW_TAG);
        ViewTagStore store;
        if (!(tag instanceof ViewTagStore)) {
            store = null;
        } else {
            store = (ViewTagStore) tag;
        }
        if (store == null) {
            return null;
        }
        return TagStoreIterables.
                asIterable(store);
    }

}
