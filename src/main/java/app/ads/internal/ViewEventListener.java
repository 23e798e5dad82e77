/*
 * Callbacks for a view's lifecycle, visibility, size and refresh, plus two message-type and
 * message pairs for incoming data and messages.
 */
package app.ads.internal;

public interface ViewEventListener {
    void onDataReceived(String messageType, String message);

    void onSizeChanged(int width, int height);

    void onMessageReceived(String messageType, String message);

    void onShown();

    void onHidden();

    void onPaused();

    void onResumed();

    void onStopped();

    void onWindowVisibilityChanged(int visibility);

    void onDestroyed();

    void onStarted();

    void onRefresh();
}
