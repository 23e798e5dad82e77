/*
 * A single-method interface for objects that are notified through onPause.
 */
package app.ads.internal;

public interface Pausable {
	public void onPause();
}
