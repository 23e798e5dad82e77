/*
 * Wraps one RemoteService, fixed at construction. Only code in this package can read it, through
 * getService.
 */
package app.ads.internal;

public final class ServiceHolder {

    private final RemoteService service;

    public ServiceHolder(final RemoteService service) {
        this.service = service;
    }

    final RemoteService getService() {
        return this.service;
    }
}
