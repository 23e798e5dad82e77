/*
 * Handles a click message from an ad web view. After applying the click config to the message map,
 * it takes the URL under "u" and resolves it for the web view. It then transforms the result with
 * a SignalMapper over the signal service and reports the outcome through ClickUrlCallback on the
 * default executor.
 */
package app.ads.internal;

import java.util.Map;

public final class ClickHandler implements EventListener {

    public ClickHandler(ClickConfig clickConfig, SignalService signalService) {
        this.clickConfig = clickConfig;
        this.signalService = signalService;
    }

    /**
     * Handles a click message by resolving and reporting its URL.
     */
    @Override
    public final void handle(Object obj, Map map) {
        ClickConfig config = this.clickConfig;
        AdWebView webView = (AdWebView) obj;
        GmsgUtils.applyClickConfig(map, config);
        String url = (String) map.get("u");
        // Without a "u" entry, only a log line is written and nothing is resolved.
        if (url == null) {
            Logger2.log("URL missing from click GMSG.");
        } else {
            SignalService service = this.signalService;
            ChainedFuture future = ChainedFuture.from(GmsgUtils.resolveClickUrl(webView, url));
            SignalMapper mapper = new SignalMapper(service);
            Executor2 executor = Defaults.EXECUTOR;
            FutureUtils.addCallback(FutureUtils.transform(future, mapper, executor), new ClickUrlCallback(webView), executor);
        }
    }

    public final ClickConfig clickConfig;
    public final SignalService signalService;
}
