/*
 * Predicate that casts its input to Long and tests it with rk1.R.
 */
package app.ads.internal;

public final class ek1 implements j14 {
	@Override
	public final boolean a(Object obj) {
		return rk1.R((Long) obj);
	}
}
