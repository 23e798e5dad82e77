/*
 * Adapts a CompletionListener to StatusListener, so that every status report calls complete()
 * whatever its flag, code or texts.
 */
package app.ads.internal;

public final class ListenerAdapter2 implements StatusListener {
    public final CompletionListener listener;

    public ListenerAdapter2(CompletionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStatus(boolean flag, int code, String text, String extra) {
        this.listener.complete();
    }
}
