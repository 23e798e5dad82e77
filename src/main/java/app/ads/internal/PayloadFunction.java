package app.ads.internal;

import com.google.android.gms.internal.ads.zzbwa;

/**
 * Converter holding an owner, a payload and a mode; convert casts its input to PayloadResult and
 * hands all four to owner.process.
 */
public final class PayloadFunction implements Converter {
    public final PayloadOwner owner;
    public final zzbwa payload;
    public final int mode;

    public PayloadFunction(PayloadOwner owner, zzbwa payload, int mode) {
        this.owner = owner;
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public final FutureResult convert(Object input) {
        // Input of any other type throws ClassCastException.
        return owner.process(payload, mode, (PayloadResult) input);
    }
}
