/*
 * Provider whose z returns the INTERSTITIAL ad type after passing it to v2a.b; getInstance returns
 * the object from be7.a.
 */
package okhttp3.internal;

public final class ce7 implements n2a {
    public static ce7 getInstance() {
        return be7.a();
    }

    @Override
    public final Object z() {
        tk5 adType = tk5.INTERSTITIAL;
        v2a.b(adType);
        return adType;
    }
}
