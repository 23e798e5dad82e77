/*
 * Listener that binds a source and a tag at construction. On each invoke it passes both, along
 * with the data cast to r9, to the static pq.L method, so a non-r9 argument throws
 * ClassCastException.
 */
package app.ads.internal;

public final class ResultListener3 implements com.yandex.mobile.ads.impl.fc0.a {

    public final String tag;
    public final com.yandex.mobile.ads.impl.r9.a source;

    public ResultListener3(com.yandex.mobile.ads.impl.r9.a source, String tag) {
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final void invoke(Object data) {
        com.yandex.mobile.ads.impl.pq.L(this.source, this.tag, (com.yandex.mobile.ads.impl.r9) data);
    }
}
