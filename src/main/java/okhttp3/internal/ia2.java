/*
 * Wraps a stream in a w33 that draws on a b6 byte-array pool and marks it at construction, so each
 * call to a() rewinds and returns the same stream from its start. The nested factory a builds one
 * wrapper per stream and reports InputStream as its data class.
 */
package okhttp3.internal;

import java.io.IOException;
import java.io.InputStream;

public final class ia2 implements bn<InputStream> {
    private final w33 a;

    ia2(InputStream stream, b6 byteArrayPool) {
        a = new w33(stream, byteArrayPool);
        // The mark limit is 1024 * 1024 * 5 = 5,242,880 bytes, and the reset in a() rewinds to
        // this point.
        a.mark(1024 * 1024 * 5);
    }

    @Override
    public void b() {
        a.c();
    }

    @Override
    public InputStream a() throws IOException {
        // Rewind to the mark set in the constructor so the data is read from the start again.
        a.reset();
        return a;
    }

    public static final class a implements bn.a<InputStream> {
        private final b6 a;

        public a(b6 byteArrayPool) {
            this.a = byteArrayPool;
        }

        @Override
        public Class<InputStream> a() {
            return InputStream.class;
        }

        @Override
        public bn<InputStream> b(InputStream data) {
            return new ia2(data, a);
        }
    }
}
