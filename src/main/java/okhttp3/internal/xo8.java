/*
 * Logging helpers that share one static lock, so messages from different threads are logged one at
 * a time. Each method formats its text through a, which appends an indented description of the
 * throwable when one is given.
 */
package okhttp3.internal;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

/**
 * Prints messages and errors to the log.
 */
public final class xo8 {
    private static final Object a = new Object();
    private static final vn8 b = vn8.a;

    /**
     * With a null throwable the message comes back unchanged; otherwise the throwable's cause
     * chain is searched first.
     */
    public static String a(String message, Throwable e) {
        String out = null;
        if (e != null) {
            synchronized (a) {
                // No stack trace when the failure comes from an unknown host.
                Throwable t = e;
                while (t != null) {
                    if (t instanceof UnknownHostException) {
                        out = "UnknownHostException (no network)";
                        break;
                    }
                    t = t.getCause();
                }

                // t is non-null only after the loop broke on an UnknownHostException, so the full
                // trace is used only when none was found. That trace is trimmed, and its tabs are
                // turned into four spaces.
                if (t == null) {
                    out = Log.getStackTraceString(e).trim().replace("\t", "    ");
                }
            }
        }

        // Example: message Fail with trace text X\n    at Y yields Fail\n  X\n      at Y\n. Every
        // line of the trace is indented two more spaces, and a newline is added at the end.
        return !TextUtils.isEmpty(out)
                ? message + "\n  " + out.replace("\n", "\n  ") + '\n'
                : message;
    }

    public static void b(String tag, String message) {
        // a locks the same object again; Java monitors are reentrant, so the nested lock does not
        // deadlock.
        synchronized (a) {
            Log.d(tag, a(message, null));
        }
    }

    public static void c(String tag, String message) {
        synchronized (a) {
            Log.e(tag, a(message, null));
        }
    }

    public static void d(String tag, String message, Throwable throwable) {
        synchronized (a) {
            Log.e(tag, a(message, throwable));
        }
    }

    public static void e(String tag, String message) {
        synchronized (a) {
            Log.i(tag, a(message, null));
        }
    }

    public static void f(String tag, String message) {
        synchronized (a) {
            Log.w(tag, a(message, null));
        }
    }

    public static void g(String tag, String message, Throwable throwable) {
        synchronized (a) {
            Log.w(tag, a(message, throwable));
        }
    }
}
