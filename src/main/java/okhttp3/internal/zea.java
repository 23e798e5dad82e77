/*
 * Callback that casts its argument to yca and calls o with the stored wca and wq7.
 */
package okhttp3.internal;

public final class zea implements ii8 {
    public final wca a;
    public final wq7 b;

    public zea(wca source, wq7 args) {
        this.a = source;
        this.b = args;
    }

    @Override // okhttp3.internal.ii8
    public final void a(Object obj) {
        yca listener = (yca) obj;
        listener.o(this.a, this.b);
        int unusedValue = this.b.a;
    }
}
