/*
 * Callback holding a wca and an eq6 whose a() casts each event argument to yca.
 */
package okhttp3.internal;

public final class fda
implements ii8 {
    public final wca a;
    public final eq6 b;

    public fda(wca owner, eq6 extra) {
        this.a = owner;
        this.b = extra;
    }

    @Override
    public final void a(Object object) {
        yca event = (yca)object;
    }
}
