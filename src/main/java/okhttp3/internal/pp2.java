/*
 * Subclass of zw1 that passes a file, an optional second file and a string straight to its
 * superclass.
 */
package okhttp3.internal;

import java.io.File;

public final class pp2 extends zw1 {
    public pp2(File file, File file2, String str) {
        super(file, file2, str);
        bc2.h(file, "file");
    }

    public pp2(File file, File file2, String str, int i, yn defaultArgs) {
        // Bit 2 of i nulls file2 and bit 4 nulls str; defaultArgs is ignored.
        this(file, (i & 2) != 0 ? null : file2, (i & 4) != 0 ? null : str);
    }
}
