/*
 * Holds one SharedInstance, created when the class initializes, and returns that same object on
 * every call.
 */
package app.ads.internal;

final class SharedInstanceHolder {
    private static final SharedInstance instance = new SharedInstance();

    static SharedInstance getInstance() {
        return instance;
    }
}
