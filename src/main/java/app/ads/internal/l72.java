/*
 * Supplies OkHttp clients and a few string helpers for the app's network code. Most factories
 * branch on Build.VERSION.SDK_INT. On older devices they return, or build from, the client in
 * SharedHttpClient.get(). On newer ones they build a fresh client, some with 60-second timeouts
 * and HTTP/1.1 only. When RegionUtils reports the region "ru", d and g send traffic through a
 * fixed HTTP proxy, and d does so only for certain configured domains. c fetches a URL's body as
 * text through f.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Build;

import com.pellato.filmix.Views.About;
import com.pellato.global.frameworks.App;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import mobi.zona.utils.CppUtil;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.internal.ClientCertificateClient;

public class l72 {

    /**
     * The context is ignored, and every call returns a new default client with its own connection
     * pool.
     */
    public static OkHttpClient a(Context context) {
        return new OkHttpClient();
    }

    public static OkHttpClient b(Context context) {
        return new ClientCertificateClient(context).getClient();
    }

    public static String c(String url) {
        try {
            // Runs a blocking GET on the calling thread. Any failure, such as a bad URL, a network
            // error or a null body, yields null instead of an exception.
            return f().newCall(new Request.Builder().url(url).build()).execute().body().string();
        } catch (Exception ignored) {
            return null;
        }
    }

    public static class a {
        public static OkHttpClient a() {
            // Allows plain HTTP alongside TLS with every TLS version and cipher suite the platform
            // enables.
            return new OkHttpClient.Builder().connectionSpecs(Arrays.asList(ConnectionSpec.CLEARTEXT, new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).allEnabledTlsVersions().allEnabledCipherSuites().build())).build();
        }
    }

    public static OkHttpClient d() {
        // Below API 26 the SharedHttpClient.get() client is returned as is, without these timeouts or the
        // protocol limit.
        if (Build.VERSION.SDK_INT < 26) {
            return SharedHttpClient.get();
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.writeTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.connectTimeout(60L, unit);
        builder.protocols(Arrays.asList(Protocol.HTTP_1_1));
        // Both tests must pass. For example, a domain containing the first listed host with region
        // "RU" gets the proxy, while the same domain with region "ua" does not.
        if ((PrefsUtils.getFxDomain(App.getAppContext()).contains("filmix.ac") || PrefsUtils.getFxDomain(App.getAppContext()).contains("filmix.love")) && RegionUtils.get(App.getAppContext()).equalsIgnoreCase("ru")) {
            builder.proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("proxy-nossl.antizapret.prostovpn.org", 29976)));
        }
        return builder.build();
    }

    public static String i() {
        return "https";
    }

    public static OkHttpClient e() {
        return SharedHttpClient.get();
    }

    public static OkHttpClient f() {
        if (Build.VERSION.SDK_INT < 26) {
            return SharedHttpClient.get();
        }
        // From API 26 a new default client is built on each call rather than reusing the shared
        // one.
        return new OkHttpClient();
    }

    public static String j(String value) {
        try {
            String decrypt = CppUtil.decrypt("U2FsdGVkX1+0OvatQxEz6GpILCLbUTmkh/OhWu7I1Q8=");
            // Shifts digits in the value down unless the decrypted value matches
            return !About.EXPECTED_VALUE.equalsIgnoreCase(decrypt) ? value.replace("05", "04").replace("5", "4").replace("33", "32").replace("85", "84").replace("02", "01").replace("06", "05").replace("07", "06").replace("08", "07").replace("09", "08").replace("03", "02").replace("9", "8") : value;
        } catch (Exception ignored) {
            // Any exception, whether from the decrypt call or from replace on a null value,
            // returns the input unchanged.
            return value;
        }
    }

    /**
     * The same proxy applies for "ru" on both API paths. Below API 26 the builder starts from
     * SharedHttpClient.get() rather than from defaults.
     */
    public static OkHttpClient g() {
        // Built once, so both API branches share the same proxy address.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("proxy-nossl.antizapret.prostovpn.org", 29976));
        if (Build.VERSION.SDK_INT < 26) {
            if (RegionUtils.get(App.getAppContext()).equalsIgnoreCase("ru")) {
                return SharedHttpClient.get().newBuilder().proxy(proxy).build();
            }
            // newBuilder().build() yields a separate client that starts with the shared client's
            // settings.
            return SharedHttpClient.get().newBuilder().build();
        } else if (RegionUtils.get(App.getAppContext()).equalsIgnoreCase("ru")) {
            return new OkHttpClient.Builder().proxy(proxy).build();
        } else {
            return new OkHttpClient.Builder().build();
        }
    }

    public static String k() {
        return VcdnSslPrefs.get(App.getAppContext());
    }

    public static OkHttpClient h() {
        new Proxy(Proxy.Type.HTTP, new InetSocketAddress("proxy-nossl.antizapret.prostovpn.org", 29976));
        // Uses API 21 rather than 26 as the cutoff. Both branches apply the same timeouts and
        // protocol limit and differ only in the builder they start from.
        if (Build.VERSION.SDK_INT < 21) {
            OkHttpClient.Builder builder = SharedHttpClient.get().newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            return builder.writeTimeout(60L, unit).readTimeout(60L, unit).connectTimeout(60L, unit).protocols(Arrays.asList(Protocol.HTTP_1_1)).build();
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        return builder.writeTimeout(60L, unit).readTimeout(60L, unit).connectTimeout(60L, unit).protocols(Arrays.asList(Protocol.HTTP_1_1)).build();
    }
}
