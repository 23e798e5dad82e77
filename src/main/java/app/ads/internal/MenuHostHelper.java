/*
 * Passes menu lifecycle events to each MenuCallback provider in list order. Creation, preparation
 * and closing reach every provider, while item selection stops at the first provider that handles
 * it. The copy-on-write list lets the provider list change during delivery without breaking the
 * iteration.
 */
package app.ads.internal;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MenuHostHelper {
    private final Runnable runnable;
    private final CopyOnWriteArrayList<MenuCallback> providers = new CopyOnWriteArrayList<>();
    private final Map<MenuCallback, Object> providerMap = new HashMap<>();

    public MenuHostHelper(Runnable runnable) {
        this.runnable = runnable;
    }

    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Iterator<MenuCallback> it = this.providers.iterator();
        while (it.hasNext()) {
            it.next().onCreateMenu(menu, menuInflater);
        }
    }

    public void onPrepareMenu(Menu menu) {
        Iterator<MenuCallback> it = this.providers.iterator();
        while (it.hasNext()) {
            it.next().onMenuPrepared(menu);
        }
    }

    public boolean onMenuItemSelected(MenuItem menuItem) {
        Iterator<MenuCallback> it = this.providers.iterator();
        while (it.hasNext()) {
            // Returns true as soon as one provider claims the item, so later providers never see
            // it; returns false if none does or the list is empty.
            if (it.next().onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public void onMenuClosed(Menu menu) {
        Iterator<MenuCallback> it = this.providers.iterator();
        while (it.hasNext()) {
            it.next().onMenuRemoved(menu);
        }
    }
}
