/*
 * Contract for a typed task that can be started, cancelled, or enqueued with a success-or-failure
 * callback.
 */
package app.ads.internal;

public interface Task2<T> {

    interface Callback<T> {
        void onSuccess(T result);
        void onFailure(Exception error);
    }

    Class<T> getResultClass();

    TaskRequest getRequest();

    void cancel();

    void start();

    void enqueue(HeapBufferScope heapBufferScope, Callback<? super T> callback);
}
