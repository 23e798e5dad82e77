/*
 * Callback bound to a wca whose a() casts each argument to yca.
 */
package okhttp3.internal;

public final class fea
implements ii8 {
    public final wca a;

    public fea(wca owner, int n) {
        this.a = owner;
    }

    @Override
    public final void a(Object object) {
        yca event = (yca)object;
    }
}
