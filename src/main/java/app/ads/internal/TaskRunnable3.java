/*
 * Defers a finish call on the captured target until run is invoked.
 */
package app.ads.internal;

public final class TaskRunnable3 implements Runnable {
    public final FinishableTarget owner;

    public TaskRunnable3(FinishableTarget finishableTarget) {
        this.owner = finishableTarget;
    }

    @Override
    public final void run() {
        this.owner.finish();
    }
}
