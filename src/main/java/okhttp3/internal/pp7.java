/*
 * Provider whose z() builds a new op7 on every call from the outputs of two suppliers.
 */
package okhttp3.internal;

public final class pp7 implements n2a {
    private final d3a a;
    private final d3a b;

    public pp7(d3a supplier1, d3a supplier2) {
        a = supplier1;
        b = supplier2;
    }

    @Override
    public final op7 z() {
        // The first output is cast to lk5, and the second supplier is cast to r2a before z() is
        // called on it.
        return new op7((lk5) a.z(), ((r2a) b).z());
    }
}
