/*
 * Immutable value built from a Uri, a list of stream keys and a list of subtitle configurations,
 * and the constructor throws unless that last list is empty. The other fields are fixed: b, d and
 * g are always null, and h always holds the same negative long constant. equals and hashCode read
 * only a, c and e, so two instances built from equal arguments compare equal and hash alike.
 */
package okhttp3.internal;

import android.net.Uri;

import java.util.List;

public final class wv5 {

    public final long h;
    @Deprecated
    public final List f;
    public final ed9 e;
    public final List c;
    public final String d;
    public final Object g;
    public static final pda q = rt5.a;
    public final Uri a;
    private static final String i;
    private static final String j;
    private static final String k;
    private static final String l;
    private static final String m;
    private static final String n;
    private static final String o;
    private static final String p;
    public final String b;

    static {
        // Integer.toString with radix 36 turns 0 through 7 into the one-character strings "0" to
        // "7".
        i = Integer.toString(0, 36);
        j = Integer.toString(1, 36);
        k = Integer.toString(2, 36);
        l = Integer.toString(3, 36);
        m = Integer.toString(4, 36);
        n = Integer.toString(5, 36);
        o = Integer.toString(6, 36);
        p = Integer.toString(7, 36);
    }

    wv5(Uri uri, String mediaId, fo5 unused, ke5 unused2, List streamKeys, String tag, ed9 subtitleConfigurations, Object customTag, long startPositionUs, vu5 unused3) {
        super();
        this.a = uri;
        this.b = null;
        this.c = streamKeys;
        this.d = null;
        this.e = subtitleConfigurations;
        bd9 localBuilder = new bd9();
        if(subtitleConfigurations.size() > 0) {
            // a non-empty list is rejected with a NullPointerException
            s06 first = (s06)subtitleConfigurations.get(0);
            throw null;
        }

        // This line runs only when subtitleConfigurations is empty, so f comes from a bd9 that
        // received nothing.
        this.f = localBuilder.j();
        this.g = null;
        this.h = -9223372036854775807L;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof wv5)) {
            return false;
        }

        wv5 item = (wv5)obj;
        Long unsetTime = -9223372036854775807L;
        // The h89.f calls take fixed arguments rather than fields, so the result turns on a, c and
        // e alone.
        return this.a.equals(item.a) && h89.f(null, null) && h89.f(null, null) && h89.f(null, null) && this.c.equals(item.c) && h89.f(null, null) && this.e.equals(item.e) && h89.f(null, null) && h89.f(unsetTime, unsetTime);
    }

    @Override
    public final int hashCode() {
        // 923521 and 961 are 31 to the fourth and to the second power. The int part may wrap
        // before it is widened by 31L. The long constant's low 32 bits are 1, so after the final
        // cast the constant adds just 1.
        return (int)((((this.a.hashCode() * 923521 + this.c.hashCode()) * 961 + this.e.hashCode()) * 31) * 31L + -9223372036854775807L);
    }
}
