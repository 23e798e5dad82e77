/*
 * Reports a throwable with a message, optionally with a float weight.
 */
package app.ads.internal;

public interface ErrorReporter {
    void logError(Throwable th, String str);

    void logErrorWithWeight(Throwable th, String str, float f);
}
