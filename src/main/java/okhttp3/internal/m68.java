/*
 * Provides a one-shot signal that threads can wait for. signal sets the flag and wakes all
 * waiters, the await methods block until the flag is set, and consumeSignal clears it again. Every
 * read and write of the flag happens under this object's monitor.
 */
package okhttp3.internal;

public final class m68 {
    private final i48 callback;
    private boolean signaled;

    public m68(i48 callback) {
        this.callback = callback;
    }

    public synchronized void await() throws InterruptedException {
        while (!this.signaled) {
            wait();
        }
    }

    public boolean consumeSignal() {
        boolean previousState;
        synchronized (this) {
            previousState = this.signaled;
            this.signaled = false;
        }
        return previousState;
    }

    public boolean isSignaled() {
        boolean signaledNow;
        synchronized (this) {
            signaledNow = this.signaled;
        }
        return signaledNow;
    }

    /**
     * Returns true only for the call that sets the flag; later calls return false until
     * consumeSignal clears it.
     */
    public synchronized boolean signal() {
        if (this.signaled) {
            return false;
        }
        this.signaled = true;
        notifyAll();
        return true;
    }

    public void awaitUninterruptibly() {
        synchronized (this) {
            boolean interrupted = false;
            while (!this.signaled) {
                try {
                    wait();
                } catch (InterruptedException ignored) {
                    interrupted = true;
                }
            }
            // Interrupts during the wait are remembered, and the thread's interrupt status is
            // restored once the signal arrives.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
