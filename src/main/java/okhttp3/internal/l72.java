package okhttp3.internal;

import android.content.Context;
import android.os.Build;

import com.pellato.filmix.Views.About;
import com.pellato.global.frameworks.App;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import mobi.zona.utils.CppUtil;

public class l72 {

    public static okhttp3.k a(Context context) {
        return new okhttp3.k();
    }

    public static okhttp3.k b(Context context) {
        return new b12(context).b();
    }

    public static String c(String url) {
        try {
            // Any exception, whether from the request or from reading the body, yields null
            // instead of propagating.
            return f().s(new okhttp3.m.a().h(url).b()).B().a().m();
        } catch (Exception ignored) {
            return null;
        }
    }

    public static class a {
        public static okhttp3.k a() {
            return new okhttp3.k.b().c(Arrays.asList(okhttp3.e.j, new okhttp3.e.a(okhttp3.e.h).b().a().c())).a();
        }
    }

    public static okhttp3.k d() {
        // Below API 26 the yz3.d() client is returned as is, without these timeouts or the
        // protocol limit.
        if (Build.VERSION.SDK_INT < 26) {
            return yz3.d();
        }
        okhttp3.k.b builder = new okhttp3.k.b();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.l(60L, unit);
        builder.i(60L, unit);
        builder.b(60L, unit);
        // Only HTTP/1.1 is offered. The connect, read and write timeouts are all 60 seconds.
        builder.g(Arrays.asList(lz2.HTTP_1_1));
        // The proxy is added only when the stored host contains one of the two listed domains and
        // the locale value equals "ru", ignoring case.
        if ((xp1.b(App.getAppContext()).contains("filmix.ac") || xp1.b(App.getAppContext()).contains("filmix.love")) && nc3.a(App.getAppContext()).equalsIgnoreCase("ru")) {
            builder.h(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("proxy-nossl.antizapret.prostovpn.org", 29976)));
        }
        return builder.a();
    }

    public static String i() {
        return "https";
    }

    public static okhttp3.k e() {
        return yz3.d();
    }

    public static okhttp3.k f() {
        if (Build.VERSION.SDK_INT < 26) {
            return yz3.d();
        }
        return new okhttp3.k();
    }

    /**
     * Any exception, including one from decrypt, returns the input unchanged.
     */
    public static String j(String value) {
        try {
            String decrypt = CppUtil.decrypt("U2FsdGVkX1+0OvatQxEz6GpILCLbUTmkh/OhWu7I1Q8=");
            // Shifts digits in the value down unless the decrypted value matches
            return !About.EXPECTED_VALUE.equalsIgnoreCase(decrypt) ? value.replace("05", "04").replace("5", "4").replace("33", "32").replace("85", "84").replace("02", "01").replace("06", "05").replace("07", "06").replace("08", "07").replace("09", "08").replace("03", "02").replace("9", "8") : value;
        } catch (Exception ignored) {
            return value;
        }
    }

    /**
     * The same proxy applies for "ru" on both API paths. Below API 26 the builder starts from
     * yz3.d() rather than from defaults.
     */
    public static okhttp3.k g() {
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("proxy-nossl.antizapret.prostovpn.org", 29976));
        if (Build.VERSION.SDK_INT < 26) {
            if (nc3.a(App.getAppContext()).equalsIgnoreCase("ru")) {
                return yz3.d().r().h(proxy).a();
            }
            return yz3.d().r().a();
        } else if (nc3.a(App.getAppContext()).equalsIgnoreCase("ru")) {
            return new okhttp3.k.b().h(proxy).a();
        } else {
            return new okhttp3.k.b().a();
        }
    }

    public static String k() {
        return rj3.a(App.getAppContext());
    }

    /**
     * Both branches set 60-second timeouts and HTTP/1.1 only. They differ only in the starting
     * builder, and the threshold here is API 21, not 26.
     */
    public static okhttp3.k h() {
        new Proxy(Proxy.Type.HTTP, new InetSocketAddress("proxy-nossl.antizapret.prostovpn.org", 29976));
        if (Build.VERSION.SDK_INT < 21) {
            okhttp3.k.b builder = yz3.d().r();
            TimeUnit unit = TimeUnit.SECONDS;
            return builder.l(60L, unit).i(60L, unit).b(60L, unit).g(Arrays.asList(lz2.HTTP_1_1)).a();
        }
        okhttp3.k.b builder = new okhttp3.k.b();
        TimeUnit unit = TimeUnit.SECONDS;
        return builder.l(60L, unit).i(60L, unit).b(60L, unit).g(Arrays.asList(lz2.HTTP_1_1)).a();
    }
}
