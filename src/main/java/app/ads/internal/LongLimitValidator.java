/*
 * Predicate that unboxes a Long and checks it with NumberChecks.isValidLong.
 */
package app.ads.internal;

public final class LongLimitValidator implements Predicate2 {
	@Override
	public final boolean test(Object object) {
		long l = ((Long) object).longValue();
		return NumberChecks.isValidLong(l);
	}
}
