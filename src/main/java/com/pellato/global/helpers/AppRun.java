package com.pellato.global.helpers;

import android.app.Activity;
import android.util.Base64;
import android.widget.Toast;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.filmix.Views.Account;
import com.pellato.global.frameworks.App;

import java.io.IOException;

import mobi.zona.utils.CppUtil;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import app.ads.internal.AccessTokenPrefs;
import app.ads.internal.GlobalPrefs2;
import app.ads.internal.GlobalPrefs;
import app.ads.internal.PrefsUtils;
import app.ads.internal.RegionUtils;
import app.ads.internal.TvAdsSettings;
import app.ads.internal.UserPrefs;
import app.ads.internal.ak3;
import app.ads.internal.bk3;
import app.ads.internal.ck3;
import app.ads.internal.eh3;
import app.ads.internal.gg3;
import app.ads.internal.ic3;
import app.ads.internal.ie3;
import app.ads.internal.ke3;
import app.ads.internal.l72;
import app.ads.internal.lc3;
import app.ads.internal.lh3;
import app.ads.internal.me3;
import app.ads.internal.nd3;
import app.ads.internal.oh3;
import app.ads.internal.pe3;
import app.ads.internal.ph3;
import app.ads.internal.qb3;
import app.ads.internal.rb3;
import app.ads.internal.rj3;
import app.ads.internal.sd3;
import app.ads.internal.se3;
import app.ads.internal.sh3;
import app.ads.internal.tc3;
import app.ads.internal.ti3;
import app.ads.internal.u04;
import app.ads.internal.ub3;
import app.ads.internal.vb3;
import app.ads.internal.vj3;
import app.ads.internal.wb3;
import app.ads.internal.xb3;
import app.ads.internal.xc3;
import app.ads.internal.xf3;
import app.ads.internal.xj3;
import app.ads.internal.yc3;
import app.ads.internal.yf3;
import app.ads.internal.yj3;
import app.ads.internal.zf3;
import app.ads.internal.zj3;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class AppRun {

    private static void applyRequestSettings(JSONObject allhSection) {
        try {
            if (allhSection.has("url")) {
                ub3.b(App.getAppContext(), allhSection.getString("url"));
            }
            if (allhSection.has("referer")) {
                vb3.b(App.getAppContext(), allhSection.getString("referer"));
            }
            if (allhSection.has("count")) {
                rb3.b(App.getAppContext(), allhSection.getInt("count"));
            }
            if (allhSection.has("size")) {
                wb3.b(App.getAppContext(), allhSection.getInt("size"));
            }
        } catch (Exception e) {
            // Ignore malformed request settings
        }
    }

    private static void applyPlayerSettings(JSONObject webSection) {
        try {
            bk3.b(App.getAppContext(), 0);
            if (webSection.has("state")) {
                ck3.a(App.getAppContext(), webSection.getInt("state"));
            }
            if (webSection.has("skip")) {
                ak3.b(App.getAppContext(), webSection.getInt("skip"));
            }
            if (webSection.has("base")) {
                yj3.b(App.getAppContext(), webSection.getString("base"));
            }
            if (webSection.has("data")) {
                zj3.b(App.getAppContext(), webSection.getString("data"));
            }
        } catch (Exception e) {
            // Ignore malformed player settings
        }
    }

    private static void updateMirrorHost() {
        OkHttpClient client = l72.f();
        Request request = new Request.Builder()
                .url("https://raw.githubusercontent.com/sample-owner/temp/refs/heads/main/api/OdmdEepTY5")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject meta = new JSONObject(CppUtil.decrypt(response.body().string()));
                    JSONArray mirrors = meta.getJSONArray("fx");
                    // Keep the first mirror whose update endpoint answers with 200
                    for (int i = 0; i < mirrors.length(); i++) {
                        Response check = l72.f().newCall(new Request.Builder()
                                .url(mirrors.getString(i) + "/api/v2/check_update" + Auth.authedUrlPath("?"))
                                .build()).execute();
                        check.close();
                        if (check.code() == 200) {
                            ke3.b(App.getAppContext(), mirrors.getString(i));
                            return;
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }


    public static void runStartup(Activity host) {

        updateMirrorHost();
        loadGeoLocation();
        Auth.requestDeviceToken(host);
        resolveZonaDomain();


        if (pe3.a(host) & !sd3.a(host).isEmpty()) {
            Account.openAccount();
        }

        refreshAuthToken();

        OkHttpClient client = l72.f();
        Request request = new Request.Builder()
                .url("https://raw.githubusercontent.com/sample-owner/temp/main/api/fGrfleDmwo")
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    JSONObject remoteConfig = new JSONObject(CppUtil.decrypt(response.body().string()));

                    if (remoteConfig.has("rezka_headers")) {
                        eh3.b(App.getAppContext(), remoteConfig.getString("rezka_headers"));
                    }
                    if (remoteConfig.has("vcdn_ssl")) {
                        rj3.b(App.getAppContext(), remoteConfig.getString("vcdn_ssl"));
                    }
                    if (remoteConfig.has("cluster")) {
                        lc3.b(remoteConfig.getString("cluster"));
                    }

                    if (remoteConfig.has("nlook")) {
                        gg3.b(remoteConfig.getString("nlook"));
                    }
                    if (remoteConfig.has("vala")) {
                        GlobalPrefs2.b(App.getAppContext(), remoteConfig.getString("vala"));
                    }


                    if (remoteConfig.has("sala")) {
                        ph3.b(remoteConfig.getString("sala"));
                    }


                    if (remoteConfig.has("wala")) {
                        xj3.b(remoteConfig.getString("wala"));
                    }


                    if (remoteConfig.has("seasonpxtype")) {
                        sh3.b(App.getAppContext(), remoteConfig.getInt("seasonpxtype"));
                    }

                    if (remoteConfig.has("web")) {
                        applyPlayerSettings(remoteConfig.getJSONObject("web"));
                    }

                    if (remoteConfig.has("allh")) {
                        applyRequestSettings(remoteConfig.getJSONObject("allh"));
                    }

                    if (remoteConfig.has("ytvad")) {
                        TvAdsSettings.b(App.getAppContext(), remoteConfig.getBoolean("ytvad"));
                    }

                    if (remoteConfig.has("rsabid")) {
                        tc3.b(remoteConfig.getString("rsabid"));
                    } else {
                        tc3.b("");
                    }


                    if (remoteConfig.has("rsafid")) {
                        xc3.b(remoteConfig.getString("rsafid"));
                    } else {
                        xc3.b("");
                    }


                    if (remoteConfig.has("bzs")) {
                        oh3.b(App.getAppContext(), remoteConfig.getString("bzs"));
                    }

                    if (remoteConfig.has("alifrm")) {
                        xb3.b(remoteConfig.getBoolean("alifrm"));
                    }


                    if (remoteConfig.has("aiver")) {
                        ie3.b(remoteConfig.getBoolean("aiver"));
                    }

                    if (remoteConfig.has("kdkpath")) {
                        zf3.b(App.getAppContext(), remoteConfig.getString("kdkpath"));
                    }

                    if (remoteConfig.has("rgs")) {
                        lh3.b(App.getAppContext(), remoteConfig.getBoolean("rgs"));
                    }


                    remoteConfig.has("usth");

                    if (remoteConfig.has("ust")) {
                        ti3.b(App.getAppContext(), remoteConfig.getString("ust"));
                    }


                    if (remoteConfig.has("inf")) {
                        GlobalPrefs.a(App.getAppContext(), remoteConfig.getInt("inf"));
                    }

                    if (remoteConfig.has("ala")) {
                        qb3.b(App.getAppContext(), remoteConfig.getString("ala"));
                    }

                    if (remoteConfig.has("bzp")) {
                        ic3.a(App.getAppContext(), remoteConfig.getString("bzp"));
                    }

                    if (remoteConfig.has("promo")) {
                        yf3.b(host, new String(Base64.decode(remoteConfig.getString("promo").substring(1), 0)));
                    }

                    if (remoteConfig.has("gpn_air")) {
                        me3.b(host, remoteConfig.getString("gpn_air"));
                    }

                    if (remoteConfig.has("v_disfrom")) {
                        vj3.b(host, remoteConfig.getInt("v_disfrom"));
                    }

                } catch (Exception e) {

                }
            }
        });
    }

    private static void refreshAuthToken() {

        if (UserPrefs.a(App.getAppContext())) {
            OkHttpClient c = l72.f();
            FormBody form = new FormBody.Builder()
                    .add("refresh_token", xf3.a(App.getAppContext()))
                    .build();
            Request r = new Request.Builder().url("https://api.service-kp.com/oauth2/token?grant_type=refresh_token&client_id=android&client_secret=CLIENT_SECRET_PLACEHOLDER").post(form).build();
            c.newCall(r).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Ignore token refresh failures
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        String js = response.body().string();
                        JSONObject j = new JSONObject(js);
                        if (j.has("access_token")) {
                            if (!j.isNull("access_token")) {
                                if (j.getString("access_token").length() > 0) {
                                    AccessTokenPrefs.b(App.getAppContext(), j.getString("access_token"));
                                    xf3.b(App.getAppContext(), j.getString("refresh_token"));
                                    UserPrefs.b(App.getAppContext(), true);
                                    Toast.makeText(App.getAppContext(), R.string.auth_success, Toast.LENGTH_SHORT).show();
                                } else {
                                    AccessTokenPrefs.b(App.getAppContext(), "");
                                    xf3.b(App.getAppContext(), "");
                                    UserPrefs.b(App.getAppContext(), false);
                                }
                            } else {
                                AccessTokenPrefs.b(App.getAppContext(), "");
                                xf3.b(App.getAppContext(), "");
                                UserPrefs.b(App.getAppContext(), false);
                            }
                        } else {
                            AccessTokenPrefs.b(App.getAppContext(), "");
                            xf3.b(App.getAppContext(), "");
                            UserPrefs.b(App.getAppContext(), false);
                        }
                    } catch (Exception ee) {
                        // Ignore malformed token responses
                    }
                }
            });
        }

    }

    private static void loadGeoLocation() {
        OkHttpClient gg = l72.f();
        Request d = new Request.Builder().url("http://ip-api.com/json/?fields=countryCode,query").build();

        gg.newCall(d).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                loadIpAddress();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String z = response.body().string().trim();
                    if (z.length() > 0) {
                        JSONObject jsonObject = new JSONObject(z);

                        se3.b(App.getAppContext(), jsonObject.getString("query"));

                        RegionUtils.b(App.getAppContext(), jsonObject.getString("countryCode"));

                        boolean autowl = jsonObject.getString("countryCode").equalsIgnoreCase("ru");

                        if (autowl & PrefsUtils.b(App.getAppContext()).contains("torrent.cdnsqu.com")) {
                            yc3.b(App.getAppContext(), "https://filmix.tech");
                        }
                    } else {
                        loadIpAddress();
                    }
                } catch (Exception e) {
                    loadIpAddress();
                }
            }
        });
    }

    private static void loadIpAddress() {
        OkHttpClient agg = l72.f();
        Request dd = new Request.Builder().url("https://api.ipify.org/").build();

        agg.newCall(dd).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Ignore second-source IP lookup failure
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String ip = response.body().string().trim();
                    if (ip.length() > 0) {
                        se3.b(App.getAppContext(), ip);
                        RegionUtils.b(App.getAppContext(), "");
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    private static void resolveZonaDomain() {

        OkHttpClient client = new OkHttpClient.Builder()
                .followRedirects(false)
                .followSslRedirects(false).build();

        Request request = new Request.Builder()
                .url("https://w1.zonaplus.tv/")
                .header("user-agent", u04.b(App.getAppContext()))
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String l = response.header("location", PrefsUtils.h(App.getAppContext()));
                    if (l.endsWith("/")) {
                        l = l.substring(0, l.length() - 1);
                    }
                    nd3.b(App.getAppContext(), l);
                } catch (Exception e) {
                }
            }
        });
    }
}
