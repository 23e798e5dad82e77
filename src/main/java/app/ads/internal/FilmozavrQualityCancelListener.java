/*
 * Forwards a dialog cancel to the static Filmozavr.dispatchQualityCancel, together with the
 * Filmozavr instance given to the constructor.
 */
package app.ads.internal;

import android.content.DialogInterface;

import com.pellato.global.services.Filmozavr;

/**
 * Passes cancellation of Filmozavr's quality dialog to Filmozavr.dispatchQualityCancel.
 */
public final class FilmozavrQualityCancelListener implements DialogInterface.OnCancelListener {
    /**
     * Set once in the constructor and passed with the dialog on every cancel.
     */
    public final Filmozavr a;

    public FilmozavrQualityCancelListener(Filmozavr filmozavr) {
        this.a = filmozavr;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Filmozavr.dispatchQualityCancel(a, dialog);
    }
}
