/*
 * Receives a load's outcome: a ready widget, a failure state, or cancellation.
 */
package app.ads.internal;

public interface LoadListener {
    void onDataReady(Widget divWidget);

    void onFailure(RootWidget divViewState);

    void onCancel();
}
