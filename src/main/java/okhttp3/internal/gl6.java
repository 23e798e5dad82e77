/*
 * Keeps the zzcbt, Context and WeakReference taken from an el6 builder; besides getters it builds,
 * on each call, an sd5 wrapping g5a(context, zzcbt), a bq5 of the context, or a string from
 * xpa.r().D(context, zzcbt.d).
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

import java.lang.ref.WeakReference;

public final class gl6 {
    private final zzcbt a;
    private final Context b;
    private final WeakReference c;

    gl6(el6 builder, fl6 marker) {
        this.a = el6.b(builder);
        this.b = el6.a(builder);
        this.c = el6.e(builder);
    }

    final Context a() {
        return this.b;
    }

    public final sd5 b() {
        return new sd5(new g5a(this.b, this.a));
    }

    final bq5 c() {
        return new bq5(this.b);
    }

    final zzcbt d() {
        return this.a;
    }

    final String e() {
        qpa provider = xpa.r();
        zzcbt info = this.a;
        return provider.D(this.b, info.d);
    }

    final WeakReference f() {
        return this.c;
    }
}
