/*
 * A u36 implementation that does no ad work. Most methods ignore their arguments, and getters
 * return null, false or an empty Bundle. The only state is the pr5 listener set through E4. h5
 * logs a message about outdated Google Play services, posts an ok8 built from this object through
 * uc6.b_3, and returns false. The static getListener lets other code in the package read the
 * stored listener.
 */
package okhttp3.internal;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;

/**
 * Заглушка вместо рекламы
 */
public final class rl8 extends u36
{

    /**
     * Written only by E4 and read only through getListener; m() returns null instead of this
     * value.
     */
    private pr5 listener;

    static pr5 getListener(final rl8 loader)
    {
        return loader.listener;
    }

    @Override public final void L() {}

    @Override public final void f2(final ho5 adConfig) {}

    @Override public final void x1(final io5 adConfig) {}

    @Override public final void E4(final pr5 listener)
    {
        // Replaces any earlier listener, and a null argument is stored as given.
        this.listener = listener;
    }

    @Override public final void V0(final String text) {}

    @Override
    public final void j3(final zzl request, final xu5 callback) {}

    @Override
    public final void s2(final String text) {}

    @Override public final void E5(final bh6 value) {}

    /**
     * Returns null even after E4 has stored a listener.
     */
    @Override public final pr5 m()
    {
        return null;
    }

    @Override public final nc6 r()
    {
        return null;
    }

    @Override public final void r3(final nc6 value) {}

    @Override public final void I2(final mk6 value) {}

    @Override public final void J1(final zzdu value) {}

    @Override
    public final boolean h5(final zzl request)
    {
        // The message goes to bd6.d, and then an ok8 holding this object is handed to
        // uc6.b_3.post, so its work runs later and not inside this call.
        final String reason = "This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.";
        bd6.d(reason);
        uc6.b_3.post(new ok8(this));
        // False tells the caller the request was not loaded; the request argument is never read.
        return false;
    }

    @Override public final boolean l5()
    {
        return false;
    }

    @Override public final e82 v()
    {
        return null;
    }

    @Override public final void y4(final j76 value) {}

    @Override public final void s4(final zzq value) {}

    @Override public final void w5(final q86 value) {}

    @Override public final zzq p()
    {
        return null;
    }

    @Override public final String y()
    {
        return null;
    }

    @Override public final String D()
    {
        return null;
    }
    @Override public final void T() {}

    @Override public final boolean J0()
    {
        return false;
    }

    @Override public final void n0() {}

    @Override public final void C4(final boolean b) {}

    @Override public final void G5(final boolean b) {}

    @Override public final void U4(final o46 value) {}

    @Override public final void Y() {}

    @Override public final nm7 s()
    {
        return null;
    }

    @Override public final void b4(final zzw value) {}

    @Override public final void M4(final e82 value) {}

    @Override public final void C1(final hj5 value) {}

    @Override public final void G2(final v46 value, final String str) {}

    @Override public final Bundle n()
    {
        // A new empty Bundle is returned on each call instead of null, so callers can read it
        // without a null check.
        return new Bundle();
    }

    @Override public final void i() {}

    @Override public final String B()
    {
        return null;
    }

    @Override public final void h3(final vb7 value) {}

    @Override
    public final void w3(final zzfl value) {}

    @Override public final jj7 q()
    {
        return null;
    }
}
