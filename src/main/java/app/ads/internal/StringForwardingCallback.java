/*
 * Callback stub that passes each received key and value unchanged to the wrapped KeyValueListener,
 * on whichever thread invokes it.
 */
package app.ads.internal;

public final class StringForwardingCallback extends KeyValueCallbackStub {
    private final KeyValueListener listener;

    public StringForwardingCallback(KeyValueListener keyValueListener) {
        this.listener = keyValueListener;
    }

    public final void onKeyValueReceived(String str, String str2) {
        this.listener.onKeyValue(str, str2);
    }
}
