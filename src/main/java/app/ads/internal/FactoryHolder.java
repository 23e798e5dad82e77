/*
 * Exposes a process-wide service factory through a volatile field that starts out holding a
 * DefaultServiceFactory.
 */
package app.ads.internal;

public final class FactoryHolder {

    private static final ServiceFactory defaultFactory = new DefaultServiceFactory(null);

    private static volatile ServiceFactory factory = FactoryHolder.defaultFactory;

    public static ServiceFactory getFactory() {
        return factory;
    }
}
