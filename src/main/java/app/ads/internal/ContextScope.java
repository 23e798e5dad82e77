/*
 * CoroutineScope that holds one fixed ScopeContext, returns it unchanged, and shows it in
 * toString.
 */
package app.ads.internal;

public final class ContextScope implements CoroutineScope {
    private final ScopeContext context;

    public ContextScope(ScopeContext context) {
        this.context = context;
    }

    @Override
    public ScopeContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + this.getCoroutineContext() + ')';
    }
}
