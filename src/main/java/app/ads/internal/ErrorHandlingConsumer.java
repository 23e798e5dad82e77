/*
 * Callback that, on success, attaches the stored listener under the stored event name to the
 * AdWebView result, and ignores errors.
 */
package app.ads.internal;

final class ErrorHandlingConsumer implements Callback {
	final String eventName;
	final EventListener listener;

	ErrorHandlingConsumer(ResultProcessor resultProcessor, String eventName, EventListener listener) {
		this.eventName = eventName;
		this.listener = listener;
	}

	@Override
	public final void onError(Throwable throwable) {

	}

	@Override
	public final void onSuccess(Object result) {
		AdWebView adWebView = (AdWebView) result;
		adWebView.attachListener(eventName, listener);
	}
}
