/*
 * Adapts a request to a FutureResult by handing it unchanged to the RequestFactory given at
 * construction and returning that factory's result.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbwa;

public final class AdRequestAdapter implements RequestAdapter {
    public final RequestFactory delegate;

    public AdRequestAdapter(RequestFactory delegate) {
        this.delegate = delegate;
    }

    @Override // app.ads.internal.RequestAdapter
    public final FutureResult adapt(zzbwa request) {
        return this.delegate.create(request);
    }
}
