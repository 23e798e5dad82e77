/*
 * Predicate that casts its input to Long and tests it with sl0.A.
 */
package app.ads.internal;

public final class el0 implements j14 {
	@Override
	public final boolean a(Object obj) {
		return sl0.A((Long) obj);
	}
}
