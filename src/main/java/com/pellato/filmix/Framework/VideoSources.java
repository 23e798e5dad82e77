package com.pellato.filmix.Framework;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellato.filmix.Helpers.Auth;
import com.pellato.filmix.Services.FxApi;
import com.pellato.filmix.Services.Kinovhd;
import com.pellato.filmix.Services.Kodik;
import com.pellato.filmix.Services.Seasonvar;
import com.pellato.global.frameworks.App;
import com.pellato.global.helpers.Library;
import com.pellato.global.services.AllohaIframe;
import com.pellato.global.services.Anidub;
import com.pellato.global.services.Animedia;
import com.pellato.global.services.Animetop;
import com.pellato.global.services.Cdnmovies;
import com.pellato.global.services.FanSerialsApi;
import com.pellato.global.services.Fanserials;
import com.pellato.global.services.FilixCdn;
import com.pellato.global.services.FilmixNonApi;
import com.pellato.global.services.Filmozavr;
import com.pellato.global.services.Filmux;
import com.pellato.global.services.Gencit;
import com.pellato.global.services.Imovies;
import com.pellato.global.services.Ingfilm;
import com.pellato.global.services.KinoMonster;
import com.pellato.global.services.Kinobase;
import com.pellato.global.services.Kinogos;
import com.pellato.global.services.Kinolive;
import com.pellato.global.services.Kinopub;
import com.pellato.global.services.Kinotochka;
import com.pellato.global.services.Lookbase;
import com.pellato.global.services.LumexAds;
import com.pellato.global.services.Makrohd;
import com.pellato.global.services.Movie64FPS;
import com.pellato.global.services.Namba;
import com.pellato.global.services.Rezka;
import com.pellato.global.services.Tortuga;
import com.pellato.global.services.Ustore;
import com.pellato.global.services.Vibix;
import com.pellato.global.services.VideoFrame;
import com.pellato.global.services.Zombie;
import com.yandex.metrica.YandexMetrica;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import mobi.zona.utils.CppUtil;

import okhttp3.FormBody;
import app.ads.internal.FxApiVPrefs;
import app.ads.internal.FxTokenPrefs;
import app.ads.internal.MainCatalogPrefs;
import app.ads.internal.MakroDomainPrefs;
import app.ads.internal.PlaylistPacker;
import app.ads.internal.RawResources;
import app.ads.internal.RcpcCookiePrefs;
import app.ads.internal.RegexHelpers;
import app.ads.internal.RezkaPlaylist;
import app.ads.internal.ServiceFilmixexPrefs;
import app.ads.internal.ServiceKinobasePrefs;
import app.ads.internal.ServiceKinopubPrefs;
import app.ads.internal.ServiceKinotochkaPrefs;
import app.ads.internal.ServiceKodikPrefs;
import app.ads.internal.ServiceMakrohdPrefs;
import app.ads.internal.ServiceNambaPrefs;
import app.ads.internal.ServiceRezkaPrefs;
import app.ads.internal.ServiceSeasonvarPrefs;
import app.ads.internal.ServiceTortugaPrefs;
import app.ads.internal.ServiceVideocdnPrefs;
import app.ads.internal.ServiceVideoframePrefs;
import app.ads.internal.ServiceZombiePrefs;
import app.ads.internal.ServiceZonaPrefs;
import app.ads.internal.ServicesDisablerPrefs;
import app.ads.internal.VideoSourcesAdapter;
import app.ads.internal.l72;
import okhttp3.Call;
import app.ads.internal.DefaultSourcePrefs;
import app.ads.internal.LastSourceDatabase;
import app.ads.internal.RezkaCookiesIndexPrefs;
import app.ads.internal.ServiceAllohaPrefs;
import app.ads.internal.ServiceAnidubPrefs;
import app.ads.internal.UserAgents;
import okhttp3.Callback;
import app.ads.internal.AccessTokenPrefs;
import app.ads.internal.AnimeVostPrefs;
import app.ads.internal.FansDomainPrefs;
import app.ads.internal.InstallerChecker;
import app.ads.internal.PrefsUtils;
import app.ads.internal.ServiceAnimediaPrefs;
import app.ads.internal.ServiceCdnmoviesPrefs;
import app.ads.internal.ServiceFanserialsPrefs;
import app.ads.internal.ServiceFilmixPrefs;
import app.ads.internal.UserPrefs;
import com.afollestad.materialdialogs.MaterialDialog;
import app.ads.internal.SourceJson;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.app.Services.UAKino;
import ru.dalsanix.khd.app.Services.Zona;
import ru.dalsanix.khd.apq.R;

import ua.valnono.RezkaDiagnosis;

public class VideoSources {
    private static Activity activity;
    private static String sourceId;
    private static RezkaPlaylist playlistData;
    private static String searchTitle = "Revolution";
    private static String mediaType;
    private static String originalTitle;
    private static String year = "2012";
    private static String kinopoiskId;
    private static String savedUrl;
    private static String filmixId;
    private static ArrayList<String> sourceLabels;
    private static ArrayList<String> sourceUrls;
    private static String[] sourceKeys;
    private static ListView sourcesList;
    private static Context context;
    private static String sourceName;
    private static boolean useDialog;
    private static boolean searchDone;
    private static View dialogView;
    private static MaterialDialog searchDialog;
    private static String pendingTags = "";
    private static String lastSource;



    private static void searchCache()
    {
        if(kinopoiskId != null)
        {
            Request request = new Request.Builder()
                    .url("https://api4.rhserv.vu/cache")
                    .addHeader("referer", "https://reyohoho.github.io/")
                    .addHeader("user-agent", UserAgents.firefox())
                    .post(new FormBody.Builder()
                            .addEncoded("kinopoisk", kinopoiskId)
                            .addEncoded("type", "movie")
                            .build())
                    .build();
            l72.f().newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, final Response response) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                final String responseData = response.body().string();
                                JSONArray jsonArray = new JSONArray(responseData);
                                for (int j=0; j<jsonArray.length(); j++)
                                {
                                    JSONObject s = jsonArray.getJSONObject(j);
                                    if(s.getString("name").contains("gencit"))
                                    {
                                        String s_name = "Gencit";
                                        if(LastSourceDatabase.get(sourceId).equals("gencit")) s_name = context.getResources().getString(R.string.eye) + " Gencit";
                                        JSONObject s_res = new JSONObject();
                                        s_res.put("service", s_name);
                                        s_res.put("quality", "");
                                        s_res.put("translator", "");
                                        if(!sourceLabels.contains(s_res.toString()))
                                        {
                                            sourceLabels.add("gencit]" + s_res.toString());
                                            JSONObject s_data = new JSONObject();
                                            s_data.put("service", "gencit");
                                            s_data.put("url", s.getString("iframe"));
                                            sourceUrls.add("gencit]" + s_data.toString());
                                            showResults();
                                        }
                                    }
                                }
                            }
                            catch (Exception ignored){}
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                }
            });
        }
    }

    private static void searchZona()
    {
        pendingTags += "[zona]";
        showSearchDialog();
        final String url = "%d/ajax/suggest/%q".replace("%d", PrefsUtils.getZonaDomain(context)).replace("%q", Uri.encode(searchTitle));

        final boolean lookingSerial = mediaType.equals("S");
        Request request = new Request.Builder()
                .url(url)
                .addHeader("accept", "application/json, text/javascript, /*; q=0.01")
                .addHeader("User-Agent", UserAgents.desktopChrome())
                .addHeader("Cookie", "RCPC=" + RcpcCookiePrefs.get())
                .addHeader("x-requested-with", "XMLHttpRequest")
                .build();
        l72.f().newCall(request).enqueue(new Callback() {

            @Override
            public void onResponse(Call call, final Response response) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingTags = pendingTags.replace("[zona]", "");
                        try{
                            final String responseData = response.body().string();
                            JSONObject jRslt = new JSONObject(responseData);
                            JSONArray jItems = jRslt.getJSONArray("items");
                            if(jItems.length() > 0)
                            {
                                for (int j=0; jItems.length()>j; j++)
                                {
                                    JSONObject s = jItems.getJSONObject(j);
                                    boolean serial = s.getBoolean("serial");
                                    String s_year = s.getString("year");
                                    String s_url = s.getString("name_id");
                                    if (s_year.contains(year) && serial == lookingSerial)
                                    {
                                        j = jItems.length();
                                        String s_name = "Zona";
                                        if(LastSourceDatabase.get(sourceId).equals("zona")) s_name = context.getResources().getString(R.string.eye) + " Zona";
                                        JSONObject s_res = new JSONObject();
                                        s_res.put("service", s_name);
                                        s_res.put("quality", "");
                                        s_res.put("translator", "");
                                        if(!sourceLabels.contains(s_res.toString()))
                                        {
                                            sourceLabels.add("zona]" + s_res.toString());
                                            final JSONObject s_data = new JSONObject();
                                            s_data.put("service", "zona");
                                            s_data.put("url", s_url);
                                            s_data.put("type", s.getBoolean("serial"));
                                            sourceUrls.add("zona]" + s_data.toString());
                                            showResults();
                                        }
                                    }
                                }
                            }
                            else {
                                showResults();
                                Log.e("zona_search", "not_founded, empty_array");
                            }

                        }
                        catch (Exception e) {
                            showResults();
                            Log.e("zona_search", "json_error, " + e.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingTags = pendingTags.replace("[zona]", "");
                    }
                });
            }
        });
    }

    private static native String CDNM();

    private static native String CDNR();

    private static native String FANCDN();

    private static native String VITOKEN();

    private static native String VVCD();

    private static void searchAlloha()
    {
        pendingTags += "[alloha]";
        showSearchDialog();
        if(kinopoiskId != null)
        {
            Request request = new Request.Builder()
                    .url("https://api.apbugall.org/?token=YOUR_ALLOHA_TOKEN&kp=" + kinopoiskId)
                    .build();
            l72.f().newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, final Response response) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                pendingTags = pendingTags.replace("[alloha]", "");
                                final String responseData = response.body().string();
                                JSONObject object = new JSONObject(responseData);
                                if(object.getString("status").equalsIgnoreCase("success"))
                                {
                                    String s_name = "Alloha";
                                    if(LastSourceDatabase.get(sourceId).equals("alloha")) s_name = context.getResources().getString(R.string.eye) + " Alloha";
                                    JSONObject s_res = new JSONObject();
                                    s_res.put("service", s_name);
                                    s_res.put("quality", "");
                                    s_res.put("translator", "");
                                    if(!sourceLabels.contains(s_res.toString()))
                                    {
                                        sourceLabels.add("alloha]" + s_res.toString());
                                        final JSONObject s_data = new JSONObject();
                                        s_data.put("service", "alloha");
                                        s_data.put("url", responseData);
                                        sourceUrls.add("alloha]" + s_data.toString());
                                        showResults();
                                    }
                                }
                            }
                            catch (Exception ignored){}
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pendingTags = pendingTags.replace("[alloha]", "");
                            showResults();
                        }
                    });
                }
            });
        }
        else
        {
            Request request = new Request.Builder()
                    .url(String.format("https://api.apbugall.org/?token=YOUR_ALLOHA_TOKEN&name=%s&year=%s", Uri.encode(searchTitle), year))
                    .build();
            l72.f().newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, final Response response) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                pendingTags = pendingTags.replace("[alloha]", "");
                                final String responseData = response.body().string();
                                JSONObject object = new JSONObject(responseData);
                                if(object.getString("status").equalsIgnoreCase("success"))
                                {
                                    String s_name = "Alloha";
                                    if(LastSourceDatabase.get(sourceId).equals("alloha")) s_name = context.getResources().getString(R.string.eye) + " Alloha";
                                    JSONObject s_res = new JSONObject();
                                    s_res.put("service", s_name);
                                    s_res.put("quality", "");
                                    s_res.put("translator", "");
                                    if(!sourceLabels.contains(s_res.toString()))
                                    {
                                        sourceLabels.add("alloha]" + s_res.toString());
                                        final JSONObject s_data = new JSONObject();
                                        s_data.put("service", "alloha");
                                        s_data.put("url", responseData);
                                        sourceUrls.add("alloha]" + s_data.toString());
                                        showResults();
                                    }
                                }
                            }
                            catch (Exception ignored){}
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pendingTags = pendingTags.replace("[alloha]", "");
                            showResults();
                        }
                    });
                }
            });
        }
    }

    private static void searchAnidub()
    {
        pendingTags += "[anidub]";
        showSearchDialog();
        final String query = originalTitle.replaceAll("\\[.*?\\]", "");
        Request request = new Request.Builder()
                .url("https://isekai.anidub.fun/mobile-api.php?name=search&filter=" + Uri.encode(query))
                .build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            pendingTags = pendingTags.replace("[anidub]", "");
                            final String responseData = response.body().string();
                            if(!responseData.trim().equalsIgnoreCase("[]"))
                            {
                                String s_name = "Anidub";
                                if(LastSourceDatabase.get(sourceId).equals("anidub")) s_name = context.getResources().getString(R.string.eye) + " Anidub";
                                JSONObject s_res = new JSONObject();
                                s_res.put("service", s_name);
                                s_res.put("quality", "");
                                s_res.put("translator", "");
                                if(!sourceLabels.contains(s_res.toString()))
                                {
                                    sourceLabels.add("anidub]" + s_res.toString());
                                    final JSONObject s_data = new JSONObject();
                                    s_data.put("service", "anidub");
                                    s_data.put("url", "https://isekai.anidub.fun/mobile-api.php?name=search&filter=" + Uri.encode(query));
                                    sourceUrls.add("anidub]" + s_data.toString());
                                    showResults();
                                }
                            }
                        }
                        catch (Exception ignored){}
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingTags = pendingTags.replace("[anidub]", "");
                    }
                });
            }
        });
    }

    private static void searchAnimedia()
    {
        try {
            JSONArray animediaArray = new JSONArray(RawResources.read(context, R.raw.animedia));
            for (int g=0; g<animediaArray.length(); g++)
            {
                JSONObject charx = animediaArray.getJSONObject(g);
                if(charx.getString("t").toLowerCase().equals(originalTitle.toLowerCase()) | charx.getString("o").toLowerCase().equals(searchTitle.toLowerCase()))
                {
                    g = animediaArray.length();
                    pendingTags += "[animedia]";
                    showSearchDialog();
                    final JSONObject finalCharx = charx;
                    Request request = new Request.Builder()
                            .url("https://amedia.lol/anime/" + charx.getString("u"))
                            .addHeader("accept", "*/*")
                            .addHeader("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                            .build();
                    l72.g().newCall(request).enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, final Response response) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        pendingTags = pendingTags.replace("[animedia]", "");
                                        final String responseData = response.body().string();
                                        String animeUrlId = RegexHelpers.firstGroup(responseData, "data-entry_id=\"([^\"]+)\"");
                                        String data_url = String.format("%s?id=%s", "https://online.animedia.tv/anime/" + finalCharx.getString("u"), animeUrlId);
                                        if(data_url.startsWith("//"))
                                        {
                                            data_url = String.format("https:%s", data_url);
                                        }
                                        String s_name = "Animedia";
                                        if(LastSourceDatabase.get(sourceId).equals("animedia")) s_name = context.getResources().getString(R.string.eye) + " Animedia";
                                        JSONObject s_res = new JSONObject();
                                        s_res.put("service", s_name);
                                        s_res.put("quality", "");
                                        s_res.put("translator", "");
                                        if(!sourceLabels.contains(s_res.toString()))
                                        {
                                            sourceLabels.add("animedia]" + s_res.toString());
                                            final JSONObject s_data = new JSONObject();
                                            s_data.put("service", "animedia");
                                            s_data.put("url", data_url);
                                            sourceUrls.add("animedia]" + s_data.toString());
                                            showResults();
                                        }
                                    }
                                    catch (Exception ignored){}
                                }
                            });
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pendingTags = pendingTags.replace("[animedia]", "");
                                }
                            });
                        }
                    });
                }
            }
        }
        catch (Exception ex)
        {
            Log.e("EX", ex.getMessage() + " / ");
        }
    }

    private static void searchAnimevost() {
        pendingTags += "[animevost]";
        showSearchDialog();
        Request request = new Request.Builder()
                .url("http://api.animetop.info/v1/search")
                .method("POST", new FormBody.Builder()
                        .add("name",  searchTitle)
                        .build())
                .build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            pendingTags = pendingTags.replace("[animevost]", "");
                            final String responseData = response.body().string();
                            Log.e("RES", responseData);
                            JSONObject responseObject = new JSONObject(responseData);
                            JSONArray results = responseObject.getJSONArray("data");
                            JSONArray newResults = new JSONArray();
                            for (int j=0; j<results.length(); j++)
                            {
                                JSONObject thisJson = results.getJSONObject(j);
                                JSONObject thisObject = new JSONObject();
                                thisObject.put("title", thisJson.getString("title"));
                                thisObject.put("id", thisJson.getString("id"));
                                newResults.put(thisObject);
                            }
                            if(newResults.length() > 0)
                            {
                                String s_name = "Animevost";
                                if(LastSourceDatabase.get(sourceId).equals("animevost")) s_name = context.getResources().getString(R.string.eye) + " Animevost";
                                JSONObject s_res = new JSONObject();
                                s_res.put("service", s_name);
                                s_res.put("quality", "");
                                s_res.put("translator", "");
                                if(!sourceLabels.contains(s_res.toString()))
                                {
                                    sourceLabels.add("animevost]" + s_res.toString());
                                    final JSONObject s_data = new JSONObject();
                                    s_data.put("service", "animevost");
                                    s_data.put("url", newResults.toString());
                                    sourceUrls.add("animevost]" + s_data.toString());
                                    showResults();
                                }
                            }
                        }
                        catch (Exception ignored){}
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("EEE", e.getMessage() + " / ");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingTags = pendingTags.replace("[animevost]", "");
                    }
                });
            }
        });
    }

    private static void searchCdnmovies()
    {
        if(kinopoiskId != null)
        {
            Request request = new Request.Builder()
                    .url(String.format(String.format("https://%s/kinopoisk/%%s/iframe", CDNM()), kinopoiskId))
                    .addHeader("User-Agent", UserAgents.firefox())
                    .addHeader("referer", CDNR())
                    .build();
            l72.f().newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, final Response response) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try
                            {
                                if(response.code() == 200)
                                {
                                    String s_name = "Cdnmovies";
                                    if(LastSourceDatabase.get(sourceId).equals("cdnmovies")) s_name = context.getResources().getString(R.string.eye) + " Cdnmovies";
                                    JSONObject s_res = new JSONObject();
                                    s_res.put("service", s_name);
                                    s_res.put("quality", "");
                                    s_res.put("translator", "");
                                    if(!sourceLabels.contains(s_res.toString()))
                                    {
                                        sourceLabels.add("cdnmovies]" + s_res.toString());
                                        JSONObject s_data = new JSONObject();
                                        s_data.put("service", "cdnmovies");
                                        s_data.put("url", String.format("https://frequent-passenger.cdnmovies-stream.online/kinopoisk/%s/iframe", kinopoiskId));
                                        sourceUrls.add("cdnmovies]" + s_data.toString());
                                        showResults();
                                    }
                                }
                            }
                            catch (Exception ignored){}
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("EEEEE", e.getMessage() + " / ");
                }
            });
        }
    }

    private static void searchZombie()
    {
        pendingTags += "[zombie]";
        showSearchDialog();
        if(kinopoiskId != null)
        {
            Request request = new Request.Builder()
                    .url("https://api.lessornot.ws/embed/kp/" + kinopoiskId)
                    .build();
            l72.f().newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, final Response response) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try
                            {
                                pendingTags = pendingTags.replace("[zombie]", "");
                                final String responseData = response.body().string();
                                if(!responseData.contains("<div class=\"error-wrap\">"))
                                {
                                    String s_name = "Zombie";
                                    if(LastSourceDatabase.get(sourceId).equals("zombie")) s_name = context.getResources().getString(R.string.eye) + " Zombie";
                                    JSONObject s_res = new JSONObject();
                                    s_res.put("service", s_name);
                                    s_res.put("quality", "");
                                    s_res.put("translator", "");
                                    if(!sourceLabels.contains(s_res.toString()))
                                    {
                                        sourceLabels.add("zombie]" + s_res.toString());
                                        final JSONObject s_data = new JSONObject();
                                        s_data.put("service", "zombie");
                                        s_data.put("url", "https://api.lessornot.ws/embed/kp/" + kinopoiskId);
                                        sourceUrls.add("zombie]" + s_data.toString());
                                        showResults();
                                    }
                                }
                            }
                            catch (Exception ignored){}
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pendingTags = pendingTags.replace("[zombie]", "");
                        }
                    });
                }
            });
        }
    }

    private static void searchFanSerials()
    {
        if(mediaType.equalsIgnoreCase("m"))
        {
            if(kinopoiskId != null)
            {
                Request request = new Request.Builder()
                        .url(FANCDN() + kinopoiskId)
                        .addHeader("User-Agent", UserAgents.firefox())
                        .build();
                l72.f().newCall(request).enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String responseData = response.body().string();
                                    String playList = RegexHelpers.firstGroup(responseData, "var playlist =(.*?);").trim();
                                    if(playList.length() > 5)
                                    {
                                        String s_name = "FanSerials";
                                        if(LastSourceDatabase.get(sourceId).equals("fanserials")) s_name = context.getResources().getString(R.string.eye) + " FanSerials";
                                        JSONObject s_res = new JSONObject();
                                        s_res.put("service", s_name);
                                        s_res.put("quality", "");
                                        s_res.put("translator", "");
                                        if(!sourceLabels.contains(s_res.toString()))
                                        {
                                            sourceLabels.add("fanserials]" + s_res.toString());
                                            final JSONObject s_data = new JSONObject();
                                            s_data.put("service", "fanserials");
                                            s_data.put("url", PlaylistPacker.Line.pack(playList));
                                            sourceUrls.add("fanserials]" + s_data.toString());
                                            showResults();
                                        }
                                    }
                                }
                                catch (Exception ignored){}
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
            }
        }
        else
        {
            Request request = new Request.Builder()
                    .url(String.format("%s/index.php?do=search&subaction=search&story=%s&titleonly=3", FansDomainPrefs.get(context), Uri.encode(searchTitle)))
                    .addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/avif,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.7")
                    .addHeader("accept-language", "ru-RU,ru;q=0.9,en-US;q=0.8,en;q=0.7")
                    .addHeader("referer", FansDomainPrefs.get(context))
                    .addHeader("x-requested-with", "XMLHttpRequest")
                    .addHeader("user-agent", UserAgents.firefox())
                    .build();
            l72.f().newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, Response response) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try
                            {
                                final String responseData = response.body().string();
                                String[] data = responseData.split("<div class=\"item-search-serial\">");
                                for (int j=1; j<data.length; j++)
                                {
                                    String part = data[j];
                                    if(part.contains(year))
                                    {
                                        String link = RegexHelpers.firstGroup(part, "<a href=\"(.*?)\" title=\".*\">");
                                        String s_name = "FanSerials";
                                        if(LastSourceDatabase.get(sourceId).equals("fanserials")) s_name = context.getResources().getString(R.string.eye) + " FanSerials";
                                        JSONObject s_res = new JSONObject();
                                        s_res.put("service", s_name);
                                        s_res.put("quality", "");
                                        s_res.put("translator", "");
                                        if(!sourceLabels.contains("fanserials]" + s_res.toString()))
                                        {
                                            sourceLabels.add("fanserials]" + s_res.toString());
                                            final JSONObject s_data = new JSONObject();
                                            s_data.put("service", "fanserials");
                                            s_data.put("url", link);
                                            sourceUrls.add("fanserials]" + s_data.toString());
                                            showResults();
                                        }
                                    }
                                }
                            }
                            catch (Exception ignored){}
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                }
            });
        }
    }

    private static void addFilmixSource()
    {
        try
        {
            String s_name = "Filmix";
            if(LastSourceDatabase.get(sourceId).equals("filmix")) s_name = context.getResources().getString(R.string.eye) + " Filmix";
            JSONObject s_res = new JSONObject();
            s_res.put("service", s_name);
            s_res.put("quality", "");
            s_res.put("translator", "");
            if(!sourceLabels.contains(s_res.toString()))
            {
                sourceLabels.add("filmix]" + s_res.toString());
                final JSONObject s_data = new JSONObject();
                s_data.put("service", "filmix");
                s_data.put("url", savedUrl);
                sourceUrls.add("filmix]" + s_data.toString());
                showResults();
            }
        }
        catch (Exception ignored)
        {
            showResults();
        }
    }

    private static void searchFilmixApi()
    {
        pendingTags += "[filmixapi]";
        showSearchDialog();
        Request request = new Request.Builder().url(PrefsUtils.getFxApiDomain(activity)+"/android.php?do=search&story="+Uri.encode(searchTitle)+" "+year+"&suggests")
                .addHeader("Accept", "").addHeader("X-FX-Token", FxTokenPrefs.get(activity))
                .addHeader("User-Agent", "").addHeader("X-Requested-With", "XMLHttpRequest").build();
        Request reqq = FxApiVPrefs.get()
                ? new Request.Builder().url(PrefsUtils.getFxApiDomain(activity)+"/api/v2/search?story="+Uri.encode(searchTitle)+" "+year+"&suggests"+Auth.authedUrlPath("&")).addHeader("Accept", "").addHeader("User-Agent", "").addHeader("X-Requested-With", "XMLHttpRequest").build()
                : request;
        l72.a(activity).newCall(reqq).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                if(!response.isSuccessful()) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingTags = pendingTags.replace("[filmixapi]", "");
                        try{
                            String responseData = response.body().string();
                            JSONArray jr = new JSONArray(responseData);
                            JSONObject ResultItem = jr.getJSONObject(0);
                            if (ResultItem.getString("title").equalsIgnoreCase(originalTitle) & ResultItem.getString("year").equalsIgnoreCase(year))
                            {
                                Request request = new Request.Builder().url(PrefsUtils.getFxApiDomain(activity)+"/android.php?newsid="+ResultItem.getString("id"))
                                        .addHeader("Accept", "").addHeader("X-FX-Token", FxTokenPrefs.get(context))
                                        .addHeader("User-Agent", "").build();
                                Request reqq = FxApiVPrefs.get()
                                        ? new Request.Builder().url(PrefsUtils.getFxApiDomain(activity)+"/api/v2/post/"+ResultItem.getString("id")+Auth.authedUrlPath("?")).addHeader("Accept", "").addHeader("User-Agent", "").build()
                                        : request;
                                l72.a(activity).newCall(reqq).enqueue(new Callback() {
                                    @Override
                                    public void onResponse(Call call, final Response response) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                try
                                                {
                                                    String responseData = response.body().string();
                                                    String s_name = "Filmix";
                                                    if(LastSourceDatabase.get(sourceId).equals("filmix")) s_name = context.getResources().getString(R.string.eye) + " Filmix";
                                                    JSONObject s_res = new JSONObject();
                                                    s_res.put("service", s_name);
                                                    s_res.put("quality", "");
                                                    s_res.put("translator", "");
                                                    if(!sourceLabels.contains(s_res.toString()))
                                                    {
                                                        sourceLabels.add("filmix]" + s_res.toString());
                                                        final JSONObject s_data = new JSONObject();
                                                        s_data.put("service", "filmix");
                                                        s_data.put("url", responseData);
                                                        sourceUrls.add("filmix]" + s_data.toString());
                                                        showResults();
                                                    }
                                                }
                                                catch (Exception ignored){}
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                    }
                                });
                            }
                        }
                        catch (Exception ignored){}
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingTags = pendingTags.replace("[filmixapi]", "");
                    }
                });
            }
        });
    }

    private static void searchFilmixEx()
    {
        Request request = new Request.Builder()
                .url(PrefsUtils.getFxDomain(context)+"/api/v2/suggestions?search_word="+Uri.encode(searchTitle)+" "+year)
                .addHeader("accept", "application/json, text/javascript, */*; q=0.01")
                .addHeader("Cookie", Auth.buildCookieHeader(App.getAppContext()))
                .addHeader("referer", PrefsUtils.getFxDomain(context))
                .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                .addHeader("x-requested-with", "XMLHttpRequest")
                .build();
        l72.d().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(!response.isSuccessful()) return;
                        try
                        {
                            final String responseData = response.body().string();
                            JSONObject jsonObject = new JSONObject(responseData);
                            JSONArray array = jsonObject.getJSONArray("posts");
                            String id = array.getJSONObject(0).getString("id");
                            String s_name = "FilmixEx";
                            if(LastSourceDatabase.get(sourceId).equals("filmixex")) s_name = context.getResources().getString(R.string.eye) + " FilmixEx";
                            JSONObject s_res = new JSONObject();
                            s_res.put("service", s_name);
                            s_res.put("quality", "");
                            s_res.put("translator", "");
                            if(!sourceLabels.contains(s_res.toString()))
                            {
                                sourceLabels.add("filmixex]" + s_res.toString());
                                final JSONObject s_data = new JSONObject();
                                s_data.put("service", "filmixex");
                                s_data.put("url", id);
                                sourceUrls.add("filmixex]" + s_data.toString());
                                showResults();
                            }
                        }
                        catch (Exception ignored){}
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("IOE", e.getMessage() + " / ");
            }
        });
    }

    private static void searchKinobase()
    {
        String convY=year;
        if(convY.length()>4)convY=year.substring(0,4);
        if(mediaType.equalsIgnoreCase("m"))
        {
            pendingTags += "[kinobase]";
            Request request = new Request.Builder()
                    .url("https://kinovod240425.pro/search")
                    .addHeader("X-Requested-With", "XMLHttpRequest")
                    .addHeader("Referer", "https://kinovod240425.pro/")
                    .addHeader("Accept", "text/plain, */*; q=0.01")
                    .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                    .post(new FormBody.Builder()
                            .add("query", searchTitle)
                            .build())
                    .build();
            l72.f().newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, final Response response) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try
                            {
                                pendingTags = pendingTags.replace("[kinobase]", "");
                                final String responseData = response.body().string();
                                JSONObject object = new JSONObject(responseData);
                                JSONArray array = object.getJSONArray("suggestions");
                                for (int g=0; g<array.length(); g++)
                                {
                                    JSONObject kinobaseSuggestion = array.getJSONObject(g);
                                    if(kinobaseSuggestion.getString("value").toLowerCase().contains(originalTitle.toLowerCase()))
                                    {
                                        String s_name = "Kinobase";
                                        if(LastSourceDatabase.get(sourceId).equals("kinobase")) s_name = context.getResources().getString(R.string.eye) + " Kinobase";
                                        JSONObject s_res = new JSONObject();
                                        s_res.put("service", s_name);
                                        s_res.put("quality", "");
                                        s_res.put("translator", "");
                                        if(!sourceLabels.contains(s_res.toString()))
                                        {
                                            sourceLabels.add("kinobase]" + s_res.toString());
                                            final JSONObject s_data = new JSONObject();
                                            s_data.put("service", "kinobase");
                                            s_data.put("url", kinobaseSuggestion.getString("url"));
                                            sourceUrls.add("kinobase]" + s_data.toString());
                                            showResults();
                                        }
                                        g = array.length();
                                    }
                                }
                            }
                            catch (Exception ex)
                            {
                                Log.e("KBEX", ex.getMessage() + " / ");
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pendingTags = pendingTags.replace("[kinobase]", "");
                        }
                    });
                }
            });
        }
    }

    private static void searchKinopub()
    {
        if(UserPrefs.get(context))
        {
            pendingTags += "[kinopub]";
            showSearchDialog();
            Request request = new Request.Builder()
                    .addHeader("Authorization", "Bearer " + AccessTokenPrefs.get(context))
                    .url("https://api.kinopub.link/v1.1/autocomplete?query=" + Uri.encode(searchTitle) + " " + year)
                    .build();
            l72.f().newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, final Response response) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pendingTags = pendingTags.replace("[kinopub]", "");
                            try {
                                String responseData = response.body().string();
                                JSONArray root = new JSONArray(responseData);
                                for (int t=0; t<root.length(); t++)
                                {
                                    String itemTitle = root.getJSONObject(t).getString("value").toLowerCase();
                                    if(itemTitle.contains(year.toLowerCase()) & itemTitle.contains(searchTitle.toLowerCase()))
                                    {
                                        String videoId = root.getJSONObject(t).getString("id");
                                        t = root.length();
                                        String s_name = "Kinopub";
                                        if(LastSourceDatabase.get(sourceId).equals("kinopub")) s_name = context.getResources().getString(R.string.eye) + " Kinopub";
                                        JSONObject s_res = new JSONObject();
                                        s_res.put("service", s_name);
                                        s_res.put("quality", "");
                                        s_res.put("translator", "");
                                        if(!sourceLabels.contains(s_res.toString()))
                                        {
                                            sourceLabels.add("kinopub]" + s_res.toString());
                                            JSONObject s_data = new JSONObject();
                                            s_data.put("service", "kinopub");
                                            s_data.put("url", videoId);
                                            sourceUrls.add("kinopub]" + s_data.toString());
                                            showResults();
                                        }
                                    }
                                }
                            }
                            catch (Exception ignored){}
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pendingTags = pendingTags.replace("[kinopub]", "");
                        }
                    });
                }
            });
        }
    }

    private static void searchKinotochka()
    {
        Request request = new Request.Builder()
                .url("https://proxy.fetchcors.workers.dev/https://kinovibe.vip/engine/ajax/search.php")
                .addHeader("content-type", "application/x-www-form-urlencoded; charset=UTF-8")
                .addHeader("origin", "https://kinovibe.vip")
                .addHeader("referer", "https://kinovibe.vip/")
                .addHeader("user-agent", UserAgents.mobileChrome())
                .addHeader("x-requested-with", "XMLHttpRequest")
                .post(new FormBody.Builder()
                        .add("query", searchTitle)
                        .build())
                .build();
        l72
                .g().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String truth = response.body().string();
                            if(!truth.contains("<span class=\"notfound\">"))
                            {
                                String[] truths = truth.split("<a href=\"");
                                for (String s : truths) {
                                    if(s.startsWith("http"))
                                    {
                                        if(mediaType.equalsIgnoreCase("s"))
                                        {
                                            String link = s.substring(0, s.indexOf("\""));
                                            if(link.endsWith("html"))
                                            {
                                                String s_name = "Kinotochka";
                                                if(LastSourceDatabase.get(sourceId).equals("kinotochka")) s_name = context.getResources().getString(R.string.eye) + " Kinotochka";
                                                JSONObject s_res = new JSONObject();
                                                s_res.put("service", s_name);
                                                s_res.put("quality", "");
                                                s_res.put("translator", "");
                                                if(!sourceLabels.contains(s_res.toString()))
                                                {
                                                    sourceLabels.add("kinotochka]" + s_res.toString());
                                                    JSONObject s_data = new JSONObject();
                                                    s_data.put("service", "kinotochka");
                                                    s_data.put("url", link);
                                                    sourceUrls.add("kinotochka]" + s_data.toString());
                                                    showResults();
                                                }
                                                break;
                                            }
                                        }
                                        else
                                        {
                                            if(s.contains(">" + year + ","))
                                            {
                                                String link = s.substring(0, s.indexOf("\""));
                                                if(link.endsWith("html"))
                                                {
                                                    String s_name = "Kinotochka";
                                                    if(LastSourceDatabase.get(sourceId).equals("kinotochka")) s_name = context.getResources().getString(R.string.eye) + " Kinotochka";
                                                    JSONObject s_res = new JSONObject();
                                                    s_res.put("service", s_name);
                                                    s_res.put("quality", "");
                                                    s_res.put("translator", "");
                                                    if(!sourceLabels.contains(s_res.toString()))
                                                    {
                                                        sourceLabels.add("kinotochka]" + s_res.toString());
                                                        JSONObject s_data = new JSONObject();
                                                        s_data.put("service", "kinotochka");
                                                        s_data.put("url", link);
                                                        sourceUrls.add("kinotochka]" + s_data.toString());
                                                        showResults();
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        catch (Exception ignored){}
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    private static void searchKodik()
    {
        pendingTags += "[kodik]";
        showSearchDialog();

            final String url = String.format("https://kodikapi.com/search?token=YOUR_KODIK_TOKEN&strict=true&title=%s&year=%s", Uri.encode(searchTitle), year);
            Request request = new Request.Builder().url(url).build();
            l72.f().newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, final Response response) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pendingTags = pendingTags.replace("[kodik]", "");
                            try {
                                String responseData=response.body().string();
                                JSONArray results = new JSONObject(responseData).getJSONArray("results");


                                JSONObject thisOne = results.getJSONObject(0);
                                if (ServiceKodikPrefs.get(context)) {
                                    if (thisOne.getString("link").contains("/serial/")) {
                                        String s_name = "Kodik";
                                        if(LastSourceDatabase.get(sourceId).equals("kodik")) s_name = context.getResources().getString(R.string.eye) + " Kodik";
                                        JSONObject s_res = new JSONObject();
                                        s_res.put("service", s_name);
                                        s_res.put("quality", "");
                                        s_res.put("translator", "");
                                        sourceLabels.add("kodik]" + s_res.toString());
                                        JSONObject s_data = new JSONObject();
                                        s_data.put("service", "kodik");
                                        s_data.put("url", thisOne.getString("link").replace("kodik.info", "kodik.cc"));
                                        sourceUrls.add("kodik]" + s_data.toString());
                                        showResults();
                                    } else {
                                        for (int j = 0; j < results.length(); j++) {
                                            JSONObject thisSource = results.getJSONObject(j);
                                            String s_name = "Kodik";
                                            if (LastSourceDatabase.get(sourceId).equals("kodik"))
                                                s_name = context.getResources()
                                                        .getString(R.string.eye) + " Kodik";
                                            JSONObject s_res = new JSONObject();
                                            s_res.put("service", s_name);
                                            if (!thisSource.isNull("quality")) {
                                                s_res.put("quality", thisSource.getString("quality"));
                                            } else {
                                                s_res.put("quality", "");
                                            }
                                            if (thisSource.isNull("translation")) {
                                                s_res.put("translator", "");
                                            } else {
                                                s_res.put("translator", String.format("%s", thisSource.getJSONObject("translation").getString("title")));
                                            }
                                            sourceLabels.add("kodik]" + s_res.toString());
                                            JSONObject s_data = new JSONObject();
                                            s_data.put("service", "kodik");
                                            s_data.put("url", thisSource.getString("link"));
                                            sourceUrls.add("kodik" + j + "]" + s_data.toString());
                                            showResults();
                                        }
                                    }
                                }
                            }
                            catch (Exception ex)
                            {
                                showResults();
                                Log.e("kodik_search_err", "Any error: " + ex.getMessage());
                                if(!searchDone)
                                {
                                }
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pendingTags = pendingTags.replace("[kodik]", "");
                        }
                    });
                }
            });
    }

    private static void showSearchDialog()
    {
        try {
            if (useDialog) {
                searchDialog = new MaterialDialog.Builder(context)
                        .content(String.format(context.getString(R.string.searchin_in), sourceName))
                        .progress(true, 0)
                        .progressIndeterminateStyle(true).show();
            } else {
                if (searchDialog.isShowing()) {
                    ((MaterialProgressBar) dialogView.findViewById(R.id.video_search_progress)).setVisibility(View.VISIBLE);
                    ((TextView) dialogView.findViewById(R.id.video_search_dialog_title)).setText(R.string.search_sources);
                }
            }
        }
        catch (Exception ignored){}
    }

    private static void searchMakrohd()
    {
        pendingTags += "[makrohd]";
        showSearchDialog();
        final String url;
        if(kinopoiskId != null)
        {
            url = String.format(Locale.getDefault(), MakroDomainPrefs.get(context) + "/api/videos.json?token=YOUR_MAKROHD_TOKEN&id_kp=%s", kinopoiskId);
        }
        else
        {
            url = String.format(MakroDomainPrefs.get(context) + "/api/videos.json?token=YOUR_MAKROHD_TOKEN&title=%s %s", Uri.encode(searchTitle), year);
        }
        Request request = new Request.Builder().url(url).build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            pendingTags = pendingTags.replace("[makrohd]", "");
                            String responseData = response.body().string();
                            JSONArray result = new JSONArray(responseData);
                            if(result.length() > 0)
                            {
                                String s_name = "Makrohd";
                                if(LastSourceDatabase.get(sourceId).equals("makrohd")) s_name = context.getResources().getString(R.string.eye) + " Makrohd";
                                JSONObject s_res = new JSONObject();
                                s_res.put("service", s_name);
                                s_res.put("quality", "");
                                s_res.put("translator", "");
                                if(!sourceLabels.contains(s_res.toString()))
                                {
                                    sourceLabels.add("makrohd]" + s_res.toString());
                                    final JSONObject s_data = new JSONObject();
                                    s_data.put("service", "makrohd");
                                    s_data.put("url", url);
                                    sourceUrls.add("makrohd]" + s_data.toString());
                                    showResults();
                                }
                            }
                        }
                        catch (Exception ignored){}
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingTags = pendingTags.replace("[makrohd]", "");
                    }
                });
            }
        });
    }

    private static void skipSearch()
    {

    }

    private static void searchRezka()
    {
        pendingTags += "[rezka]";
        showSearchDialog();
        final String siteUrl;
        siteUrl = PrefsUtils.getRezkaDomain(context);
        Request request = new Request.Builder()
                .url(siteUrl + "/engine/ajax/search.php")
                .headers(RezkaDiagnosis.buildHeaders())
                .addHeader("Cookie", RezkaCookiesIndexPrefs.get(App.getAppContext()))
                .addHeader("x-requested-with", "XMLHttpRequest")
                .post(new FormBody.Builder()
                        .add("q", searchTitle + " " + year)
                        .build())
                .build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingTags = pendingTags.replace("[rezka]", "");
                        try {
                            final String responseData = response.body().string();
                            boolean hasResult = responseData.contains("<li>");
                            if(hasResult)
                            {
                                String resultHtml=responseData.substring(responseData.indexOf("<li>"));
                                resultHtml = resultHtml.substring(0, resultHtml.indexOf("</li>"));
                                String link = RegexHelpers.firstGroup(resultHtml, "href=\"([^\"]+)\"");
                                String title = RegexHelpers.firstGroup(resultHtml, "<span class=\"enty\">(.*)<\\/a>");
                                if(title.toLowerCase().contains(searchTitle.toLowerCase()) & title.toLowerCase().contains(year.toLowerCase()))
                                {
                                    Request subrequest = new Request.Builder()
                                            .url(link)
                                            .headers(RezkaDiagnosis.buildHeaders())
                                            .addHeader("Cookie", RezkaCookiesIndexPrefs.get(App.getAppContext()))
                                            .build();
                                    l72.f().newCall(subrequest).enqueue(new Callback() {
                                        @Override
                                        public void onResponse(Call call, final Response response) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        RezkaPlaylist rezka = new RezkaPlaylist(
                                                                response.body().string());
                                                        if(rezka.d() != null && rezka.d().has("playlist"))
                                                        {
                                                            String s_name = "Rezka";
                                                            if(LastSourceDatabase.get(sourceId).equals("rezka")) s_name = context.getResources().getString(R.string.eye) + " Rezka";
                                                            JSONObject s_res = new JSONObject();
                                                            s_res.put("service", s_name);
                                                            s_res.put("quality", "");
                                                            s_res.put("translator", "");
                                                            if(!sourceLabels.contains(s_res.toString()))
                                                            {
                                                                sourceLabels.add("rezka]" + s_res.toString());
                                                                final JSONObject s_data = new JSONObject();
                                                                s_data.put("service", "rezka");
                                                                s_data.put("url", PlaylistPacker.Line.pack(rezka.toString()));
                                                                sourceUrls.add("rezka]" + s_data.toString());
                                                                showResults();
                                                            }
                                                        }
                                                    }
                                                    catch (Exception exx)
                                                    {
                                                        Log.e("ex", exx.getMessage() + " / ");
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure(Call call, IOException e) {
                                        }
                                    });
                                }
                            }

                        }
                        catch (Exception ignored){}
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingTags = pendingTags.replace("[rezka]", "");
                    }
                });
            }
        });
    }

    private static void addRezkaSource() {
        try
        {
            String s_name = "Rezka";
            if(LastSourceDatabase.get(sourceId).equals("rezka")) s_name = context.getResources().getString(R.string.eye) + " Rezka";
            JSONObject s_res = new JSONObject();
            s_res.put("service", s_name);
            s_res.put("quality", "");
            s_res.put("translator", "");
            if(!sourceLabels.contains(s_res.toString()))
            {
                sourceLabels.add("rezka]" + s_res.toString());
                final JSONObject s_data = new JSONObject();
                s_data.put("service", "rezka");
                s_data.put("url", PlaylistPacker.Line.pack(playlistData.toString()));
                sourceUrls.add("rezka]" + s_data.toString());
                showResults();
            }
        }
        catch (Exception ex)
        {
            showResults();
        }
    }

    public static void showVideoSources(
            final Activity activity_,
            final String NEWSS, final String NEWTITLE, final String ORIGINALTITLE,
            final String typeVideo, final String streamSources, String asd, RezkaPlaylist playlistUrl) {
        lastSource = null;
        kinopoiskId = asd;

        playlistData = playlistUrl;
        activity = activity_;
        try {
            JSONObject x = new JSONObject(streamSources);
            sourceId = "f_" + x.getString("id");
            filmixId = x.getString("id");
        }
        catch (Exception e) {
            sourceId = "k_" + asd;
        }
        context = activity_;

        if(searchTitle == null) searchTitle = "DONOTSEARCHANYTHING";
        try
        {
            searchTitle = NEWSS.replace("'", "").replace("\"", "");
        }
        catch (Exception ignored) {}

        year = NEWTITLE;
        if(year.length()>4)year = year.substring(0,4);
        originalTitle = ORIGINALTITLE;
        mediaType = typeVideo;
        if(typeVideo == null) mediaType ="M";
        if(streamSources == null)
        {
            savedUrl = "";
        }
        else
        {

            savedUrl = streamSources;
        }
        searchDone = false;
        sourceLabels = new ArrayList<>();
        sourceUrls = new ArrayList<>();
        sourceKeys = new String[0];
        if (InstallerChecker.b(context)) {
            kinopoiskId = "" + (int) 930323.000001;
            savedUrl = "{}";
            searchTitle = String.format("%s %s %s", "Мне", "не", "стыдно");
            originalTitle = String.format("%s %s %s", "Мне", "не", "стыдно");
        }
        if(MainCatalogPrefs.get(context) == 2)
        {
            if(searchTitle.contains(" / ")) searchTitle = searchTitle.substring(0, searchTitle.indexOf(" /"));
        }
        dialogView = activity_.getLayoutInflater().inflate(R.layout.activity_video_search, null);
        sourcesList = (ListView) dialogView.findViewById(R.id.video_sources_list);
        sourcesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    String json =  SourceJson.of(sourceKeys[i]);
                    JSONObject obj = new JSONObject(json);
                    String serviceKey = obj.getString("service");
                    YandexMetrica.reportEvent("SERVICE", new JSONObject().put("TITLE", new StringBuilder(serviceKey).reverse().toString()).toString());
                    LastSourceDatabase.set(sourceId, serviceKey);
                    String mSource = obj.getString("url");
                    Log.e("SEEFCA",serviceKey + " / ");

                    switch (serviceKey)
                    {
                        case "filmix":
                            Intent f_play = new Intent(context, FxApi.class);
                            f_play.putExtra("live", true);
                            f_play.putExtra("u", mSource);
                            f_play.putExtra("t", originalTitle);
                            f_play.putExtra("fxid", filmixId);
                            f_play.putExtra("o", searchTitle);
                            f_play.putExtra("y", year);
                            context.startActivity(f_play);
                            break;
                        case "kodik":
                            Intent k_play = new Intent(context, Kodik.class);
                            k_play.putExtra("live", true);
                            k_play.putExtra("u", mSource);
                            k_play.putExtra("t", originalTitle);
                            k_play.putExtra("fxid", filmixId);
                            k_play.putExtra("o", searchTitle);
                            k_play.putExtra("y", year);
                            context.startActivity(k_play);
                            break;
                        case "zona":
                            Intent z_play = new Intent(context, Zona.class);
                            z_play.putExtra("live", true);
                            z_play.putExtra("u", mSource);
                            z_play.putExtra("type", obj.getBoolean("type"));
                            z_play.putExtra("t", originalTitle);
                            z_play.putExtra("fxid", filmixId);
                            z_play.putExtra("o", searchTitle);
                            z_play.putExtra("y", year);
                            context.startActivity(z_play);
                            break;
                        case "seasonvar":
                            Intent sz_play = new Intent(context, Seasonvar.class);
                            sz_play.putExtra("t", originalTitle);
                            sz_play.putExtra("u", mSource);
                            sz_play.putExtra("fxid", filmixId);
                            sz_play.putExtra("o", searchTitle);
                            sz_play.putExtra("y", year);
                            context.startActivity(sz_play);
                            break;
                        case "videoframe":
                            Intent vf_play = new Intent(context, VideoFrame.class);
                            vf_play.putExtra("t", originalTitle);
                            vf_play.putExtra("u", mSource);
                            vf_play.putExtra("o", searchTitle);
                            vf_play.putExtra("y", year);
                            context.startActivity(vf_play);
                            break;
                        case "videocdn":
                            Intent vcdn = new Intent(context, LumexAds.class);
                            vcdn.putExtra("u", mSource);
                            vcdn.putExtra("t", originalTitle);
                            vcdn.putExtra("fxid", filmixId);
                            vcdn.putExtra("o", searchTitle);
                            vcdn.putExtra("y", year);
                            context.startActivity(vcdn);
                            break;
                        case "zombie":
                            Intent zb = new Intent(context, Zombie.class);
                            zb.putExtra("u", mSource);
                            zb.putExtra("t", originalTitle);
                            zb.putExtra("fxid", filmixId);
                            zb.putExtra("o", searchTitle);
                            zb.putExtra("y", year);
                            context.startActivity(zb);
                            break;
                        case "animevost":
                            Intent at = new Intent(context, Animetop.class);
                            at.putExtra("u", mSource);
                            at.putExtra("t", originalTitle);
                            at.putExtra("fxid", filmixId);
                            at.putExtra("o", searchTitle);
                            at.putExtra("y", year);
                            context.startActivity(at);
                            break;
                        case "makrohd":
                            Intent mh = new Intent(context, Makrohd.class);
                            mh.putExtra("u", mSource);
                            mh.putExtra("t", originalTitle);
                            mh.putExtra("fxid", filmixId);
                            mh.putExtra("o", searchTitle);
                            mh.putExtra("y", year);
                            context.startActivity(mh);
                            break;
                        case "kinopub":
                            Intent kp = new Intent(context, Kinopub.class);
                            kp.putExtra("u", mSource);
                            kp.putExtra("t", originalTitle);
                            kp.putExtra("fxid", filmixId);
                            kp.putExtra("o", searchTitle);
                            kp.putExtra("y", year);
                            context.startActivity(kp);
                            break;
                        case "rezka":
                            Intent rk = new Intent(context, Rezka.class);
                            rk.putExtra("u", mSource);
                            rk.putExtra("t", originalTitle);
                            rk.putExtra("fxid", filmixId);
                            rk.putExtra("o", searchTitle);
                            rk.putExtra("y", year);
                            context.startActivity(rk);
                            break;
                        case "animedia":
                            Intent imd = new Intent(context, Animedia.class);
                            imd.putExtra("u", mSource);
                            imd.putExtra("t", originalTitle);
                            imd.putExtra("fxid", filmixId);
                            imd.putExtra("o", searchTitle);
                            imd.putExtra("y", year);
                            context.startActivity(imd);
                            break;
                        case "filmixex":
                            Intent Fex = new Intent(context, FilmixNonApi.class);
                            Fex.putExtra("u", mSource);
                            Fex.putExtra("t", originalTitle);
                            Fex.putExtra("fxid", filmixId);
                            Fex.putExtra("o", searchTitle);
                            Fex.putExtra("y", year);
                            context.startActivity(Fex);
                            break;
                        case "alloha":
                            Intent al = new Intent(context, AllohaIframe.class);
                            al.putExtra("u", mSource);
                            al.putExtra("t", originalTitle);
                            al.putExtra("fxid", filmixId);
                            al.putExtra("o", searchTitle);
                            al.putExtra("y", year);
                            al.putExtra("kp", kinopoiskId);
                            context.startActivity(al);
                            break;
                        case "imovies":
                            Intent im = new Intent(context, Imovies.class);
                            im.putExtra("u", mSource);
                            im.putExtra("t", originalTitle);
                            im.putExtra("fxid", filmixId);
                            im.putExtra("o", searchTitle);
                            im.putExtra("y", year);
                            context.startActivity(im);
                            break;
                        case "namba":
                            Intent nmb = new Intent(context, Namba.class);
                            nmb.putExtra("u", mSource);
                            nmb.putExtra("t", originalTitle);
                            nmb.putExtra("fxid", filmixId);
                            nmb.putExtra("o", searchTitle);
                            nmb.putExtra("y", year);
                            context.startActivity(nmb);
                            break;
                        case "tortuga":
                            Intent trf = new Intent(context, Tortuga.class);
                            trf.putExtra("u", mSource);
                            trf.putExtra("t", originalTitle);
                            trf.putExtra("fxid", filmixId);
                            trf.putExtra("o", searchTitle);
                            trf.putExtra("y", year);
                            context.startActivity(trf);
                            break;
                        case "filmux":
                            Intent ufx = new Intent(context, Filmux.class);
                            ufx.putExtra("u", mSource);
                            ufx.putExtra("t", originalTitle);
                            ufx.putExtra("fxid", filmixId);
                            ufx.putExtra("o", searchTitle);
                            ufx.putExtra("y", year);
                            context.startActivity(ufx);
                            break;
                        case "cdnmovies":
                            Intent cdnm = new Intent(context, Cdnmovies.class);
                            cdnm.putExtra("u", mSource);
                            cdnm.putExtra("t", originalTitle);
                            cdnm.putExtra("fxid", filmixId);
                            cdnm.putExtra("o", searchTitle);
                            cdnm.putExtra("y", year);
                            context.startActivity(cdnm);
                            break;
                        case "kinobase":
                            Intent kb = new Intent(context, Kinobase.class);
                            kb.putExtra("u", mSource);
                            kb.putExtra("t", originalTitle);
                            kb.putExtra("fxid", filmixId);
                            kb.putExtra("o", searchTitle);
                            kb.putExtra("y", year);
                            context.startActivity(kb);
                            break;
                        case "videodb":
                            Intent vdb = new Intent(context, Ingfilm.class);
                            vdb.putExtra("u", mSource);
                            vdb.putExtra("t", originalTitle);
                            vdb.putExtra("fxid", filmixId);
                            vdb.putExtra("o", searchTitle);
                            vdb.putExtra("y", year);
                            context.startActivity(vdb);
                            break;
                        case "anidub":
                            Intent adb = new Intent(context, Anidub.class);
                            adb.putExtra("u", mSource);
                            adb.putExtra("t", originalTitle);
                            adb.putExtra("fxid", filmixId);
                            adb.putExtra("o", searchTitle);
                            adb.putExtra("y", year);
                            context.startActivity(adb);
                            break;
                        case "kinotochka":
                            Intent ktc = new Intent(context, Kinotochka.class);
                            ktc.putExtra("u", mSource);
                            ktc.putExtra("t", originalTitle);
                            ktc.putExtra("fxid", filmixId);
                            ktc.putExtra("o", searchTitle);
                            ktc.putExtra("y", year);
                            context.startActivity(ktc);
                            break;
                        case "fanserials":
                            Intent fsr = new Intent(context, Fanserials.class);
                            fsr.putExtra("u", mSource);
                            fsr.putExtra("t", originalTitle);
                            fsr.putExtra("fxid", filmixId);
                            fsr.putExtra("o", searchTitle);
                            fsr.putExtra("y", year);
                            fsr.putExtra("type", mediaType);
                            context.startActivity(fsr);
                            break;
                        case "filixcdn":
                            Intent fcdn = new Intent(context, FilixCdn.class);
                            fcdn.putExtra("u", mSource);
                            fcdn.putExtra("t", originalTitle);
                            fcdn.putExtra("fxid", filmixId);
                            fcdn.putExtra("o", searchTitle);
                            fcdn.putExtra("y", year);
                            fcdn.putExtra("type", mediaType);
                            context.startActivity(fcdn);
                            break;
                        case "avibix":
                            Intent vix = new Intent(context, Vibix.class);
                            vix.putExtra("u", mSource);
                            vix.putExtra("t", originalTitle);
                            vix.putExtra("fxid", filmixId);
                            vix.putExtra("o", searchTitle);
                            vix.putExtra("y", year);
                            vix.putExtra("type", mediaType);
                            context.startActivity(vix);
                            break;
                        case "gencit":
                            Intent gc = new Intent(context, Gencit.class);
                            gc.putExtra("u", mSource);
                            gc.putExtra("t", originalTitle);
                            gc.putExtra("fxid", filmixId);
                            gc.putExtra("o", searchTitle);
                            gc.putExtra("y", year);
                            gc.putExtra("type", mediaType);
                            context.startActivity(gc);
                            break;
                    }
                    if(searchDialog.isShowing()) searchDialog.dismiss();
                }
                catch (Exception e){
                    for (int j=0; j<e.getStackTrace().length; j++)
                        Log.e("stack#"+j, e.getStackTrace()[j].toString());
                    Log.e("ex", e.getMessage() + "/");

                }
            }
        });
        sourceName = DefaultSourcePrefs.get(context);
        switch (sourceName)
        {
            case "FanSerials":
            case "Tortuga":
            case "Namba":
            case "Kodik":
            case "Cdnmovies":
            case "Kinobase":
            case "Animevost":
            case "Anidub":
            case "Videocdn":
            case "Zona":
            case "Alloha":
            case "Kinotochka":
            case "Rezka":
            case "Kinopub":
            case "FilmixEx":
            case "Animedia":
            case "Makrohd":
            case "Zombie":
            case "Seasonvar":
            case "Filmix":
            case "Gencit":
            case "Vibix":
                useDialog = true;
                switch (sourceName) {
                    case "Kodik":
                        searchKodik();
                        break;
                    case "Gencit":
                        searchCache();
                        break;
                    case "Vibix":
                        searchVibix();
                        break;
                    case "Namba":
                        skipSearch();
                        break;
                    case "Cdnmovies":
                        searchCdnmovies();
                        break;
                    case "Tortuga":
                        searchTortuga();
                        break;
                    case "Kinobase":
                        searchKinobase();
                        break;
                    case "Anidub":
                        searchAnidub();
                        break;
                    case "Animedia":
                        searchAnimedia();
                        break;
                    case "Animevost":
                        searchAnimevost();
                        break;
                    case "Videocdn":
                        searchVideocdn();
                        break;
                    case "Alloha":
                        searchAlloha();
                        break;
                    case "Kinotochka":
                        searchKinotochka();
                        break;
                    case "Rezka":
                        if(playlistData == null)
                        {
                            searchRezka();
                        }
                        else
                        {
                            if(playlistData.d() != null)
                            {
                                if(playlistData.d().toString().length() > 0)
                                {
                                    addRezkaSource();
                                }
                            }
                        }
                        break;
                    case "Kinopub":
                        searchKinopub();
                        break;
                    case "FanSerials":
                        searchFanSerials();
                        break;
                    case "Makrohd":
                        searchMakrohd();
                        break;
                    case "FilmixEx":
                            if(savedUrl.length() == 0)
                            {
                                searchFilmixEx();
                            }
                            else
                            {
                                Intent f_play = new Intent(context, FilmixNonApi.class);
                                f_play.putExtra("live", true);
                                f_play.putExtra("u", filmixId);
                                f_play.putExtra("t", originalTitle);
                                f_play.putExtra("fxid", filmixId);
                                context.startActivity(f_play);
                            }
                        break;
                        case "Zombie":
                            searchZombie();
                            break;
                        case "Filmix":
                            if(savedUrl.length() == 0)
                            {
                                searchFilmixApi();
                            }
                            else
                            {
                                Intent f_play = new Intent(context, FxApi.class);
                                f_play.putExtra("live", true);
                                f_play.putExtra("u", savedUrl);
                                f_play.putExtra("t", originalTitle);
                                f_play.putExtra("fxid", filmixId);
                                context.startActivity(f_play);
                            }
                        break;
                case "Seasonvar":
                    {
                        if(mediaType.equals("S"))
                        {
                            searchSeasonvar();
                        }
                        else
                        {
                            Toast.makeText(activity_, R.string.seasonvar_only_for_serials, Toast.LENGTH_SHORT).show();
                            Intent f_play = new Intent(context, FxApi.class);
                            f_play.putExtra("live", true);
                            f_play.putExtra("u", savedUrl);
                            f_play.putExtra("t", originalTitle);
                            f_play.putExtra("fxid", filmixId);
                            context.startActivity(f_play);
                        }
                    }
                    break;
                case "Zona":
                    searchZona();
                    break;
            }
            break;

            default:
                useDialog = false;
                if(savedUrl.length() == 0)
                {
                    searchDialog = new MaterialDialog.Builder(activity_)
                            .customView(dialogView, false)
                            .show();
                    if(ServiceFanserialsPrefs.get(context)) searchFanSerials();
                    if(ServiceVideoframePrefs.get(context)) searchVideoframe();
                    if(ServiceKinotochkaPrefs.get()) searchKinotochka();
                    if(ServiceAnidubPrefs.get(context)) searchAnidub();
                    if(ServiceKinobasePrefs.get(context)) searchKinobase();
                    if(ServiceCdnmoviesPrefs.get(context)) searchCdnmovies();
                    if(ServiceAllohaPrefs.isServiceEnabled(context)) searchAlloha();
                    if(ServiceNambaPrefs.get(context)) skipSearch();
                    if(ServiceTortugaPrefs.get(context)) searchTortuga();
                    if(ServiceFilmixexPrefs.get(context)) searchFilmixEx();
                    if(ServiceAnimediaPrefs.get(context)) searchAnimedia();
                    if(ServiceFilmixPrefs.get(context)) searchFilmixApi();
                    if(ServiceKinopubPrefs.get(context)) searchKinopub();
                    searchKodik();
                    if(ServiceZonaPrefs.get(context)) searchZona();
                    if(mediaType.equals("S") && ServiceSeasonvarPrefs.get(context)) searchSeasonvar();
                    if(ServiceZombiePrefs.get(context)) searchZombie();
                    if(ServiceVideocdnPrefs.get(context)) searchVideocdn();
                    if(AnimeVostPrefs.get(context)) searchAnimevost();
                    if(ServiceMakrohdPrefs.get(context)) searchMakrohd();

                }
                else
                {
                    if(ServicesDisablerPrefs.get(context))
                        {
                            Intent f_play = new Intent(context, FxApi.class);
                            f_play.putExtra("live", true);
                            f_play.putExtra("u", savedUrl);
                            f_play.putExtra("t", originalTitle);
                            f_play.putExtra("fxid", filmixId);
                            context.startActivity(f_play);
                        }
                    else
                    {
                        searchDialog = new MaterialDialog.Builder(context)
                                .customView(dialogView, false)
                                .show();
                        if(ServiceFanserialsPrefs.get(context)) searchFanSerials();
                        if(ServiceVideoframePrefs.get(context)) searchVideoframe();
                        if(ServiceKinotochkaPrefs.get()) searchKinotochka();
                        if(ServiceAnidubPrefs.get(context)) searchAnidub();
                        if(ServiceKinobasePrefs.get(context)) searchKinobase();
                        if(ServiceCdnmoviesPrefs.get(context)) searchCdnmovies();
                        if(ServiceAllohaPrefs.isServiceEnabled(context)) searchAlloha();
                        if(ServiceNambaPrefs.get(context)) skipSearch();
                        if(ServiceTortugaPrefs.get(context)) searchTortuga();
                        if(ServiceFilmixexPrefs.get(context)) searchFilmixEx();
                        if(ServiceAnimediaPrefs.get(context)) searchAnimedia();
                        if(ServiceKinopubPrefs.get(context)) searchKinopub();
                        if(ServiceFilmixPrefs.get(context)) addFilmixSource();
                        searchKodik();
                        if(ServiceZonaPrefs.get(context)) searchZona();
                        if(mediaType.equals("S") && ServiceSeasonvarPrefs.get(context)) searchSeasonvar();
                        if(ServiceZombiePrefs.get(context)) searchZombie();
                        if(ServiceVideocdnPrefs.get(context)) searchVideocdn();
                        if(AnimeVostPrefs.get(context)) searchAnimevost();
                        if(ServiceMakrohdPrefs.get(context)) searchMakrohd();
                    }
                }
                if(ServiceRezkaPrefs.get(context))
                {
                    if(playlistData == null)
                    {
                        searchRezka();
                    }
                    else
                    {
                        if(playlistData.d() != null)
                        {
                            if(playlistData.d().toString().length() > 0)
                            {
                                addRezkaSource();
                            }
                        }
                    }
                }
                searchVibix();
                searchCache();
            break;
        }
    }

    private static void searchSeasonvar()
    {
        pendingTags += "[seasonvar]";
        showSearchDialog();
        Request request = new Request.Builder().url(Library.getBaseUrl() + "/autocomplete.php?query=" + Uri.encode(searchTitle)).build();
        Library.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            pendingTags = pendingTags.replace("[seasonvar]", "");
                            String reply=response.body().string();

                            JSONObject autocomplete = new JSONObject(reply);
                            String url = autocomplete.getJSONArray("data").getString(0);
                            if(searchTitle.toLowerCase().contains("the flash"))
                            {
                                url = autocomplete.getJSONArray("data").getString(1);
                            }
                            else if(searchTitle.toLowerCase().contains("father brown") & year.equalsIgnoreCase("2013"))
                            {
                                url = autocomplete.getJSONArray("data").getString(1);
                            }
                            url = Library.getBaseUrl() + "/" + url;
                            String s_name = "Seasonvar";
                            if(LastSourceDatabase.get(sourceId).equals("seasonvar")) s_name = context.getResources().getString(R.string.eye) + " Seasonvar";
                            JSONObject s_res = new JSONObject();
                            s_res.put("service", s_name);
                            s_res.put("quality", "");
                            s_res.put("translator", "");
                            if(!sourceLabels.contains(s_res.toString()))
                            {
                                sourceLabels.add("seasonvar]" + s_res.toString());
                                final JSONObject s_data = new JSONObject();
                                s_data.put("service", "seasonvar");
                                s_data.put("url", url);
                                sourceUrls.add("seasonvar]" + s_data.toString());
                                showResults();
                            }
                        }
                        catch (Exception ex)
                        {
                            Log.e("ex.", ex.getMessage() + " / ");
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingTags = pendingTags.replace("[seasonvar]", "");
                    }
                });
            }

        });
    }

    private static void searchTortuga()
    {
        Request request = new Request.Builder()
                .addHeader("x-requested-with", "XMLHttpRequest")
                .addHeader("referer", "https://kinoukr.tv/")
                .addHeader("user-agent", UserAgents.mobileChrome())
                .url("https://kinoukr.tv/engine/lazydev/dle_search/ajax.php")
                .post(new FormBody.Builder()
                        .addEncoded("story", searchTitle)
                        .addEncoded("cookie", "onlyforkinoukr=1; lampac-off=1")
                        .build())
                .build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final String responseData = response.body().string();
                            Log.e("RES", responseData);
                            JSONObject kinouResult = new JSONObject(responseData);
                            String[] items = kinouResult.getString("content").split("<a");
                            for (int j=0; j<items.length; j++)
                            {
                                String item = items[j];
                                if(item.contains("(" + year + ")"))
                                {
                                    j = items.length;
                                    String link = RegexHelpers.firstGroup(item, "href=\"([^\"]+)\">");
                                    Request request = new Request.Builder()
                                            .url(link)
                                            .build();
                                    l72.f().newCall(request).enqueue(new Callback() {
                                        @Override
                                        public void onResponse(Call call, final Response response) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try
                                                    {
                                                        final String responseData = response.body().string();
                                                        String iframe = RegexHelpers.firstGroup(responseData, "<iframe.*?src=\"(.*?)\"");
                                                        if(iframe.contains("tortuga"))
                                                        {
                                                            String s_name = "Tortuga";
                                                            if(LastSourceDatabase.get(sourceId).equals("tortuga")) s_name = context.getResources().getString(R.string.eye) + " Tortuga";
                                                            JSONObject s_res = new JSONObject();
                                                            s_res.put("service", s_name);
                                                            s_res.put("quality", "");
                                                            s_res.put("translator", "");
                                                            if(!sourceLabels.contains(s_res.toString()))
                                                            {
                                                                sourceLabels.add("tortuga]" + s_res.toString());
                                                                final JSONObject s_data = new JSONObject();
                                                                s_data.put("service", "tortuga");
                                                                s_data.put("url", iframe);
                                                                sourceUrls.add("tortuga]" + s_data.toString());
                                                                showResults();
                                                            }
                                                        }
                                                    }
                                                    catch (Exception ignored){}
                                                }
                                            });
                                        }

                                        @Override
                                        public void onFailure(Call call, IOException e) {
                                        }
                                    });
                                }
                            }
                        }
                        catch (Exception ignored){}
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
    }

    private static void showResults()
    {
        if(useDialog)
        {
            if(searchDialog != null)
            {
                if(searchDialog.isShowing()) searchDialog.dismiss();
            }
            if(searchDone) return;
            searchDone = true;
            if(sourceUrls.size() > 0)
            {
                try {
                    String json =  SourceJson.of(sourceUrls.get(0));
                    JSONObject obj = new JSONObject(json);
                    String serviceKey = obj.getString("service");
                    LastSourceDatabase.set(sourceId, serviceKey);
                    String mSource = obj.getString("url");
                    switch (serviceKey)
                    {
                        case "filmix":
                            Intent f_play = new Intent(context, FxApi.class);
                            f_play.putExtra("live", true);
                            f_play.putExtra("u", mSource);
                            f_play.putExtra("t", originalTitle);
                            f_play.putExtra("fxid", filmixId);
                            f_play.putExtra("o", searchTitle);
                            f_play.putExtra("y", year);
                            context.startActivity(f_play);
                            break;
                        case "kodik":
                            Intent k_play = new Intent(context, Kodik.class);
                            k_play.putExtra("live", true);
                            k_play.putExtra("u", mSource);
                            k_play.putExtra("t", originalTitle);
                            k_play.putExtra("fxid", filmixId);
                            k_play.putExtra("o", searchTitle);
                            k_play.putExtra("y", year);
                            context.startActivity(k_play);
                            break;
                        case "zona":
                            Intent z_play = new Intent(context, Zona.class);
                            z_play.putExtra("live", true);
                            z_play.putExtra("u", mSource);
                            z_play.putExtra("type", obj.getBoolean("type"));
                            z_play.putExtra("t", originalTitle);
                            z_play.putExtra("fxid", filmixId);
                            z_play.putExtra("o", searchTitle);
                            z_play.putExtra("y", year);
                            context.startActivity(z_play);
                            break;
                        case "seasonvar":
                            Intent sz_play = new Intent(context, Seasonvar.class);
                            sz_play.putExtra("t", originalTitle);
                            sz_play.putExtra("u", mSource);
                            sz_play.putExtra("fxid", filmixId);
                            sz_play.putExtra("o", searchTitle);
                            sz_play.putExtra("y", year);
                            context.startActivity(sz_play);
                            break;
                        case "videoframe":
                            Intent vf_play = new Intent(context, VideoFrame.class);
                            vf_play.putExtra("t", originalTitle);
                            vf_play.putExtra("u", mSource);
                            vf_play.putExtra("o", searchTitle);
                            vf_play.putExtra("y", year);
                            context.startActivity(vf_play);
                            break;
                        case "kinovhd":
                            Intent kvh_play = new Intent(context, Kinovhd.class);
                            kvh_play.putExtra("t", originalTitle);
                            kvh_play.putExtra("u", mSource);
                            kvh_play.putExtra("fxid", filmixId);
                            kvh_play.putExtra("o", searchTitle);
                            kvh_play.putExtra("y", year);
                            context.startActivity(kvh_play);
                            break;
                        case "fanserials":
                            Intent fs_play = new Intent(context, FanSerialsApi.class);
                            fs_play.putExtra("t", originalTitle);
                            fs_play.putExtra("u", mSource);
                            fs_play.putExtra("id", sourceId.replace("f_", "").replace("k_", ""));
                            fs_play.putExtra("fxid", filmixId);
                            fs_play.putExtra("o", searchTitle);
                            fs_play.putExtra("y", year);
                            context.startActivity(fs_play);
                            break;
                        case "yadoma":
                            Intent yadoma = new Intent(context, UAKino.class);
                            yadoma.putExtra("json", mSource);
                            context.startActivity(yadoma);
                            break;
                        case "videocdn":
                            Intent vcdn = new Intent(context, LumexAds.class);
                            vcdn.putExtra("u", mSource);
                            vcdn.putExtra("t", originalTitle);
                            vcdn.putExtra("fxid", filmixId);
                            vcdn.putExtra("o", searchTitle);
                            vcdn.putExtra("y", year);
                            context.startActivity(vcdn);
                            break;
                        case "zombie":
                            Intent zb = new Intent(context, Zombie.class);
                            zb.putExtra("u", mSource);
                            zb.putExtra("t", originalTitle);
                            zb.putExtra("fxid", filmixId);
                            zb.putExtra("o", searchTitle);
                            zb.putExtra("y", year);
                            context.startActivity(zb);
                            break;
                        case "animevost":
                            Intent at = new Intent(context, Animetop.class);
                            at.putExtra("u", mSource);
                            at.putExtra("t", originalTitle);
                            at.putExtra("fxid", filmixId);
                            at.putExtra("o", searchTitle);
                            at.putExtra("y", year);
                            context.startActivity(at);
                            break;
                        case "makrohd":
                            Intent mh = new Intent(context, Makrohd.class);
                            mh.putExtra("u", mSource);
                            mh.putExtra("t", originalTitle);
                            mh.putExtra("fxid", filmixId);
                            mh.putExtra("o", searchTitle);
                            mh.putExtra("y", year);
                            context.startActivity(mh);
                            break;
                        case "kinolive":
                            Intent kl = new Intent(context, Kinolive.class);
                            kl.putExtra("u", mSource);
                            kl.putExtra("t", originalTitle);
                            kl.putExtra("fxid", filmixId);
                            kl.putExtra("o", searchTitle);
                            kl.putExtra("y", year);
                            context.startActivity(kl);
                            break;
                        case "kinopub":
                            Intent kp = new Intent(context, Kinopub.class);
                            kp.putExtra("u", mSource);
                            kp.putExtra("t", originalTitle);
                            kp.putExtra("fxid", filmixId);
                            kp.putExtra("o", searchTitle);
                            kp.putExtra("y", year);
                            context.startActivity(kp);
                            break;
                        case "kinomonster":
                            Intent km = new Intent(context, KinoMonster.class);
                            km.putExtra("u", mSource);
                            km.putExtra("t", originalTitle);
                            km.putExtra("fxid", filmixId);
                            km.putExtra("o", searchTitle);
                            km.putExtra("y", year);
                            context.startActivity(km);
                            break;
                        case "rezka":
                            Intent rk = new Intent(context, Rezka.class);
                            rk.putExtra("u", mSource);
                            rk.putExtra("t", originalTitle);
                            rk.putExtra("fxid", filmixId);
                            rk.putExtra("o", searchTitle);
                            rk.putExtra("y", year);
                            context.startActivity(rk);
                            break;
                        case "animedia":
                            Intent imd = new Intent(context, Animedia.class);
                            imd.putExtra("u", mSource);
                            imd.putExtra("t", originalTitle);
                            imd.putExtra("fxid", filmixId);
                            imd.putExtra("o", searchTitle);
                            imd.putExtra("y", year);
                            context.startActivity(imd);
                            break;
                        case "filmixex":
                            Intent Fex = new Intent(context, FilmixNonApi.class);
                            Fex.putExtra("u", mSource);
                            Fex.putExtra("t", originalTitle);
                            Fex.putExtra("fxid", filmixId);
                            Fex.putExtra("o", searchTitle);
                            Fex.putExtra("y", year);
                            context.startActivity(Fex);
                            break;

                            case "alloha":
                                Intent al = new Intent(context, AllohaIframe.class);
                                al.putExtra("u", mSource);
                                al.putExtra("t", originalTitle);
                                al.putExtra("fxid", filmixId);
                                al.putExtra("o", searchTitle);
                                al.putExtra("y", year);
                                al.putExtra("kp", kinopoiskId);
                                context.startActivity(al);
                                break;

                        case "ustore":
                            Intent iu = new Intent(context, Ustore.class);
                            iu.putExtra("u", mSource);
                            iu.putExtra("t", originalTitle);
                            iu.putExtra("fxid", filmixId);
                            iu.putExtra("o", searchTitle);
                            iu.putExtra("y", year);
                            context.startActivity(iu);
                            break;

                        case "imovies":
                            Intent im = new Intent(context, Imovies.class);
                            im.putExtra("u", mSource);
                            im.putExtra("t", originalTitle);
                            im.putExtra("fxid", filmixId);
                            im.putExtra("o", searchTitle);
                            im.putExtra("y", year);
                            context.startActivity(im);
                            break;

                        case "movie60fps":
                            Intent mix = new Intent(context, Movie64FPS.class);
                            mix.putExtra("u", mSource);
                            mix.putExtra("t", originalTitle);
                            mix.putExtra("fxid", filmixId);
                            mix.putExtra("o", searchTitle);
                            mix.putExtra("y", year);
                            context.startActivity(mix);
                            break;

                        case "namba":
                            Intent nmb = new Intent(context, Namba.class);
                            nmb.putExtra("u", mSource);
                            nmb.putExtra("t", originalTitle);
                            nmb.putExtra("fxid", filmixId);
                            nmb.putExtra("o", searchTitle);
                            nmb.putExtra("y", year);
                            context.startActivity(nmb);
                            break;
                        case "tortuga":
                            Intent trf = new Intent(context, Tortuga.class);
                            trf.putExtra("u", mSource);
                            trf.putExtra("t", originalTitle);
                            trf.putExtra("fxid", filmixId);
                            trf.putExtra("o", searchTitle);
                            trf.putExtra("y", year);
                            context.startActivity(trf);
                            break;
                        case "filmux":
                            Intent ufx = new Intent(context, Filmux.class);
                            ufx.putExtra("u", mSource);
                            ufx.putExtra("t", originalTitle);
                            ufx.putExtra("fxid", filmixId);
                            ufx.putExtra("o", searchTitle);
                            ufx.putExtra("y", year);
                            context.startActivity(ufx);
                            break;
                        case "kinogo":
                            Intent kng = new Intent(context, Kinogos.class);
                            kng.putExtra("u", mSource);
                            kng.putExtra("t", originalTitle);
                            kng.putExtra("fxid", filmixId);
                            kng.putExtra("o", searchTitle);
                            kng.putExtra("y", year);
                            context.startActivity(kng);
                            break;

                        case "cdnmovies":
                            Intent cdnm = new Intent(context, Cdnmovies.class);
                            cdnm.putExtra("u", mSource);
                            cdnm.putExtra("t", originalTitle);
                            cdnm.putExtra("fxid", filmixId);
                            cdnm.putExtra("o", searchTitle);
                            cdnm.putExtra("y", year);
                            context.startActivity(cdnm);
                            break;

                        case "kinobase":
                            Intent kb = new Intent(context, Kinobase.class);
                            kb.putExtra("u", mSource);
                            kb.putExtra("t", originalTitle);
                            kb.putExtra("fxid", filmixId);
                            kb.putExtra("o", searchTitle);
                            kb.putExtra("y", year);
                            context.startActivity(kb);
                            break;
                        case "lookbase":
                            Intent lkb = new Intent(context, Lookbase.class);
                            lkb.putExtra("u", mSource);
                            lkb.putExtra("t", originalTitle);
                            lkb.putExtra("fxid", filmixId);
                            lkb.putExtra("o", searchTitle);
                            lkb.putExtra("y", year);
                            context.startActivity(lkb);
                            break;
                        case "videodb":
                            Intent vdb = new Intent(context, Ingfilm.class);
                            vdb.putExtra("u", mSource);
                            vdb.putExtra("t", originalTitle);
                            vdb.putExtra("fxid", filmixId);
                            vdb.putExtra("o", searchTitle);
                            vdb.putExtra("y", year);
                            context.startActivity(vdb);
                            break;
                        case "anidub":
                            Intent adb = new Intent(context, Anidub.class);
                            adb.putExtra("u", mSource);
                            adb.putExtra("t", originalTitle);
                            adb.putExtra("fxid", filmixId);
                            adb.putExtra("o", searchTitle);
                            adb.putExtra("y", year);
                            context.startActivity(adb);
                            break;

                        case "kinotochka":
                            Intent ktc = new Intent(context, Kinotochka.class);
                            ktc.putExtra("u", mSource);
                            ktc.putExtra("t", originalTitle);
                            ktc.putExtra("fxid", filmixId);
                            ktc.putExtra("o", searchTitle);
                            ktc.putExtra("y", year);
                            context.startActivity(ktc);
                            break;
                        case "avibix":
                            Intent vix = new Intent(context, Vibix.class);
                            vix.putExtra("u", mSource);
                            vix.putExtra("t", originalTitle);
                            vix.putExtra("fxid", filmixId);
                            vix.putExtra("o", searchTitle);
                            vix.putExtra("y", year);
                            vix.putExtra("type", mediaType);
                            context.startActivity(vix);
                            break;
                        case "gencit":
                            Intent gc = new Intent(context, Gencit.class);
                            gc.putExtra("u", mSource);
                            gc.putExtra("t", originalTitle);
                            gc.putExtra("fxid", filmixId);
                            gc.putExtra("o", searchTitle);
                            gc.putExtra("y", year);
                            gc.putExtra("type", mediaType);
                            context.startActivity(gc);
                            break;
                        case "filmozavr":
                            Intent fz = new Intent(context, Filmozavr.class);
                            fz.putExtra("u", mSource);
                            fz.putExtra("t", originalTitle);
                            fz.putExtra("fxid", filmixId);
                            fz.putExtra("o", searchTitle);
                            fz.putExtra("y", year);
                            fz.putExtra("kpid", kinopoiskId);
                            context.startActivity(fz);
                            break;
                    }

                }
                catch (Exception ignored)
                {
                    Log.e("ooo_er", ignored.getMessage()+"/");
                }
            }
            else
            {
                final String type;
                if(mediaType.equals("S")) type = "сериал"; else type = "фильм";
                String default_source = "Filmix";
                if(MainCatalogPrefs.get(context) == 2) default_source = "Rezka";
                else if(MainCatalogPrefs.get(context) == 0) default_source = "Filmix";
                Toast.makeText(context, String.format(context.getString(R.string.movie_not_found_in_default), type, sourceName, default_source), Toast.LENGTH_SHORT).show();
                Intent f_play;
                if(MainCatalogPrefs.get(context) == 0)
                {
                    f_play = new Intent(context, FxApi.class);
                    f_play.putExtra("u", savedUrl);
                }
                else
                {
                    f_play = new Intent(context, FxApi.class);
                    f_play.putExtra("u", playlistData);
                }
                f_play.putExtra("live", true);
                f_play.putExtra("t", originalTitle);
                f_play.putExtra("fxid", filmixId);
                f_play.putExtra("o", searchTitle);
                f_play.putExtra("y", year);
                context.startActivity(f_play);
            }
        }
        else
        {
            final String[] aTitles = new String[sourceLabels.size()];
            String[] titleArray = sourceLabels.toArray(aTitles);
            final String[] aUrls;
            aUrls = new String[sourceUrls.size()];
            sourceKeys = sourceUrls.toArray(aUrls);
            Arrays.sort(sourceKeys);
            Arrays.sort(titleArray);
            BaseAdapter videoSourceAdapter = new VideoSourcesAdapter(activity, titleArray);
            videoSourceAdapter.notifyDataSetChanged();
            videoSourceAdapter.notifyDataSetInvalidated();
            try
            {
                sourcesList.setAdapter(videoSourceAdapter);
            }
            catch (Exception ex)
            {
                for (int f=0; f<ex.getStackTrace().length; f++)
                    Log.e("STACK"+f, ex.getStackTrace()[f].toString());
                Log.e("EXXX", ex.getMessage() + " / ");
            }
            if(pendingTags.length() == 0)
            {
                ((MaterialProgressBar) dialogView.findViewById(R.id.video_search_progress)).setVisibility(View.GONE);
                ((TextView) dialogView.findViewById(R.id.video_search_dialog_title)).setText(R.string.change_source);
            }
        }
    }

    private static void searchVibix()
    {
        pendingTags += "[vibix]";
        showSearchDialog();
        Request request = new Request.Builder()
                .url("https://vibix.org/api/v1/publisher/videos/kp/" + kinopoiskId)
                .addHeader("authorization", CppUtil.decrypt("U2FsdBFyI4/LPxVcMNNTZfOa69sbepLJSPsVy1vtkZyNDWS8GoR0nd7FiatJKHqVVXYYRw244x8eGoTDyLmuKITC6DyWQMZGRE8evZkzj1D="))
                .addHeader("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36")
                .build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                            try {
                                pendingTags = pendingTags.replace("[vibix]", "");
                                final String matchObject = response.body().string();
                                JSONObject v_object = new JSONObject(matchObject);
                                if (v_object.has("iframe_url"))
                                {
                                    String s_name = "Vibix";
                                    if (LastSourceDatabase.get(sourceId).equals("avibix"))
                                        s_name = context.getResources().getString(R.string.eye) + " Vibix";
                                    JSONObject s_res = new JSONObject();
                                    s_res.put("service", s_name);
                                    s_res.put("quality", "");
                                    s_res.put("translator", "");
                                    if (!sourceLabels.contains(s_res.toString())) {
                                        sourceLabels.add("avibix]" + s_res.toString());
                                        JSONObject s_data = new JSONObject();
                                        s_data.put("service", "avibix");
                                        s_data.put("url", kinopoiskId);
                                        sourceUrls.add("avibix]" + s_data.toString());
                                        showResults();
                                    }
                                }
                            }
                        catch (Exception ignored) {}
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingTags = pendingTags.replace("[vibix]", "");
                    }
                });
            }
        });
    }

    private static void searchVideoframe()
    {
        pendingTags += "[vframe]";
        showSearchDialog();
        Request request = new Request.Builder()
                .url("https://vibix.org/api/v1/publisher/videos/kp/" + kinopoiskId)
                .addHeader("authorization", VITOKEN())
                .addHeader("user-agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Safari/537.36")
                .build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, final Response response) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            pendingTags = pendingTags.replace("[vframe]", "");
                            final String matchObject = response.body().string();
                            JSONObject v_object = new JSONObject(matchObject);
                            if (v_object.has("iframe_url"))
                            {
                                String s_name = "Videoframe";
                                if (LastSourceDatabase.get(sourceId).equals("videoframe"))
                                    s_name = context.getResources().getString(R.string.eye) + " Videoframe";
                                JSONObject s_res = new JSONObject();
                                s_res.put("service", s_name);
                                s_res.put("quality", "");
                                s_res.put("translator", "");
                                if (!sourceLabels.contains(s_res.toString())) {
                                    sourceLabels.add("videoframe]" + s_res.toString());
                                    JSONObject s_data = new JSONObject();
                                    s_data.put("service", "videoframe");
                                    s_data.put("url", v_object.getString("iframe_url"));
                                    sourceUrls.add("videoframe]" + s_data.toString());
                                    showResults();
                                }
                            }
                        }
                        catch (Exception ignored){}
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pendingTags = pendingTags.replace("[vframe]", "");
                    }
                });
            }
        });
    }

    private static void searchVideocdn()
    {
        pendingTags += "[videocdn]";
        showSearchDialog();
        String kpId = null;
        if(kinopoiskId != null)
        {
            if(!kinopoiskId.equalsIgnoreCase("0")) kpId = kinopoiskId;
        }
        if(kpId != null)
        {
            final String enc = l72.i();
            Request request = new Request.Builder()
                    .url(String.format("%s://portal.lumex.host/api/short?api_token=%s&kinopoisk_id=%s", enc, VVCD(), kpId))
                    .build();
            l72.f().newCall(request).enqueue(new Callback() {
                @Override
                public void onResponse(Call call, final Response response) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pendingTags = pendingTags.replace("[videocdn]", "");
                            try {
                                String vurl=response.body().string().toLowerCase();
                                JSONObject data = new JSONObject(vurl);
                                data.getJSONArray("data").getJSONObject(0);
                                String s_name = "Videocdn";
                                if(LastSourceDatabase.get(sourceId).equals("videocdn")) s_name = context.getResources().getString(R.string.eye) + " Videocdn";
                                JSONObject s_res = new JSONObject();
                                s_res.put("service", s_name);
                                s_res.put("quality", "");
                                s_res.put("translator", "");
                                if(!sourceLabels.contains(s_res.toString()))
                                {
                                    sourceLabels.add("videocdn]" + s_res.toString());
                                    JSONObject s_data = new JSONObject();
                                    s_data.put("service", "videocdn");
                                    s_data.put("url", vurl);
                                    sourceUrls.add("videocdn]" + s_data.toString());
                                    showResults();
                                }
                            }
                            catch (Exception ex)
                            {
                                Log.e("VCDN", ex.getMessage() + " / EX");
                            }
                        }
                    });
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pendingTags = pendingTags.replace("[videocdn]", "");
                        }
                    });
                }
            });
        }
    }
}
