/*
 * Runnable that captures a host, an item and a result, so that the host's handle call can run
 * later with exactly those arguments.
 */
package app.ads.internal;

public final class TaskRunnable2 implements Runnable {
    public final TaskHost owner;
    public final TaskItem item;
    public final TaskResult result;

    public TaskRunnable2(TaskHost owner, TaskItem item, TaskResult result) {
        this.owner = owner;
        this.item = item;
        this.result = result;
    }

    @Override
    public final void run() {
        this.owner.handle(this.item, this.result);
    }
}
