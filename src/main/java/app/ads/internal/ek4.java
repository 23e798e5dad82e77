/*
 * Runnable that captures an initializer, a Context and a listener, so the static oj0.a call can
 * run later with all three.
 */
package app.ads.internal;

import android.content.Context;

public final class ek4 implements Runnable {
	public final com.yandex.mobile.ads.impl.oj0 b;
	public final Context c;
	public final com.yandex.mobile.ads.impl.en d;

	public ek4(com.yandex.mobile.ads.impl.oj0 initializer, Context context, com.yandex.mobile.ads.impl.en listener) {
		this.b = initializer;
		this.c = context;
		this.d = listener;
	}

	@Override
	public final void run() {
		com.yandex.mobile.ads.impl.oj0.a(b, c, d);
	}
}
