/*
 * A callback that casts the result it receives to Boolean and passes it to the static setEnabled
 * method; a non-Boolean value throws ClassCastException.
 */
package app.ads.internal;

import com.pellato.hdrezka.views.RezkaMain;

public final class RezkaMainSetter implements ResultCallback {
    @Override
    public final void onResult(Object value) {
        RezkaMain.setEnabled((Boolean) value);
    }
}
