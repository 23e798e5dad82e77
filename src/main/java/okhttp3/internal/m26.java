/*
 * Declares an Android IInterface in which most void methods take a tag, a response string, a zzl
 * request, an e82 context, a typed listener and an o06 listener, with some variants adding a zzq
 * size or zzbfw options.
 */
package okhttp3.internal;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbsd;

public interface m26 extends IInterface {
    public void K0(String appId);
    public void K5(String tag, String adResponse, zzl adRequest, e82 context, g26 listener, o06 adListener);
    public void P1(String tag, String adResponse, zzl adRequest, e82 context, x16 listener, o06 adListener);
    /**
     * R2, e0 and x0 have the same shape: each takes only an e82 and returns a boolean.
     */
    public boolean R2(e82 context);
    public void S3(String tag, String adResponse, zzl adRequest, e82 context, j26 listener, o06 adListener);
    /**
     * Y3 is the only method that takes an adapter class name and two Bundles instead of a tag and
     * response.
     */
    public void Y3(e82 context, String adapterClassName, Bundle adapterConfig, Bundle extras, zzq adSize, p26 listener);
    /**
     * c2 and m1 have identical signatures, and both end in a zzq size.
     */
    public void c2(String tag, String adResponse, zzl adRequest, e82 context, a26 listener, o06 adListener, zzq adSize);
    public boolean e0(e82 context);
    /**
     * Takes the same parameters as K5 plus a trailing zzbfw.
     */
    public void f1(String tag, String adResponse, zzl adRequest, e82 context, g26 listener, o06 adListener, zzbfw adOptions);
    public void g5(String tag, String adResponse, zzl adRequest, e82 context, d26 listener, o06 adListener);
    /**
     * k returns an nm7, while l and p both return zzbsd.
     */
    public nm7 k();
    public zzbsd l();
    public void m1(String tag, String adResponse, zzl adRequest, e82 context, a26 listener, o06 adListener, zzq adSize);
    public zzbsd p();
    public void u4(String tag, String adResponse, zzl adRequest, e82 context, j26 listener, o06 adListener);
    public boolean x0(e82 context);
}
