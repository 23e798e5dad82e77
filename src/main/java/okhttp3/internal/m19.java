/*
 * Runnable that, each time it runs, passes its stored d19 to c() on its stored n19.
 */
package okhttp3.internal;

public final class m19 implements Runnable {
    public final d19 c;
    public final n19 b;

    public m19(n19 taskRunner, d19 task) {
        this.b = taskRunner;
        this.c = task;
    }

    @Override
    public final void run() {
        this.b.c(this.c);
    }
}
