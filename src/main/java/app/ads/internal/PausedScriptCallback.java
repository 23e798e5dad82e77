package app.ads.internal;

import android.webkit.ValueCallback;

import ua.valnono.solutions.LumexWeb;

/**
 * Receives the result of the player's paused() script and hands it to LumexWeb.
 */
public final class PausedScriptCallback implements ValueCallback<String> {
    public final LumexWeb a;

    public PausedScriptCallback(LumexWeb lumexWeb) {
        this.a = lumexWeb;
    }

    @Override
    public final void onReceiveValue(String value) {
        LumexWeb.setPlaying(this.a, value);
    }
}
