/*
 * Adapts a ResultListener2 to Runnable, so each run call becomes one notifyResult call on the
 * stored target.
 */
package app.ads.internal;

public final class ActionRunnable2 implements Runnable {
    public final ResultListener2 target;

    public ActionRunnable2(ResultListener2 target) {
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.notifyResult();
    }
}
