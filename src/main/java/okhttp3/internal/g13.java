/*
 * Holds one static final int constant and declares no other members.
 */
package okhttp3.internal;

public final class g13 {

    // Resource id.
    public static final int a = 0x7f0a02f2;
}
