/*
 * Callback that receives a result of a StatusResult subtype.
 */
package app.ads.internal;

public interface ResultListener<R extends StatusResult> {
    void onResult(R result);
}
