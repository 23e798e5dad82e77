/*
 * Mutable holder for one InputEvent. It is null until setEvent is called, and each later call
 * replaces it.
 */
package app.ads.internal;

import android.view.InputEvent;

public final class InputEventHolder {
    private InputEvent event;

    public final InputEvent getEvent() {
        return event;
    }

    public final void setEvent(InputEvent inputEvent) {
        event = inputEvent;
    }
}
