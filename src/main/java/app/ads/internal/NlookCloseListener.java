package app.ads.internal;

import android.view.View;

import ua.valnono.Nlook;

/**
 * Passes clicks on Nlook's close button to Nlook.onCloseButton with the screen.
 */
public final class NlookCloseListener implements View.OnClickListener {
    public final Nlook a;

    public NlookCloseListener(Nlook nlook) {
        this.a = nlook;
    }

    @Override
    public final void onClick(View view) {
        Nlook.onCloseButton(a, view);
    }
}
