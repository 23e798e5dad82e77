/*
 * Runnable that streams src into a ParcelFileDescriptor through an AutoCloseOutputStream, so
 * closing that stream also closes the descriptor. The copy is done by d82.b. On success the output
 * stream is closed, then src is closed and any IOException from that close is ignored.
 */
package okhttp3.internal;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

// Copy from src to dst, closing dst, and closing src at the end if it is not null
public final class jw8 implements Runnable {
    public final InputStream b;

    public final ParcelFileDescriptor c;

    public jw8(InputStream src, ParcelFileDescriptor dst) {
        this.b = src;
        this.c = dst;
    }

    @Override
    public final void run() {
        InputStream src = this.b;
        ParcelFileDescriptor dst = this.c;
        try {
            ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream =
                    new ParcelFileDescriptor.AutoCloseOutputStream(dst);
            try {
                d82.b(src, autoCloseOutputStream);
            } catch (Throwable error) {
                try {
                    autoCloseOutputStream.close();
                } catch (Throwable suppressed) {
                    iw8.a(error, suppressed);
                }
                throw error;
            }
            autoCloseOutputStream.close();
        } catch (Throwable failure) {
            if (src != null) {
                try {
                    src.close();
                } catch (Throwable closeFailure) {
                    iw8.a(failure, closeFailure);
                }
            }
            // Rethrowing here lets only an IOException be caught and dropped, which ends run
            // quietly; any other throwable leaves the method.
            try {
                throw failure;
            } catch (IOException ignored) {
            }
            return;
        }
        if (src != null) {
            try {
                src.close();
            } catch (IOException ignored) {
            }
        }
    }
}
