/*
 * Throwable helpers: one attaches a second exception through ax2.a while skipping
 * self-suppression, the other renders a full stack trace into a String.
 */
package app.ads.internal;

import java.io.PrintWriter;
import java.io.StringWriter;

class wu1 {
    /**
     * Adds {@code exception} as suppressed to {@code throwable} unless both are the same instance.
     */
    public static void a(Throwable throwable, Throwable exception) {
        bc2.h(throwable, "<this>");
        bc2.h(exception, "exception");
        // Passing the same instance on would mean suppressing a throwable into itself, so that
        // case is skipped.
        if (throwable != exception) {
            ax2.a.a(throwable, exception);
        }
    }

    public static String b(Throwable throwable) {
        bc2.h(throwable, "<this>");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Flushes so that everything printStackTrace wrote through the PrintWriter is in the
        // StringWriter before it is read.
        printWriter.flush();
        String result = stringWriter.toString();
        bc2.g(result, "sw.toString()");
        return result;
    }
}
