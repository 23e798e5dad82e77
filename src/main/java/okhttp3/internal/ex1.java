/*
 * Helpers that read a whole file into a String and write a String or byte array to a file. The
 * String overloads name a charset, and b and e fill in gd.b when a bit in the mask argument says
 * the caller left it out. In each method that opens a stream, the stream goes to ke.a on both the
 * success and the failure path.
 */
package okhttp3.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

class ex1 extends dx1 {
    /**
     * Mask bit 1 means the charset was omitted: with i = 1 the charset is replaced by gd.b, with i
     * = 0 the given charset is kept.
     */
    public static String b(File file, Charset charset, int i, Object obj) throws IOException {
        if ((i & 1) != 0) {
            charset = gd.b;
        }
        return a(file, charset);
    }

    public static final String a(File file, Charset charset) throws IOException {
        bc2.h(file, "<this>");
        bc2.h(charset, "charset");
        InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
        String content;
        try {
            // mt3.c reads the reader to its end, so the whole file is held in memory as one
            // String.
            content = mt3.c(inputStreamReader);
        } catch (Throwable e) {
            // Rethrowing inside try with a finally makes ke.a run with the caught throwable before
            // the exception leaves the method.
            try {
                throw e;
            } finally {
                ke.a(inputStreamReader, e);
            }
        }
        // Reached only on success, so ke.a gets null as the throwable here.
        ke.a(inputStreamReader, null);
        return content;
    }

    public static void e(File file, String text, Charset charset, int i, Object obj) throws IOException {
        // Here the charset is the second optional parameter, so mask bit 2 (value 2) marks it as
        // omitted.
        if ((i & 2) != 0) {
            charset = gd.b;
        }
        d(file, text, charset);
    }

    public static void c(File file, byte[] array) throws IOException {
        bc2.h(file, "<this>");
        bc2.h(array, "array");
        // FileOutputStream opened this way truncates an existing file, so any earlier content is
        // replaced, not appended to.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(array);
            pz3 unit = pz3.a;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ke.a(fileOutputStream, e);
            }
        }
        ke.a(fileOutputStream, null);
    }

    public static final void d(File file, String text, Charset charset) throws IOException {
        bc2.h(file, "<this>");
        bc2.h(text, "text");
        bc2.h(charset, "charset");
        // Encoding happens before the file is opened, so an encoding error leaves the file
        // untouched.
        byte[] bytes = text.getBytes(charset);
        bc2.g(bytes, "this as java.lang.String).getBytes(charset)");
        cx1.c(file, bytes);
    }
}
