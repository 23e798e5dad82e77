/*
 * Anything that exposes a ScopeContext; ContextScope implements it with a stored context.
 */
package app.ads.internal;

public interface CoroutineScope {
    ScopeContext getCoroutineContext();
}
