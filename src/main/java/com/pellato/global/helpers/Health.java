package com.pellato.global.helpers;

import android.content.Context;

import com.pellato.global.frameworks.App;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.ProxyIpPrefs;
import app.ads.internal.ProxyPortPrefs;
import app.ads.internal.RezkaCookiesIndexPrefs;
import app.ads.internal.UserAgents;
import app.ads.internal.l72;

import org.json.JSONArray;
import org.json.JSONObject;

import ua.valnono.RezkaDiagnosis;

public class Health {

    private static void SetProxy(Context c) {
        OkHttpClient client = l72.f();
        Request request = new Request.Builder()
                .url("http://pubproxy.com/api/proxy?type=http&last_check=60&speed=10&limit=1&not_country=RU,KZ,UA&https=true&post=true&cookies=true&referer=true")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        String a = response.body().string();
                        JSONObject b = new JSONObject(a);
                        JSONArray z = b.getJSONArray("data");
                        JSONObject x = z.getJSONObject(0);
                        ProxyIpPrefs.set(c, x.getString("ip"));
                        ProxyPortPrefs.set(c, Integer.parseInt(x.getString("port")));
                    } catch (Exception e) {

                    }

                }
            }
        });
    }

    public static void init(Context c, String ph, int pp) {
        OkHttpClient client = l72.g();

        Request request = new Request.Builder().url("https://filmix.co/healthz.html")
                .header("User-Agent", UserAgents.desktopChrome())
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ProxyIpPrefs.set(c, ph);
                ProxyPortPrefs.set(c, pp);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        if (!response.body().string().equals("{\"status\":\"ok\"}")) {
                            ProxyIpPrefs.set(c, ph);
                            ProxyPortPrefs.set(c, pp);
                        }

                    } catch (Exception e) {
                        ProxyIpPrefs.set(c, ph);
                        ProxyPortPrefs.set(c, pp);
                    }
                } else {
                    response.close();
                    ProxyIpPrefs.set(c, ph);
                    ProxyPortPrefs.set(c, pp);
                }
            }
        });
    }

    public static Headers rghdr() {
        okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
        headers.add("Content-Type", "application/x-www-form-urlencoded");
        headers.add("x-requested-with", "XMLHttpRequest");
        headers.add("Cookie", RezkaCookiesIndexPrefs.get(App.getAppContext()));
        headers.addAll(RezkaDiagnosis.buildHeaders());
        return headers.build();
    }

}
