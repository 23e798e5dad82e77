/*
 * Forwards a dialog's cancel event to r on the stored qf5, whatever dialog was cancelled.
 */
package app.ads.internal;

import android.content.DialogInterface;

public final class jd5 implements DialogInterface.OnCancelListener {
    public final qf5 b;

    public jd5(qf5 b) {
        this.b = b;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        b.r();
    }
}
