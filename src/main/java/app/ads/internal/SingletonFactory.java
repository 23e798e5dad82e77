/*
 * getInstance() returns the shared factory from its holder, while get() creates a new
 * SingletonValue on each call.
 */
package app.ads.internal;

public final class SingletonFactory implements ValueSource {
    public static SingletonFactory getInstance() {
        return SingletonFactoryHolder.get();
    }

    @Override
    public final Object get() {
        return new SingletonValue();
    }
}
