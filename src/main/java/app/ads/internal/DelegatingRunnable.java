/*
 * Runnable that, when run, passes its stored loader to AdLoader.cleanup.
 */
package app.ads.internal;

public final class DelegatingRunnable implements Runnable {
	public final AdLoader loader;

	public DelegatingRunnable(AdLoader loader) {
		this.loader = loader;
	}

	@Override
	public final void run() {
		AdLoader.cleanup(this.loader);
	}
}
