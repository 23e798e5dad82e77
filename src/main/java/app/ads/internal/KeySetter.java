/*
 * Callback that writes its fixed key into each PairSink it is applied to; any other argument type
 * fails the cast.
 */
package app.ads.internal;

public final class KeySetter implements Callback2 {
    public final String key;

    public KeySetter(String str) {
        this.key = str;
    }

    @Override
    public final void apply(Object obj) {
        ((PairSink) obj).setKey(this.key);
    }
}
