/*
 * Receives values as an ii8, casting each to yca, so any other type throws ClassCastException.
 */
package app.ads.internal;

public final class jea implements ii8 {
    public final wca a;
    public final hj6 b;

    public jea(wca a, hj6 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void a(Object value) {
        yca event = (yca) value;
    }
}
