/*
 * Runs on the UI thread and hands a failed encoded-mirror request to EncodedMirrorCallback's
 * fallback handler.
 */
package ua.valnono;

public final class EncodedMirrorFailRunnable implements Runnable {

    public final EncodedMirrorCallback owner;

    public EncodedMirrorFailRunnable(EncodedMirrorCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        EncodedMirrorCallback.dispatchFailure(this.owner);
    }
}
