/*
 * ii8 callback that stores a wca target and ignores its other two constructor arguments. Its a
 * method only casts the argument to yca.
 */
package okhttp3.internal;

public final class kea implements ii8 {
    public final wca a;

    public kea(wca target, boolean unused, int bufferSize) {
        this.a = target;
    }

    @Override
    public final void a(Object obj) {
        yca eventSink = (yca) obj;
    }
}
