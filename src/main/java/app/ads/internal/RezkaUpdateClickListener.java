package app.ads.internal;

import android.view.View;

import ua.valnono.RezkaDiagnosis;

/**
 * Passes clicks on the update button to RezkaDiagnosis.onUpdateButtonClick with the screen.
 */
public final class RezkaUpdateClickListener implements View.OnClickListener {
    public final RezkaDiagnosis a;

    public RezkaUpdateClickListener(RezkaDiagnosis activity) {
        this.a = activity;
    }

    @Override
    public final void onClick(View view) {
        RezkaDiagnosis.onUpdateButtonClick(a, view);
    }
}
