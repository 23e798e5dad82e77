/*
 * eh0 adapter for ck2. Each method casts the generic ad object to ck2 and forwards the call: one
 * passes the context, the extra data and both click maps to c, and the other calls d.
 */
package okhttp3.internal;

import android.content.Context;

import java.util.Map;

final class qc4
		implements com.yandex.mobile.ads.impl.eh0<ck2, ck2.a> {
	@Override
	public final void a(Context context, ma4 mad, Object obj,
			Map clickData,
			Map clickDataOriginal) {
		((ck2) mad).c(context, (ck2.a) obj, clickData, clickDataOriginal);
	}

	@Override
	public final void a(ma4 mad) {
		((ck2) mad).d();
	}
}
