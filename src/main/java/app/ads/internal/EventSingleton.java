/*
 * Stateless shared listener, created once in the static initializer, that passes each
 * LifecycleEvent straight to AnalyticsInstance.access$1200.
 */
package app.ads.internal;

public final class EventSingleton implements EventListener3 {

    public static final EventSingleton INSTANCE;

    static {
        INSTANCE = new EventSingleton();
    }

    private EventSingleton() {
        super();
    }

    @Override
    public final void handleEvent(LifecycleEvent even) {
        AnalyticsInstance.access$1200(even);
    }
}
