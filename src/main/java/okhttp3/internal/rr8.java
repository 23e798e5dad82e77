/*
 * A w99 function that casts its input to zzbwa and wraps it in a tr8 together with an nx8 built
 * from its m field. It hands the tr8 to ur8.d and returns ur8.a for the same stored ur8.
 */
package okhttp3.internal;

import com.google.android.gms.internal.ads.zzbwa;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class rr8 implements w99 {
    final ur8 a;

    rr8(ur8 ur) {
        this.a = ur;
    }

    @Override
    @NullableDecl
    public final Object apply(@NullableDecl Object obj) {
        zzbwa input = (zzbwa) obj;
        tr8 holder = new tr8(input, new nx8(input.m), null);
        ur8.d(this.a, holder);
        return ur8.a(this.a);
    }
}
