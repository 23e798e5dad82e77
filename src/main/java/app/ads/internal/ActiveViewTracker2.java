/*
 * Routes active-view messages for one ad unit to a listener. start registers the update and
 * untrack handlers with the message router under "/updateActiveView" and "/untrackActiveViewUnit"
 * and stores the listener. attachWebView registers the same two handlers on a web view, and stop
 * and detachWebView remove them again. The same two handler instances, built once per tracker with
 * a reference to it, are passed to every register and unregister call.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Class that is used to track active views.
 */
public final class ActiveViewTracker2 {
    public ActiveViewTracker2(String id, MessageRouter messenger, Executor executor) {
        this.id = id;
        this.messenger = messenger;
        this.executor = executor;
    }

    /** Sets new active view listener. */
    public final void start(ActiveViewListener listener) {
        messenger.register("/updateActiveView", updateActiveViewListener);
        messenger.register("/untrackActiveViewUnit", untrackActiveViewListener);
        this.listener = listener;
    }

    /** Attaches listeners for the given {@link AdWebView}. */
    public final void attachWebView(AdWebView webView) {
        webView.addGmsgHandler("/updateActiveView", updateActiveViewListener);
        webView.addGmsgHandler("/untrackActiveViewUnit", untrackActiveViewListener);
    }

    /** Removes previously set active view listener. */
    public final void stop() {
        messenger.unregister("/updateActiveView", updateActiveViewListener);
        messenger.unregister("/untrackActiveViewUnit", untrackActiveViewListener);
    }

    /** Detaches listeners for the given {@link AdWebView}. */
    public final void detachWebView(AdWebView webView) {
        webView.removeGmsgHandler("/updateActiveView", updateActiveViewListener);
        webView.removeGmsgHandler("/untrackActiveViewUnit", untrackActiveViewListener);
    }

    /**
     * Package-level accessor for the private listener, which stays null until start runs.
     */
    static ActiveViewListener getListener(ActiveViewTracker2 tracker) {
        return tracker.listener;
    }

    static Executor getExecutor(ActiveViewTracker2 tracker) {
        return tracker.executor;
    }

    /**
     * True only when the map exists and its "hashCode" entry is a non-empty string equal to this
     * tracker's id. For id "42", {"hashCode":"42"} matches, while a missing entry or "" does not.
     */
    static boolean matchesHashCode(ActiveViewTracker2 tracker, Map map) {
        if (map != null) {
            String hash = (String) map.get("hashCode");
            if (!TextUtils.isEmpty(hash) && hash.equals(tracker.id)) {
                return true;
            }
        }
        return false;
    }

    private ActiveViewListener listener;
    private final EventListener updateActiveViewListener = new UpdateActiveViewHandler(this);
    private final EventListener untrackActiveViewListener = new UntrackActiveViewHandler(this);
    private final String id;
    private final MessageRouter messenger;
    private final Executor executor;
}
