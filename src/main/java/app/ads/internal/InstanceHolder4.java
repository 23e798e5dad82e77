/*
 * Holds one Instance, created at class initialization and returned on every call.
 */
package app.ads.internal;

final class InstanceHolder4 {
    private static final Instance instance = new Instance();

    static Instance getInstance() {
        return instance;
    }
}
