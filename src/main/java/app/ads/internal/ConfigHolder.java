/*
 * Holds a label, an executor, a listener, a component factory and a cache behind read-only
 * getters; no code in this class writes the private fields.
 */
package app.ads.internal;

import java.util.concurrent.Executor;

public final class ConfigHolder {

    private String label;
    private Executor executor;
    private ConfigListener listener;
    private ComponentFactory dispatcher;
    private ConfigCache cache;
    public final String getLabel() { return label; }
    public final Executor getExecutor() { return executor; }
    public final ConfigListener getListener() { return listener; }
    public final ComponentFactory getDispatcher() { return dispatcher; }
    public final ConfigCache getCache() { return cache; }

}
