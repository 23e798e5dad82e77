/*
 * Runnable base whose run calls a and discards any Throwable, including Errors.
 */
package app.ads.internal;

public abstract class if4 implements Runnable {
    public abstract void a();
    @Override
    public void run() {
        try {
            a();
        } catch (Throwable ignore) {
            // any error is ignored
        }
    }
}
