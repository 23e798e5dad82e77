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
import app.ads.internal.AlaPrefs;
import app.ads.internal.AllohaCountPrefs;
import app.ads.internal.AllohaReferPrefs;
import app.ads.internal.AllohaSizePrefs;
import app.ads.internal.AllohaTvFlag;
import app.ads.internal.AllohaUrlPrefs;
import app.ads.internal.BzpPrefs;
import app.ads.internal.BzsConfigPrefs;
import app.ads.internal.ClusterPrefs;
import app.ads.internal.FilmixTokenPrefs;
import app.ads.internal.FxApiVPrefs;
import app.ads.internal.FxV2DPrefs;
import app.ads.internal.GlobalFxDomain3Prefs;
import app.ads.internal.GlobalPrefs2;
import app.ads.internal.GlobalPrefs;
import app.ads.internal.GpnAirPrefs;
import app.ads.internal.KdkpathPrefs;
import app.ads.internal.KpubRefreshTokenPrefs;
import app.ads.internal.NlookHtmlPrefs;
import app.ads.internal.PrefsUtils;
import app.ads.internal.PromoPrefs;
import app.ads.internal.RegionUtils;
import app.ads.internal.RezkaHeadersPrefs;
import app.ads.internal.RgsPrefs;
import app.ads.internal.SalaPrefs;
import app.ads.internal.SeasonpxtypePrefs;
import app.ads.internal.TgLinkPrefs;
import app.ads.internal.TmdbBannerKey;
import app.ads.internal.TmdbFullKey;
import app.ads.internal.TvAdsSettings;
import app.ads.internal.UserAgents;
import app.ads.internal.UserIpPrefs;
import app.ads.internal.UserPrefs;
import app.ads.internal.VDisfromPrefs;
import app.ads.internal.VcdnSslPrefs;
import app.ads.internal.WalaConfig;
import app.ads.internal.WebBasePrefs;
import app.ads.internal.WebDataPrefs;
import app.ads.internal.WebSkipNowPrefs;
import app.ads.internal.WebSkipPrefs;
import app.ads.internal.WebStatePrefs;
import app.ads.internal.ZonaDomainPrefs;
import app.ads.internal.l72;
import app.ads.internal.pe3;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class AppRun {

    private static void applyRequestSettings(JSONObject allhSection) {
        try {
            if (allhSection.has("url")) {
                AllohaUrlPrefs.set(App.getAppContext(), allhSection.getString("url"));
            }
            if (allhSection.has("referer")) {
                AllohaReferPrefs.set(App.getAppContext(), allhSection.getString("referer"));
            }
            if (allhSection.has("count")) {
                AllohaCountPrefs.set(App.getAppContext(), allhSection.getInt("count"));
            }
            if (allhSection.has("size")) {
                AllohaSizePrefs.set(App.getAppContext(), allhSection.getInt("size"));
            }
        } catch (Exception e) {
            // Ignore malformed request settings
        }
    }

    private static void applyPlayerSettings(JSONObject webSection) {
        try {
            WebSkipNowPrefs.set(App.getAppContext(), 0);
            if (webSection.has("state")) {
                WebStatePrefs.set(App.getAppContext(), webSection.getInt("state"));
            }
            if (webSection.has("skip")) {
                WebSkipPrefs.set(App.getAppContext(), webSection.getInt("skip"));
            }
            if (webSection.has("base")) {
                WebBasePrefs.set(App.getAppContext(), webSection.getString("base"));
            }
            if (webSection.has("data")) {
                WebDataPrefs.set(App.getAppContext(), webSection.getString("data"));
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
                    // Keep the first mirror whose update endpoint answers with 200; an unreachable one is skipped
                    for (int i = 0; i < mirrors.length(); i++) {
                        Response check;
                        try {
                            check = l72.f().newCall(new Request.Builder()
                                    .url(mirrors.getString(i) + "/api/v2/check_update" + Auth.authedUrlPath("?"))
                                    .build()).execute();
                        } catch (IOException e) {
                            continue;
                        }
                        check.close();
                        if (check.code() == 200) {
                            FxV2DPrefs.set(App.getAppContext(), mirrors.getString(i));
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


        if (pe3.a(host) & !FilmixTokenPrefs.get(host).isEmpty()) {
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
                        RezkaHeadersPrefs.set(App.getAppContext(), remoteConfig.getString("rezka_headers"));
                    }
                    if (remoteConfig.has("vcdn_ssl")) {
                        VcdnSslPrefs.set(App.getAppContext(), remoteConfig.getString("vcdn_ssl"));
                    }
                    if (remoteConfig.has("cluster")) {
                        ClusterPrefs.set(remoteConfig.getString("cluster"));
                    }

                    if (remoteConfig.has("nlook")) {
                        NlookHtmlPrefs.set(remoteConfig.getString("nlook"));
                    }
                    if (remoteConfig.has("vala")) {
                        GlobalPrefs2.set(App.getAppContext(), remoteConfig.getString("vala"));
                    }


                    if (remoteConfig.has("sala")) {
                        SalaPrefs.set(remoteConfig.getString("sala"));
                    }


                    if (remoteConfig.has("wala")) {
                        WalaConfig.set(remoteConfig.getString("wala"));
                    }


                    if (remoteConfig.has("seasonpxtype")) {
                        SeasonpxtypePrefs.set(App.getAppContext(), remoteConfig.getInt("seasonpxtype"));
                    }

                    if (remoteConfig.has("web")) {
                        applyPlayerSettings(remoteConfig.getJSONObject("web"));
                    }

                    if (remoteConfig.has("allh")) {
                        applyRequestSettings(remoteConfig.getJSONObject("allh"));
                    }

                    if (remoteConfig.has("ytvad")) {
                        TvAdsSettings.setAdsTv(App.getAppContext(), remoteConfig.getBoolean("ytvad"));
                    }

                    if (remoteConfig.has("rsabid")) {
                        TmdbBannerKey.set(remoteConfig.getString("rsabid"));
                    } else {
                        TmdbBannerKey.set("");
                    }


                    if (remoteConfig.has("rsafid")) {
                        TmdbFullKey.set(remoteConfig.getString("rsafid"));
                    } else {
                        TmdbFullKey.set("");
                    }


                    if (remoteConfig.has("bzs")) {
                        BzsConfigPrefs.set(App.getAppContext(), remoteConfig.getString("bzs"));
                    }

                    if (remoteConfig.has("alifrm")) {
                        AllohaTvFlag.set(remoteConfig.getBoolean("alifrm"));
                    }


                    if (remoteConfig.has("aiver")) {
                        FxApiVPrefs.set(remoteConfig.getBoolean("aiver"));
                    }

                    if (remoteConfig.has("kdkpath")) {
                        KdkpathPrefs.set(App.getAppContext(), remoteConfig.getString("kdkpath"));
                    }

                    if (remoteConfig.has("rgs")) {
                        RgsPrefs.set(App.getAppContext(), remoteConfig.getBoolean("rgs"));
                    }


                    remoteConfig.has("usth");

                    if (remoteConfig.has("ust")) {
                        TgLinkPrefs.setTelegramLink(App.getAppContext(), remoteConfig.getString("ust"));
                    }


                    if (remoteConfig.has("inf")) {
                        GlobalPrefs.set(App.getAppContext(), remoteConfig.getInt("inf"));
                    }

                    if (remoteConfig.has("ala")) {
                        AlaPrefs.set(App.getAppContext(), remoteConfig.getString("ala"));
                    }

                    if (remoteConfig.has("bzp")) {
                        BzpPrefs.set(App.getAppContext(), remoteConfig.getString("bzp"));
                    }

                    if (remoteConfig.has("promo")) {
                        PromoPrefs.set(host, new String(Base64.decode(remoteConfig.getString("promo").substring(1), 0)));
                    }

                    if (remoteConfig.has("gpn_air")) {
                        GpnAirPrefs.set(host, remoteConfig.getString("gpn_air"));
                    }

                    if (remoteConfig.has("v_disfrom")) {
                        VDisfromPrefs.set(host, remoteConfig.getInt("v_disfrom"));
                    }

                } catch (Exception e) {

                }
            }
        });
    }

    private static void refreshAuthToken() {

        if (UserPrefs.get(App.getAppContext())) {
            OkHttpClient c = l72.f();
            FormBody form = new FormBody.Builder()
                    .add("refresh_token", KpubRefreshTokenPrefs.get(App.getAppContext()))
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
                                    AccessTokenPrefs.set(App.getAppContext(), j.getString("access_token"));
                                    KpubRefreshTokenPrefs.set(App.getAppContext(), j.getString("refresh_token"));
                                    UserPrefs.set(App.getAppContext(), true);
                                    Toast.makeText(App.getAppContext(), R.string.auth_success, Toast.LENGTH_SHORT).show();
                                } else {
                                    AccessTokenPrefs.set(App.getAppContext(), "");
                                    KpubRefreshTokenPrefs.set(App.getAppContext(), "");
                                    UserPrefs.set(App.getAppContext(), false);
                                }
                            } else {
                                AccessTokenPrefs.set(App.getAppContext(), "");
                                KpubRefreshTokenPrefs.set(App.getAppContext(), "");
                                UserPrefs.set(App.getAppContext(), false);
                            }
                        } else {
                            AccessTokenPrefs.set(App.getAppContext(), "");
                            KpubRefreshTokenPrefs.set(App.getAppContext(), "");
                            UserPrefs.set(App.getAppContext(), false);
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

                        UserIpPrefs.set(App.getAppContext(), jsonObject.getString("query"));

                        RegionUtils.set(App.getAppContext(), jsonObject.getString("countryCode"));

                        boolean autowl = jsonObject.getString("countryCode").equalsIgnoreCase("ru");

                        if (autowl & PrefsUtils.getFxDomain(App.getAppContext()).contains("torrent.cdnsqu.com")) {
                            GlobalFxDomain3Prefs.set(App.getAppContext(), "https://filmix.tech");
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
                        UserIpPrefs.set(App.getAppContext(), ip);
                        RegionUtils.set(App.getAppContext(), "");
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
                .header("user-agent", UserAgents.webView(App.getAppContext()))
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String l = response.header("location", PrefsUtils.getZonaDomain(App.getAppContext()));
                    if (l.endsWith("/")) {
                        l = l.substring(0, l.length() - 1);
                    }
                    ZonaDomainPrefs.set(App.getAppContext(), l);
                } catch (Exception e) {
                }
            }
        });
    }
}
