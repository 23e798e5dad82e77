/*
 * Builder that collects a Context and a zzcbt config through chained c and d calls. Other classes
 * read them back through the static accessors a, b and e.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcbt;

import java.lang.ref.WeakReference;

public final class el6 {

	private Context b;

	private WeakReference c;

	private zzcbt a;

	static Context a(el6 builder) {
		return builder.b;
	}

	static zzcbt b(el6 builder) {
		return builder.a;
	}

	static WeakReference e(el6 builder) {
		return builder.c;
	}

	public final el6 c(Context context) {
		// The weak reference keeps the context as passed without holding it alive, while b keeps a
		// strong reference to the chosen context.
		this.c = new WeakReference<>(context);

		// Prefer the application context when there is one
		this.b = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		return this;
	}

	public final el6 d(zzcbt config) {
		this.a = config;
		return this;
	}
}
