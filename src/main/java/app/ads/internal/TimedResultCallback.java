/*
 * Callback that, when invoked with an r9 listener, hands the stored r9.a callback, the delay in
 * milliseconds, the retry count and that listener to pq.S. All three stored values are fixed at
 * construction.
 */
package app.ads.internal;

public final class TimedResultCallback implements com.yandex.mobile.ads.impl.fc0.a {
	public final com.yandex.mobile.ads.impl.r9.a callback;
	public final long delayMillis;
	public final int retryCount;

	public TimedResultCallback(com.yandex.mobile.ads.impl.r9.a callback, long delayMillis, int retryCount) {
		this.callback = callback;
		this.delayMillis = delayMillis;
		this.retryCount = retryCount;
	}

	@Override
	public final void invoke(Object object) {
		com.yandex.mobile.ads.impl.r9 listener = (com.yandex.mobile.ads.impl.r9) object;
		com.yandex.mobile.ads.impl.pq.S(callback, delayMillis, retryCount, listener);
	}
}
