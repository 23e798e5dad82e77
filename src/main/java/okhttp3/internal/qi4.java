/*
 * MediaCodec frame-rendered listener that forwards each callback, with codec, presentation time
 * and render time, to the static me1.a along with the me1 and ve0.c captured at construction.
 */
package okhttp3.internal;

import android.media.MediaCodec;
import android.media.MediaCodec.OnFrameRenderedListener;

import com.yandex.mobile.ads.impl.me1;
import com.yandex.mobile.ads.impl.ve0;

public final class qi4 implements OnFrameRenderedListener {

    public final me1 a;
    public final ve0.c b;

    public qi4(final me1 r, final ve0.c call) {
        a = r;
        b = call;
    }

    @Override
    public final void onFrameRendered(final MediaCodec codec, final long presentationTimeUs, final long nanos) {
        me1.a(a, b, codec, presentationTimeUs, nanos);
    }
}
