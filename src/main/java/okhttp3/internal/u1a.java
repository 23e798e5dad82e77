/*
 * Subclass of r1a whose d ignores its buffer.
 */
package okhttp3.internal;

import java.nio.ByteBuffer;

final class u1a extends r1a {
    u1a(String str) {
        // The argument is ignored; the parent always receives "eof ".
        super("eof ");
    }

    @Override // okhttp3.internal.r1a
    protected final void d(ByteBuffer byteBuffer) {
    }
}
