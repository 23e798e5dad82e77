/*
 * jr8 callback that casts its argument to vb7 and hands it the zzs held since construction through
 * L3. Any other argument type throws ClassCastException.
 */
package okhttp3.internal;

import com.google.android.gms.ads.internal.client.zzs;

public final class ic8
        implements jr8
{
    public final zzs a;

    public ic8(zzs value)
    {
        this.a = value;
    }

    @Override
    public final void a(Object obj)
    {
        vb7 client = (vb7)obj;
        zzs value = this.a;
        client.L3(value);
    }
}
