package okhttp3.internal;

/**
 * Validator that casts its argument to Long and delegates to ks.h. A non-Long argument throws
 * ClassCastException.
 */
public final class ds implements j14 {
	@Override
	public final boolean a(final Object obj) {
		return ks.h((Long) obj);
	}
}
