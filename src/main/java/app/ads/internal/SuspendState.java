/*
 * Enumerates three suspension states, COROUTINE_SUSPENDED, UNDECIDED and RESUMED, with no fields
 * or methods.
 */
package app.ads.internal;

public enum SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
