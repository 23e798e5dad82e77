package app.ads.internal;

/** Interface for the completion of an asynchronous task. */
public interface TaskCompletionListener<TResult> {
    /** Called when the asynchronous task is completed. */
    void onComplete(TaskResult<TResult> task);

}
