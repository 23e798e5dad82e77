/*
 * Declares two boolean queries, isReady and isDone, for implementers to answer.
 */
package app.ads.internal;

public interface StateFlags2 {
    boolean isReady();
    boolean isDone();
}
