package okhttp3.internal;

/**
 * Exception thrown when a protocol message being parsed has an invalid wire type.
 */
public final class qz9 extends com.google.android.gms.internal.ads.zb {
    public qz9(String str) {
        // The str argument is not used; the message is always this fixed text.
        super("Protocol message tag had invalid wire type.");
    }
}
