/*
 * Fallback future whose fallback applies the given MappingFunction to the throwable, and whose
 * result is set directly on this future.
 */
package app.ads.internal;

final class ErrorMappingFuture extends FallbackFuture {
    ErrorMappingFuture(FutureResult future, Class cls, MappingFunction function) {
        super(future, cls, function);
    }

    final Object doFallback(Object obj, Throwable throwable) {
        return ((MappingFunction) obj).apply(throwable);
    }

    final void setResult(Object obj) {
        set(obj);
    }
}
