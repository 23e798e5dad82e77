/*
 * Creates an ad web view on the calling thread from request, response, metrics and listener
 * inputs. Ad flags are initialized first. A WebViewCreator built from the inputs then produces the
 * view while the thread's StrictMode policy temporarily allows disk access. Any failure during
 * creation reaches the caller as a WebViewInitException.
 */
package app.ads.internal;

import android.content.Context;
import android.os.StrictMode;

import com.google.android.gms.internal.ads.zzcbt;

public final class WebViewLoader {

    public static final AdWebView createWebView(Context context,
                                                WebViewSpec webViewSpec,
                                                String rawHtml,
                                                boolean disableJavascript,
                                                boolean backButtonEnabled,
                                                Sdk sdk,
                                                AdMetrics adMetrics,
                                                zzcbt zzcbt,
                                                ExtraOptions extraOptions,
                                                Suspendable suspendable,
                                                ServicePair servicePair,
                                                AdEventListener adEventListener,
                                                AdResponse2 adResponse,
                                                AdRequest3 adRequest,
                                                SignalSource signalSource) throws WebViewInitException {
        // Runs outside the try, so an exception here reaches the caller unwrapped rather than as a
        // WebViewInitException.
        AdFlags.initialize(context);
        try {
            ValueSupplier creator = new WebViewCreator(
                context,
                webViewSpec,
                rawHtml,
                disableJavascript,
                backButtonEnabled,
                sdk,
                adMetrics,
                zzcbt,
                null, // not used.
                suspendable,
                servicePair,
                adEventListener,
                adResponse,
                adRequest,
                signalSource);
            // Kept so that the exact original policy can be restored afterwards.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            try {
                // Copies the current policy and only adds permission for disk reads and writes,
                // leaving its other rules and penalties in place during creation.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
                return (AdWebView) creator.get();
            } finally {
                // Restores the original policy whether creation returns or throws, so the relaxed
                // rules never outlast this call.
                StrictMode.setThreadPolicy(threadPolicy);
            }
        } catch (Throwable th) {
            // Catches Throwable, so errors as well as exceptions are wrapped with their cause
            // kept. This includes a failed cast of the creator's result.
            throw new WebViewInitException("Webview initialization failed.", th);
        }
    }
}
