/*
 * Hands each value this callback receives to AllohaWeb.forwardPlayState, together with the
 * AllohaWeb given at construction. The value is cast to String, so any other type throws
 * ClassCastException.
 */
package app.ads.internal;

import android.webkit.ValueCallback;

import com.pellato.global.widgets.AllohaWeb;

public final class ScriptResultCallback implements ValueCallback {
    public final AllohaWeb a;

    public ScriptResultCallback(AllohaWeb allohaWeb) {
        this.a = allohaWeb;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        AllohaWeb.forwardPlayState(this.a, (String) obj);
    }
}
