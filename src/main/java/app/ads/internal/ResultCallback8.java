/*
 * Callback that, when invoked with an r9 listener, passes the stored r9.a callback, the stored
 * exception and that listener to pq.E.
 */
package app.ads.internal;

public final class ResultCallback8 implements com.yandex.mobile.ads.impl.fc0.a {
	public final com.yandex.mobile.ads.impl.r9.a callback;
	public final Exception exception;

	public ResultCallback8(com.yandex.mobile.ads.impl.r9.a callback, Exception exception) {
		this.callback = callback;
		this.exception = exception;
	}

	@Override
	public final void invoke(Object object) {
		com.yandex.mobile.ads.impl.r9 listener = (com.yandex.mobile.ads.impl.r9) object;
		com.yandex.mobile.ads.impl.pq.E(callback, exception, listener);
	}
}
