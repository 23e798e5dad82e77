/*
 * A shared, stateless callback that casts each accepted object to CallbackTarget and invokes it.
 */
package app.ads.internal;

public final class SingletonConsumer implements Callback {
    public static final SingletonConsumer INSTANCE = new SingletonConsumer();

    private SingletonConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((CallbackTarget) obj).invoke();
    }
}
