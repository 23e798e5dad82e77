/*
 * a() is true only when mimeType equals "audio/opus"; mediaType is ignored.
 */
package okhttp3.internal;

public final class cpa {
    public static boolean a(Object mimeType, Object mediaType) {
        return mimeType == "audio/opus" || (mimeType != null && mimeType.equals("audio/opus"));
    }
}
