/*
 * Callback pair: onResult receives a string and ResultData, and onError receives a Throwable.
 */
package app.ads.internal;

public interface ResultCallback9 {
    void onResult(String s, ResultData data);
    void onError(Throwable e);
}
