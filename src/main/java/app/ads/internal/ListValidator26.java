/*
 * Validator that passes the list to ListChecks.isValid and returns its answer.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator26 implements Validator {
	@Override
	public final boolean isValid(List list) {
		return ListChecks.isValid(list);
	}
}
