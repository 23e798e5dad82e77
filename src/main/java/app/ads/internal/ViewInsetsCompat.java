/*
 * ContentReceiver that hands received content to androidx.core.view.h.a and returns its result.
 */
package app.ads.internal;

public final class ViewInsetsCompat implements ContentReceiver {
    @Override
    public final ReceivedContent receive(ReceivedContent content) {
        return androidx.core.view.h.a(content);
    }
}
