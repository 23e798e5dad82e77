/*
 * h97 callback that casts its argument to rv5 and hands it the zzbxc held since construction
 * through W0. Any other argument type throws ClassCastException.
 */
package okhttp3.internal;

import com.google.android.gms.internal.ads.zzbxc;

public final class ic7
        implements h97
{
    public final zzbxc a;

    public ic7(zzbxc target)
    {
        this.a = target;
    }

    @Override
    public final void a(Object obj)
    {
        rv5 adHandler = (rv5)obj;
        zzbxc value = this.a;
        adHandler.W0(value);
    }
}
