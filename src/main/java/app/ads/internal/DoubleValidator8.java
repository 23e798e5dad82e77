/*
 * Predicate that unboxes a Double and checks it with NumberChecks.isValidDouble.
 */
package app.ads.internal;

public final class DoubleValidator8 implements Predicate2 {
	@Override
	public final boolean test(Object object) {
		double d = ((Double) object).doubleValue();
		return NumberChecks.isValidDouble(d);
	}
}
