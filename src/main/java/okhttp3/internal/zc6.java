/*
 * Callback contract that writes data to a JsonWriter and may throw IOException.
 */
package okhttp3.internal;

import android.util.JsonWriter;

import java.io.IOException;

interface zc6 {
    void a(JsonWriter jsonWriter) throws IOException;
}
