package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * Two small helpers the account and Videocdn code share: sn.a(files) gives the plain file list of
 * a Videocdn translation, and sn.a.a(user, password, context) keeps the login the user signed in
 * with in the "Global" preferences (its user name; the password is not stored).
 */
public class sn {

    /**
     * The "files" value is either the plain list ("[720p]//host/720.mp4 or //..., ...") or that
     * list Base64-encoded behind a "#" / "#2" marker; the encoded form is decoded, and a value
     * that does not decode is returned as it is.
     */
    public static String a(String files) {
        if (files == null || !files.startsWith("#")) {
            return files;
        }
        String body = files.startsWith("#2") ? files.substring(2) : files.substring(1);
        try {
            return new String(Base64.decode(body, Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            return files;
        }
    }

    public static class a {
        public static void a(String user, String password, Context context) {
            SharedPreferences.Editor editor = context.getSharedPreferences("Global", Context.MODE_PRIVATE).edit();
            editor.putString("auth_login", user);
            editor.commit();
        }
    }
}
