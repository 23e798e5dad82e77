/*
 * Declares a bind call that takes a View, plus prepare and release calls with no arguments.
 */
package app.ads.internal;

import android.view.View;

public interface ViewBinder {
    void bind(View view);

    void prepare();

    void release();
}
