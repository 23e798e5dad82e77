/*
 * Wraps an int that packs four 8-bit characters, highest byte first. Both toString and the static
 * b unpack such an int into a four-character string, and the static a returns only the top byte.
 */
package okhttp3.internal;

// An int holding four characters, one per byte, highest byte first.
class f35 {
    public final int a;

    public static int a(int value) {
        // Shift binds tighter than &, so this is the top byte, 0 to 255; for example, 0x12345678
        // gives 0x12.
        return 255 & value >> 24;
    }

    public static String b(int value) {
        // For example, 0x12345678 becomes the chars 0x12, 0x34, 0x56 and 0x78. A zero byte still
        // adds a char, so the result always has length 4.
        char first = (char)(255 & value >> 24);
        char second = (char)(255 & value >> 16);
        char third = (char)(255 & value >> 8);
        char fourth = (char)(value & 255);
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public f35(int value) {
        this.a = value;
    }

    @Override
    public String toString() {
        // Same unpacking as b, applied to the stored value.
        int value = this.a;
        char first = (char)(255 & value >> 24);
        char second = (char)(255 & value >> 16);
        char third = (char)(255 & value >> 8);
        char fourth = (char)(value & 255);
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }
}
