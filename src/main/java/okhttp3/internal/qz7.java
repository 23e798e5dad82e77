/*
 * Input stream that ignores its source and is always empty, since read always returns -1.
 */
package okhttp3.internal;

import java.io.InputStream;

final class qz7 extends InputStream {
    qz7(vz7 source) {
    }

    @Override
    public final int read() {
        return -1;
    }
}
