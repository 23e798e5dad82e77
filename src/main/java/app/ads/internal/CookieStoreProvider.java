/*
 * Supplies a future that reads cookies through the CookieManager for the provided context, tagged
 * as the WEBVIEW_COOKIE task and built with the provided config.
 */
package app.ads.internal;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.concurrent.TimeUnit;

public final class CookieStoreProvider implements ValueSource {
	private final Provider2 contextProvider;
	private final Provider2 configProvider;

	public CookieStoreProvider(Provider2 configProvider, Provider2 contextProvider) {
		this.configProvider = configProvider;
		this.contextProvider = contextProvider;
	}

	@Override
	public final Object get() {
		Config4 config = (Config4) this.configProvider.get();
		CookieManager manager = AdsRegistry.getDeviceInfo().getCookieManager(
			(Context) this.contextProvider.get());
		// Each get builds a new future, limited to one second, whose Exception failures are routed
		// to the EmptyFailureMapper wrapping FailureFunction.INSTANCE.
		return FutureFactory.create(
			new CookieCallable(manager),
			Task.WEBVIEW_COOKIE,
			config)
			.withTimeout(1L, TimeUnit.SECONDS)
			.catching(Exception.class, new EmptyFailureMapper(FailureFunction.INSTANCE))
			.build();
	}
}
