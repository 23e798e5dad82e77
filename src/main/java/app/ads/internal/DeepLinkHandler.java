/*
 * Forwards URL handling to a UrlHandler built once from the given context and configuration.
 * handleUrl passes the URI, headers and request JSON straight through, always with true as the
 * last argument.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkHandler {

    private final UrlHandler opener;

    private static final Companion COMPANION = new Companion((DefaultConstructorMarker)null);

    public DeepLinkHandler(Context context, ConfigHolder configuration) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.opener = new UrlHandler(context, configuration);
    }

    /**
     * Unlike url and headers, request is not null-checked, so null is passed on unchanged.
     */
    public final void handleUrl(Uri url, Map<String, String> headers, JSONObject request) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.opener.handle(url, headers, request, true);
    }


    /**
     * Holds no state; the marker constructor only delegates to the private one.
     */
    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
