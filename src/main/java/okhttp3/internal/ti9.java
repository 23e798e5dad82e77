/*
 * Runnable whose constructor and run both do nothing.
 */
package okhttp3.internal;

final class ti9 implements Runnable {
    ti9(si9 owner) {
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
