/*
 * Declares callbacks that take a menu item, a menu, or a menu with its inflater.
 */
package app.ads.internal;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface gm2 {
    boolean a(MenuItem item);

    void b(Menu menu);

    void c(Menu menu, MenuInflater menuInflater);

    void d(Menu menu);
}
