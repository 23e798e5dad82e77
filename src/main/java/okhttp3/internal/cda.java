/*
 * ii8 callback that keeps a wca handler and casts each received object to yca.
 */
package okhttp3.internal;

public final class cda implements ii8 {
    public final wca handler;

    public cda(wca handler, boolean flag) {
        this.handler = handler;
    }

    @Override
    public final void a(Object obj) {
        yca eventSink = (yca) obj;
    }
}
