/*
 * Forwards a view click to the static onCloseClicked handler of the AdLoadListener it was built
 * with.
 */
package ua.valnono;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {

    public final AdLoadListener owner;

    public AdClickListener(AdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AdLoadListener.onCloseClicked(this.owner, view);
    }
}
