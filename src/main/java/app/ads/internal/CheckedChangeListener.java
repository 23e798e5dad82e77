/*
 * Forwards every checked-state change of a compound button, with the button and its new state, to
 * the static onAutoUpdateToggled handler.
 */
package app.ads.internal;

import android.widget.CompoundButton;

import ua.valnono.RezkaDiagnosis;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        RezkaDiagnosis.onAutoUpdateToggled(compoundButton, z);
    }
}
