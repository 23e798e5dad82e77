/*
 * Converter that binds a request to fixed parameters: convert casts the request to RequestInput
 * and passes it, with the stored zzbvi params and index, to the binder, returning its
 * FutureResult.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbvi;

public final class ParamBoundFunction implements Converter {
    public final ParamBinder binder;
    public final zzbvi params;
    public final int paramIndex;

    public ParamBoundFunction(ParamBinder binder, zzbvi params, int paramIndex) {
        this.binder = binder;
        this.params = params;
        this.paramIndex = paramIndex;
    }

    @Override // app.ads.internal.Converter
    public final FutureResult convert(Object request) {
        // A request that is not a RequestInput fails here with ClassCastException.
        return this.binder.bind(this.params, this.paramIndex, (RequestInput) request);
    }
}
