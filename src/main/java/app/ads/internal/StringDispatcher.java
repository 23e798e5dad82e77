/*
 * Sends tracking URLs through a DispatcherHost. dispatch reports a URL to the logger instead when
 * the config is disabled; otherwise it wraps the URL with the app context and the navigator's
 * target in a DispatchRequest. dispatchAsync resolves each URL first, through the flag store when
 * a feature flag is on, otherwise as an already-completed future, and hands the result to a
 * DispatchCallback along with maxAttempts.
 */
package app.ads.internal;

import java.util.List;

public final class StringDispatcher {
    private final AdResponse2 config;
    private final CallbackOwner logger;
    private final DispatcherHost dispatcherHost;
    private final AdRequest3 navigator;
    private final FlagStore flags;
    private final AdListenerHolder sink;

    public StringDispatcher(DispatcherHost dispatcherHost, CallbackOwner logger, AdResponse2 config, AdRequest3 navigator, FlagStore flags, AdListenerHolder sink) {
        this.config = config;
        this.navigator = navigator;
        this.dispatcherHost = dispatcherHost;
        this.logger = logger;
        this.flags = flags;
        this.sink = sink;
    }

    public final void dispatchAll(List urls) {
        for (String url : (List<String>) urls) {
            // Each URL gets a maximum of 2 attempts.
            dispatch(url, 2);
        }
    }

    public final void dispatch(String url, int maxAttempts) {
        // With the config disabled, nothing reaches the host; the URL only goes to the logger's
        // report call.
        if (!config.enabled) {
            logger.report(url, sink);
            return;
        }
        DispatchRequest request = new DispatchRequest(AppServices.getInstance().getContext(), navigator.target, url, maxAttempts);
        dispatcherHost.dispatch(request);
    }

    public final void dispatchAsync(List urls, int maxAttempts) {
        for (String url : (List<String>) urls) {
            FlagKey flagKey = AdFlags.FLAG_KEY;
            // The flag is read again for each URL, so a change mid-loop affects the remaining
            // URLs.
            Futures.addCallback(((Boolean) FlagProvider.getInstance().getValue(flagKey)).booleanValue() ? flags.get(url, ExecutorFactory.getDefault()) : Futures.immediateFuture(url), new DispatchCallback(this, maxAttempts), Defaults.EXECUTOR);
        }
    }
}
