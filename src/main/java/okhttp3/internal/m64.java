/*
 * Implements l64 with both view callbacks doing nothing with the given view.
 */
package okhttp3.internal;

import android.view.View;

public class m64 implements l64 {
    @Override
    public void onViewHidden(View view) {
    }

    @Override
    public void onViewShown(View view) {
    }
}
