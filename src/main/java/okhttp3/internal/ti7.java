/*
 * Provider that builds a new si7 on each get call from ten dependencies. Six providers are cast to
 * concrete provider classes and read through provide. The fourth through seventh are read through
 * get, and their results are cast to the expected value type. The results are passed to si7 in
 * provider order, so that order must match si7's constructor.
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

public final class ti7 implements n2a {
    private final d3a firstProvider,  secondProvider,  thirdProvider,  fourthProvider,  fifthProvider,  sixthProvider,  seventhProvider,  eighthProvider, ninthProvider,tenthProvider;
    public ti7(d3a firstProvider, d3a secondProvider, d3a thirdProvider, d3a fourthProvider, d3a fifthProvider, d3a sixthProvider, d3a seventhProvider, d3a eighthProvider, d3a ninthProvider, d3a tenthProvider ) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.eighthProvider = eighthProvider;
        this.ninthProvider = ninthProvider;
        this.tenthProvider = tenthProvider;
    }

    @Override
    public final Object get() {
        // Each of these casts throws ClassCastException if the provider given to the constructor
        // is of another class.
        x06 firstResult = ((wi7) firstProvider).provide();
        y06 secondResult = ((xi7) secondProvider).provide();
        b16 unifiedNativeAd = ((aj7) thirdProvider).provide();
        i37 fourthResult = ((i37) fourthProvider.get());
        o27 adClickSetListener = ((o27) fifthProvider.get());
        yb7 setSubscriber = ((yb7) sixthProvider.get());
        Context contextProvider = ((Context) seventhProvider.get());
        ku8 normalAdResponse = ((hy6) eighthProvider).provide();
        zzcbt adConfig = ((zl6) ninthProvider).provide();
        iv8 adRequest = ((e27) tenthProvider).provide();
        return new si7(firstResult, secondResult, unifiedNativeAd, fourthResult, adClickSetListener, setSubscriber, contextProvider, normalAdResponse, adConfig, adRequest);
    }
}
