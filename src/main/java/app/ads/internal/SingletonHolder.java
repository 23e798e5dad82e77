/*
 * Holds one Singleton, created eagerly when this class initializes and returned by every
 * getInstance call.
 */
package app.ads.internal;

final class SingletonHolder {
    private static final Singleton INSTANCE = new Singleton();

    static Singleton getInstance() {
        return INSTANCE;
    }
}
