/*
 * Contract for objects that redeclare equals and hashCode and are handed a MessageDigest; a is a
 * shared UTF-8 Charset.
 */
package okhttp3.internal;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface ze2 {
    public static final Charset a = Charset.forName("UTF-8");

    @Override // java.lang.Object
    boolean equals(Object obj);

    @Override // java.lang.Object
    int hashCode();

    void a(MessageDigest messageDigest);
}
