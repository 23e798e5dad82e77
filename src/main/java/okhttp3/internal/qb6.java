/*
 * Binder-style remote interface (it extends IInterface). Four calls share one signature of a list,
 * an e82 and a y46. Y1 takes a config and an nb6 callback, and the last three each take one
 * argument.
 */
package okhttp3.internal;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbun;
import com.google.android.gms.internal.ads.zzcai;

import java.util.List;

public interface qb6 extends IInterface {

    void A2(List sources, e82 context, y46 listener);

    void H1(List sources, e82 context, y46 listener);

    void L4(List sources, e82 context, y46 listener);

    void q4(List sources, e82 context, y46 listener);

    void Y1(e82 context, zzcai config, nb6 callback);

    void c0(e82 adObject);

    void f0(e82 adObject);

    void H5(zzbun listener);
}
