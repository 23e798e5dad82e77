/*
 * Continuation function that maps a cs3 task of TResult to a TContinuationResult.
 */
package okhttp3.internal;

public interface pk<TResult, TContinuationResult> {
    TContinuationResult a(cs3<TResult> task);
}
