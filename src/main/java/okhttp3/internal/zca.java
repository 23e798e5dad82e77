/*
 * Callback holding a wca and an ol6; a only casts its argument to yca, so any other type throws
 * ClassCastException.
 */
package okhttp3.internal;

public final class zca implements ii8 {
    public final wca a;
    public final ol6 b;

    public zca(wca source, ol6 value) {
        this.a = source;
        this.b = value;
    }

    @Override // okhttp3.internal.ii8
    public final void a(Object obj) {
        yca listener = (yca) obj;
    }
}
