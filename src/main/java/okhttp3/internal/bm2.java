/*
 * Callback interface with two methods, f and i, each receiving an appcompat menu and one of its
 * items.
 */
package okhttp3.internal;

import android.view.MenuItem;

public interface bm2 {
    void f(androidx.appcompat.view.menu.e menu, MenuItem item);

    void i(androidx.appcompat.view.menu.e menu, MenuItem item);
}
