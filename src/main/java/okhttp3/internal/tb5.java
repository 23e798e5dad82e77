/*
 * Dialog listener that calls r() on its owner whichever button was pressed.
 */
package okhttp3.internal;

import android.content.DialogInterface;

public final class tb5 implements DialogInterface.OnClickListener {

    public final qf5 b;

    public tb5(qf5 owner) {
        this.b = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.b.r();
    }
}
