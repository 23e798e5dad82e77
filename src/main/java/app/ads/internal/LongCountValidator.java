/*
 * Predicate that unboxes a Long and checks it with CountChecks.isValidCount.
 */
package app.ads.internal;

public final class LongCountValidator implements Predicate2 {
	@Override
	public final boolean test(Object object) {
		long l = ((Long) object).longValue();
		return CountChecks.isValidCount(l);
	}
}
