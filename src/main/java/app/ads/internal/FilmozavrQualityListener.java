/*
 * A dialog list callback that hands each selection to a static Filmozavr handler, together with
 * the Filmozavr instance and url list fixed when the listener was built.
 */
package app.ads.internal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pellato.global.services.Filmozavr;

import java.util.ArrayList;

/**
 * Passes the quality picked in Filmozavr's dialog, with the stream urls, to
 * Filmozavr.dispatchQualitySelected.
 */
public final class FilmozavrQualityListener implements MaterialDialog.ListCallback {
    public final Filmozavr a;
    /**
     * Raw ArrayList kept by reference, so later changes to the caller's list reach the dispatched
     * call.
     */
    public final ArrayList b;

    public FilmozavrQualityListener(Filmozavr filmozavr, ArrayList urls) {
        this.a = filmozavr;
        this.b = urls;
    }

    @Override
    public final void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
        Filmozavr.dispatchQualitySelected(a, b, dialog, itemView, position, text);
    }
}
