/*
 * Context with no elements, shared as one instance; each method still rejects a null argument
 * before acting.
 */
package app.ads.internal;

import java.io.Serializable;

/**
 * An empty coroutine context.
 */
public final class EmptyContext2 implements AppCoroutineContext, Serializable {

    private EmptyContext2() { }

    /**
     * Folding over no elements returns initial without ever calling operation.
     */
    @Override
    public <R> R fold(R initial, Function2<? super R, ? super AppCoroutineContext.Element, ? extends R> operation) {
        Preconditions2.checkNotNullParameter(operation, "operation");
        return initial;
    }

    @Override
    public <E extends AppCoroutineContext.Element> E get(AppCoroutineContext.Key<E> key) {
        Preconditions2.checkNotNullParameter(key, "key");
         return null;
    }

    /**
     * There is nothing to remove, so the same empty instance comes back.
     */
    @Override
    public AppCoroutineContext minusKey(AppCoroutineContext.Key<?> key) {
        Preconditions2.checkNotNullParameter(key, "key");
         return this;
    }

    /**
     * Adding to an empty context yields the other context itself, so empty plus c is c.
     */
    @Override
    public AppCoroutineContext plus(AppCoroutineContext context) {
        Preconditions2.checkNotNullParameter(context, "context");
         return context;
    }

    @Override
    public int hashCode() {   return 0;   }

    @Override
    public String toString() {  return "EmptyCoroutineContext";  }

    public static final EmptyContext2 INSTANCE = new EmptyContext2();
}
