/*
 * Runnable that calls o() on the object ue6.J returns for its host, and does nothing when that
 * object is null.
 */
package okhttp3.internal;

final class ke6 implements Runnable {
    final ue6 b;

    ke6(ue6 playerHost) {
        this.b = playerHost;
    }

    @Override
    public final void run() {
        if (ue6.J(this.b) != null) {
            ue6.J(this.b).o();
        }
    }
}
