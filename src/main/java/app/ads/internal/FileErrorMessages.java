/*
 * Builds a text message naming a source file, with an optional destination and an optional reason,
 * in the shape "src -> dest: reason".
 */
package app.ads.internal;

import java.io.File;

public final class FileErrorMessages {
    public static final String formatMessage(File file, File file2, String str) {
        return buildMessage(file, file2, str);
    }

    /**
     * A null dest or reason part is left out; for example src /a, dest null and reason "exists"
     * give "/a: exists".
     */
    private static final String buildMessage(File src, File dest, String reason) {
        StringBuilder sb = new StringBuilder(src.toString());
        if (dest != null) {
            sb.append(" -> " + dest);
        }
        if (reason != null) {
            sb.append(": " + reason);
        }
        String sb2 = sb.toString();
        Preconditions2.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
