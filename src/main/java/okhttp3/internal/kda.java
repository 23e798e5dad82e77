/*
 * ii8 callback that stores a wca target and ignores its timeout. Its a method only casts the
 * argument to yca.
 */
package okhttp3.internal;

public final class kda implements ii8 {
    public final wca a;

    public kda(wca target, float timeout) {
        this.a = target;
    }

    @Override
    public final void a(Object obj) {
        yca eventSink = (yca) obj;
    }
}
