/*
 * Callback holding a wca; a only casts its argument to yca.
 */
package okhttp3.internal;

public final class zda implements ii8 {
    public final wca a;

    public zda(wca source, boolean flag, int value) {
        this.a = source;
    }

    @Override // okhttp3.internal.ii8
    public final void a(Object obj) {
        yca listener = (yca) obj;
    }
}
