/*
 * Callback holding a wca; a() casts each value to yca.
 */
package okhttp3.internal;

public final class gda implements ii8 {
    public final wca a;

    public gda(wca a, int ignored) {
        this.a = a;
    }

    @Override
    public final void a(Object value) {
        yca item = (yca) value;
    }
}
