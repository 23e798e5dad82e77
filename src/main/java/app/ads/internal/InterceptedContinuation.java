/*
 * Extends a continuation with a cached, interceptor-wrapped form of itself, taken from its task
 * context. intercept asks the context's ResumeInterceptor once and remembers the result.
 * releaseIntercepted hands that result back to the same interceptor and marks the cache as
 * released. The context comes from the completion unless one is passed explicitly.
 */
package app.ads.internal;

public abstract class InterceptedContinuation extends ContinuationImpl {
    private final TaskContext _context;
    /**
     * Null until intercept runs, then either the wrapped continuation or this. After release it
     * holds ReleasedMarker.INSTANCE.
     */
    private transient Resumable<Object> intercepted;

    public InterceptedContinuation(Resumable<Object> completion) {
        // A null completion gives a null context, which getContext later rejects.
        this(
            completion,
            completion != null ?
                completion.getContext() :
                null);
    }

    public InterceptedContinuation(Resumable<Object> completion, TaskContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public TaskContext getContext() {
        TaskContext context = this._context;

        Preconditions2.checkNotNull(context);
        return context;
    }

    @Override
    protected void releaseIntercepted() {
        Resumable<Object> continuation = this.intercepted;
        // Nothing is released if intercept never ran or if no interceptor wrapped this
        // continuation.
        if (continuation != null && continuation != this) {
            TaskContext context = getContext();
            TaskContext.Element element = context.get(ResumeInterceptor.KEY);
            Preconditions2.checkNotNull(element);
            ((ResumeInterceptor) element).release(continuation);
        }
        // Set even when nothing was released, so a later intercept returns the marker instead of
        // asking the interceptor again.
        this.intercepted = ReleasedMarker.INSTANCE;
    }

    public final Resumable<Object> intercept() {
        Resumable<Object> continuation = this.intercepted;
        if (continuation == null) {
            ResumeInterceptor interceptor = (ResumeInterceptor) getContext().get(ResumeInterceptor.KEY);
            // With no interceptor, or when the interceptor returns null, the continuation stands
            // for itself.
            if (interceptor == null || (continuation = interceptor.intercept(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }
}
