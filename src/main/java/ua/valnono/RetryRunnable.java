/*
 * Calls checkEncodedMirror on the activity behind the given RawMirrorCallback once the list fetch
 * has failed.
 */
package ua.valnono;

class RetryRunnable implements Runnable {
    final RawMirrorCallback owner;

    RetryRunnable(RawMirrorCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.checkEncodedMirror();
    }
}
