/*
 * A single-method interface for objects that are notified through onStop.
 */
package app.ads.internal;

public interface Stoppable {
	public void onStop();
}
