/*
 * Starts a two-argument suspend function at once on the calling thread, with the completion's
 * coroutine context installed. Any immediate result or thrown exception is forwarded to the
 * completion.
 */
package app.ads.internal;

/**
 * Starts coroutine without suspension.
 */
public final class CoroutineStartersKt {
    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> function2,
                                                   R obj, Continuation<? super T> completion) {

        // All resumption below goes through the probed continuation, so debug probes track this
        // coroutine.
        Continuation safeCompletion = DebugProbes.probeCoroutineCreated(completion);

        Object result;
        try {
            CoroutineContext context = completion.getContext();
            // The previous thread-context state is saved here and restored in the finally block,
            // even when invoke throws.
            Object contextState = ThreadContext.updateThreadContext(context, null);
            try {
                Object clonedFunction = TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
                result = ((Function2) clonedFunction).invoke(obj, safeCompletion);
            } finally {
                ThreadContext.restoreThreadContext(context, contextState);
            }

        } catch (Throwable e) {
            Result.Companion aVar = Result.COMPANION;
            Object exceptionResult = ResultKt.createFailure(e);
            Object resultValue = Result.of(exceptionResult);
            safeCompletion.resumeWith(resultValue);
            return;
        }
        // If the function suspended, it resumes completion itself later, so nothing is sent here.
        if (result != RxDelegates.getCoroutineSuspended()) {
            Object resultValue = Result.of(result);
            safeCompletion.resumeWith(resultValue);
        }
    }
}
