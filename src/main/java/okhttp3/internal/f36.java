/*
 * Click listener that, on any click, calls h(true) on the g36 it was built with.
 */
package okhttp3.internal;

import android.view.View;

final class f36 implements View.OnClickListener{
    final g36 b;
    f36(g36 owner){
        this.b = owner;
    }


    @Override
    public final void onClick(View view) {
        this.b.h(true);
    }
}
