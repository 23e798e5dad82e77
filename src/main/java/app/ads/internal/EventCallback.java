/*
 * Callback interface that receives one EventPayload per event through onEvent.
 */
package app.ads.internal;

public interface EventCallback {
    void onEvent(EventPayload payload);
}
