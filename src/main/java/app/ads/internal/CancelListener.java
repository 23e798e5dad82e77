/*
 * Adapts a Fanserials instance to DialogInterface.OnCancelListener, forwarding each cancel to the
 * static Fanserials.handleDialogCancel with the owner and dialog.
 */
package app.ads.internal;

import android.content.DialogInterface;

import com.pellato.global.services.Fanserials;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Fanserials owner;

    public CancelListener(Fanserials owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Fanserials.handleDialogCancel(this.owner, dialogInterface);
    }
}
