/*
 * Converts a HashMap to a Base64 string and back. Subclasses supply the map through b. toString
 * writes it with Java object serialization and Base64-encodes the bytes, and the static a reverses
 * the steps, decoding Base64 and reading one object back as a HashMap.
 */
package okhttp3.internal;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public abstract class vb5 {

    private static final String a = "vb5";

    protected static HashMap a (String obj) {
        try {
            // Null or empty input skips decoding and yields null. The same happens on an
            // IOException or ClassNotFoundException, which is only logged.
            if (!TextUtils.isEmpty(obj)) {
                ByteArrayInputStream arrayInputStream = new ByteArrayInputStream(Base64.decode(obj.getBytes(), Base64.DEFAULT));
                ObjectInputStream inputStream = new ObjectInputStream(arrayInputStream);
                return (HashMap) inputStream.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            Log.d(a, "decode object failure");
        }
        return null;
    }

    protected abstract HashMap b ();

    @Override
    public final String toString() {
        try {
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream outputStream = new ObjectOutputStream(arrayOutputStream);
            outputStream.writeObject(b());
            // Closing flushes the object stream, so every serialized byte is in the array before
            // toByteArray reads it.
            outputStream.close();
            return Base64.encodeToString(arrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            // A map holding a non-serializable value throws NotSerializableException, an
            // IOException, so the result is null.
            return null;
        }
    }
}
