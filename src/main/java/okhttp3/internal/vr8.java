package okhttp3.internal;

public interface vr8 {
    /**
     * The listener passed in is itself a vr8.
     */
    public void i(vr8 updateListener);
}
