/*
 * Resource holding a byte array. The array passes through yx2.d at construction, get() returns it,
 * c() reports its length as the size, and a() releases nothing.
 */
package okhttp3.internal;

/**
 * A resource wrapping a byte array.
 */
public class ib implements u53<byte[]> {

    private final byte[] b;

    public ib(byte[] bytes) {
        this.b = yx2.d(bytes);
    }

    @Override
    public Class<byte[]> d() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return b;
    }

    @Override
    public int c() {
        return b.length;
    }

    @Override
    public void a() {
        // Do nothing.
    }
}
