/*
 * Copies the resource stream into memory in 8192-byte chunks and decodes the bytes only once, at
 * the end, so a UTF-8 character split across two reads stays intact.
 */
package app.ads.internal;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads a raw resource (res/raw) into a UTF-8 string; "" when it cannot be read.
 */
public class RawResources {
    public static String read(Context context, int rawRes) {
        try {
            InputStream in = context.getResources().openRawResource(rawRes);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), "UTF-8");
            } finally {
                in.close();
            }
        } catch (Exception e) {
            // Also reached for an unknown id, because openRawResource throws
            // Resources.NotFoundException.
            return "";
        }
    }
}
