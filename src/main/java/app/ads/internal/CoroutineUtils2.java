/*
 * Static entry points that forward coroutine-style launch calls unchanged to TaskBuilders. One
 * variant is typed; the raw variant also passes an int and an object through.
 */
package app.ads.internal;

public final class CoroutineUtils2 {
    public static final <T> PendingValue<T> launchTyped(TaskScope coroutineScope, TaskContext context, StartMode coroutineStart, TwoArgFunction<? super TaskScope, ? super Resumable<? super T>, ? extends Object> function2) {
        return TaskBuilders.launchTyped(coroutineScope, context, coroutineStart, function2);
    }

    public static PendingValue launch(TaskScope coroutineScope, TaskContext context, StartMode coroutineStart, TwoArgFunction function2, int i, Object obj) {
        return TaskBuilders.launch(coroutineScope, context, coroutineStart, function2, i, obj);
    }
}
