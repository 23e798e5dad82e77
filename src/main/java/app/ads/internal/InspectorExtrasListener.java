package app.ads.internal;

import java.util.Map;

/**
 * Event listener that passes an event's "extras" string and its expiry to the InspectorManager
 * given at construction.
 */
public final class InspectorExtrasListener implements EventListener {
    private final InspectorManager inspectorManager;

    public InspectorExtrasListener(InspectorManager inspectorManager) {
        Checks.checkNotNull(inspectorManager, "The Inspector Manager must not be null");
        this.inspectorManager = inspectorManager;
    }

    @Override
    public final void onEvent(Object obj, Map map) {
        // Events with a null map or no "extras" key are ignored.
        if (map != null && map.containsKey("extras")) {
            // The expiry stays Long.MAX_VALUE when "expires" is missing or not a number; for
            // example "abc" keeps MAX_VALUE.
            long expires = Long.MAX_VALUE;
            if (map.containsKey("expires")) {
                try {
                    expires = Long.parseLong((String) map.get("expires"));
                } catch (NumberFormatException unused) {
                }
            }
            this.inspectorManager.setExtras((String) map.get("extras"), expires);
        }
    }
}
