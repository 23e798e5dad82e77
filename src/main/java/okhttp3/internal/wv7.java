/*
 * Turns a zzbwa request into a vg2. Field a produces the first future, which tv7 maps on executor
 * b. A flag may bound it with a timeout, and j19 tracks it against an x09 record before a vv7
 * callback is attached. Static b() and d() hand the p18 and the error-response pattern to other
 * classes. c() feeds an InputStream through yu8 and the iv8 client into a vg2.
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbwa;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public final class wv7 implements ww7 {

    private final vu7 a;
    private final k19 f;
    private final vi9 b;
    private final iv8 c;
    private final ScheduledExecutorService d;
    private final Context g;
    private final p18 e;
    private static final Pattern h;

    static {
        // Group 1 captures everything after the colon and space; for example, "Received error HTTP
        // response code: 503" yields "503".
        h = Pattern.compile("Received error HTTP response code: (.*)");
    }

    wv7(Context context, iv8 httpClient, vu7 signalCollector, vi9 executor, ScheduledExecutorService scheduler, p18 responseHandler, k19 callbackRegistry) {
        super();
        this.g = context;
        this.c = httpClient;
        this.a = signalCollector;
        this.b = executor;
        this.d = scheduler;
        this.e = responseHandler;
        this.f = callbackRegistry;
    }

    static p18 b(wv7 fetcher) {
        return fetcher.e;
    }

    static Pattern d() {
        return wv7.h;
    }

    @Override
    public final vg2 a(zzbwa request) {
        Context context = this.g;
        vg2 future = this.a.b(request);
        x09 adRecord = w09.a(context, 11);
        // This registers the future from a before mapping; the final future gets its own j19.a
        // call below.
        j19.d(future, adRecord);
        vg2 mapped = li9.n(future, new tv7(this), this.b);
        if(((Boolean)xl5.c().a(gn5.u5)).booleanValue()) {
            // This runs only when gn5.u5 reads true; the gn5.w5 value arrives as an Integer and is
            // widened to a count of seconds.
            long timeout = ((long)(((Integer)xl5.c().a(gn5.w5)).intValue()));
            vg2 within = li9.o(mapped, timeout, TimeUnit.SECONDS, this.d);
            Class clazz = TimeoutException.class;
            // li9.f gets the TimeoutException class and uv7.a, and mapped is reassigned so the two
            // calls below use this wrapped future.
            mapped = li9.f(within, clazz, uv7.a, pd6.f);
        }

        j19.a(mapped, this.f, adRecord);
        li9.r(mapped, new vv7(this), pd6.f);
        return mapped;
    }

    final vg2 c(InputStream stream) throws pu8 {
        wu8 dataHolder = new wu8(this.c);
        return li9.h(new zu8(dataHolder, yu8.a(new InputStreamReader(stream))));
    }
}
