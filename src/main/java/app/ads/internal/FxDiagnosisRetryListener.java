package app.ads.internal;

import android.view.View;

import ua.valnono.FxDiagnosis;

/**
 * Passes clicks on the update button to FxDiagnosis.onRetryClicked with the screen.
 */
public final class FxDiagnosisRetryListener implements View.OnClickListener {
    public final FxDiagnosis a;

    public FxDiagnosisRetryListener(FxDiagnosis activity) {
        this.a = activity;
    }

    @Override
    public final void onClick(View view) {
        FxDiagnosis.onRetryClicked(this.a, view);
    }
}
