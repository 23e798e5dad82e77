/*
 * Presents two vw9 sources as one range split at offset b. a(wy9) cuts the requested range into a
 * part before b for the first source and a part from b onward for the second, opens the parts that
 * are needed, and records the start offset in d. e then reads from the first source until d
 * reaches b and from the second source after that.
 */
package okhttp3.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

// Serves bytes below the split point from the first source and the rest from the second.
final class yh6 implements vw9 {
    private final vw9 a;
    private final long b;
    private final vw9 c;
    private Uri e;
    private long d;

    yh6(vw9 dataSource, int splitPoint, vw9 dataSource2) {
        a = dataSource;
        b = (long) splitPoint;
        c = dataSource2;
    }

    /**
     * Transfer listeners are not passed on to either source.
     */
    @Override
    public final void b(h4a transferListener) {
    }

    @Override
    public final void n() throws IOException {
        a.n();
        c.n();
    }

    @Override
    public final Uri A() {
        return e;
    }

    @Override
    public final Map k() {
        return hd9.d();
    }

    @Override
    public final long a(wy9 dataSpec) throws IOException {
        long secondaryLength;
        wy9 dataSpec2;
        wy9 dataSpec3;
        e = dataSpec.a;
        // A request starting at or past b needs nothing from the first source. Otherwise the first
        // part ends at b or at the requested end, whichever comes first, and an unbounded length
        // (-1) runs up to b.
        if(dataSpec.f >= b) {
            dataSpec2 = null;
        }
        else {
            dataSpec2 = new wy9(dataSpec.a, null, dataSpec.f, dataSpec.f, dataSpec.g == -1 ? b - dataSpec.f : Math.min(dataSpec.g, b - dataSpec.f), null, 0);
        }
        if(dataSpec.g != -1 && dataSpec.f + dataSpec.g <= b) {
            dataSpec3 = null;
        }
        else {
            long start = Math.max(b, dataSpec.f);
            // Example: with b = 100, start 80 and length 50, the first source gets 80..99 (20
            // bytes) and the second gets 100..129, since min(50, 80 + 50 - 100) = 30. Opening
            // returns 50.
            dataSpec3 = new wy9(dataSpec.a, null, start, start, dataSpec.g == -1 ? -1L : Math.min(dataSpec.g, dataSpec.f + dataSpec.g - b), null, 0);
        }
        long primaryLength = 0L;
        if(dataSpec2 != null) {
            primaryLength = a.a(dataSpec2);
        }
        if(dataSpec3 != null) {
            secondaryLength = c.a(dataSpec3);
        }
        else {
            secondaryLength = 0L;
        }
        d = dataSpec.f;
        // If either source reports an unknown length (-1), the combined length is unknown.
        return primaryLength == -1L || secondaryLength == -1L ? -1L : primaryLength + secondaryLength;
    }

    @Override
    public final int e(byte[] byteArray, int readOffset, int readLength) throws b4a, i3a, j4a, pp9, q3a, tt9 {
        int total = 0;
        if(d < b) {
            total = a.e(byteArray, readOffset, ((int)Math.min(((long)readLength), b - d)));
            d += ((long)total);
        }
        // Checked again after the first read. A call that reaches b exactly continues into the
        // second source at the following array offset.
        if(d >= b) {
            int secondaryRead = c.e(byteArray, readOffset + total, readLength - total);
            total += secondaryRead;
            this.d += ((long)secondaryRead);
        }
        return total;
    }
}
