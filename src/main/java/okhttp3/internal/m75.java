/*
 * Pairs a name with a byte array, both fixed at construction.
 */
package okhttp3.internal;

public final class m75 {
    public final byte[] data;
    public final String name;

    public m75(String name, int length, byte[] data) {
        this.name = name;
        this.data = data;
    }
}
