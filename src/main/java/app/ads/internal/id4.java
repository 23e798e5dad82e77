/*
 * Builds and runs a mediated load-and-show flow for one ad source. The constructor chains
 * controllers from the source's q2 base, the ad response and the mediation data into one zg0
 * loader, which also receives the rc4 holder b. The na4 wrapper c sits between the source and that
 * loader. Loading goes through zg0 with c as its callback. Showing reads the adapter from b.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;

import com.monetization.ads.base.AdResponse;
import com.monetization.ads.base.model.MediationData;
import com.yandex.mobile.ads.impl.d00;
import com.yandex.mobile.ads.impl.d4;
import com.yandex.mobile.ads.impl.dw0;
import com.yandex.mobile.ads.impl.fh0;
import com.yandex.mobile.ads.impl.j00;
import com.yandex.mobile.ads.impl.mh0;
import com.yandex.mobile.ads.impl.q2;
import com.yandex.mobile.ads.impl.sh0;
import com.yandex.mobile.ads.impl.y00;
import com.yandex.mobile.ads.impl.zg0;

public final class id4<T extends y00<T>> implements d00<T> {

    private final rc4 b;
    private final zg0<gk2, gk2.a> a;
    private final na4<T> c;

    public id4(j00<T> adSource, AdResponse<String> adResponse, MediationData mediationData) {
        q2 base = adSource.c();
        sh0 session = new sh0(base);
        mh0 responseController = new mh0(base, adResponse);
        fh0 loadCtrl = new fh0<>(mediationData.c(), session, responseController);
        wb4 loadController = new wb4(loadCtrl);
        d4 concurrency = adSource.d();
        dw0 presenterCtrl = new dw0(adSource, mediationData, concurrency);
        // b is created before a because zg0 takes it as an argument, and the show path reads the
        // adapter from that same instance.
        this.b = new rc4();
        this.a = new zg0<>(base, concurrency, b, responseController, loadController, presenterCtrl);
        this.c = new na4<>(adSource, a);
    }

    @Override
    public final void a(Context context) {
        a.a(context);
    }

    @Override
    public final void a(Context context, AdResponse<String> adResponse) {
        // delegate to internal loader
        a.a(context, c);
    }

    @Override
    public final void a(T adPresenter, Activity activity) {
        gk2 adAdapter = b.a();
        // Nothing happens while b holds no adapter. Otherwise the presenter is attached to c
        // before the adapter shows on the activity.
        if (adAdapter != null) {
            c.a(adPresenter);
            adAdapter.e(activity);
        }
    }
}
