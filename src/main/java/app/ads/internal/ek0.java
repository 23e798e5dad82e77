/*
 * Validates a list by handing it to xk0.e, as the tg2 check.
 */
package app.ads.internal;

import java.util.List;

public final class ek0 implements tg2 {
	@Override
	public final boolean isValid(List list) {
		return xk0.e(list);
	}
}
