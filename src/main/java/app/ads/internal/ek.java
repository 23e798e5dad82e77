/*
 * Looks up the system service name registered for a class on the given Context.
 */
package app.ads.internal;

import android.content.Context;

public final class ek {
	public static String a(Context context, Class<?> cls) {
		return context.getSystemServiceName(cls);
	}
}
