package app.ads.internal;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;

import mobi.zona.utils.CppUtil;

import org.json.JSONObject;

import okhttp3.Request;
import okhttp3.Response;
import ru.dalsanix.khd.apq.R;

public class PrefsUtils {

	/**
	 * Runs only for a valid activity. Network failures are ignored, and stored domains keep their
	 * previous values.
	 */
	public static void fetchDomains(final Activity activity) {
		if (ActivityChecks.isValid(activity)) {
			Request request = new Request.Builder().url("https://config.example/api/domains").build();
			HttpClientFactory.createPlainClient().newCall(request).enqueue(new ResponseCallback() {
				@Override
				public void onFailure(HttpCall call, IOException e) {
				}
				@Override
				public void onResponse(HttpCall call, final Response response) {
					// Parsing and storing run on the UI thread. Any exception abandons the rest of
					// the update, while stores already written keep their new values.
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {
								String r = response.body().string();
								String domains = CppUtil.decrypt(r);
								JSONObject json = new JSONObject(domains);
								final String filmix = activity.getResources().getString(R.string.FILMIX_DOMAIN);

								// A missing key leaves the matching stored domain untouched.
								if (json.has("zombie")) ZombieDomainStore.setZombieDomain(activity, json.getString("zombie"));
								if (json.has("makro")) MakroDomainStore.setMakroDomain(activity, json.getString("makro"));
								if (json.has("fancdn")) DomainStore.setDefaultDomain(activity, json.getString("fancdn"));

								// Both stores always get the bundled resource value, whatever the
								// response contained.
								FilmixDomainStore.setFilmixDomain(activity, filmix);
								MirrorDomainStore.setMirrorDomain(activity, filmix);
							}catch (Exception ignored) {}
						}
					});
                }
            });
        }
	}

	public static String getBaseUrl(Context context) {
		// Trims whitespace and removes one trailing slash, so "a/ " becomes "a" and "a//" becomes
		// "a/".
		String domain = FxDomainPrefs2.getFxDomain(context).trim();
		if (domain.endsWith("/")) {
			domain = domain.substring(0, domain.length() - 1);
		}
		return domain;
	}

	public static String getCdnDomain(Context context) {
		return FxDomainPrefs.getFxDomain(context);
	}

	public static String getFilmixDomain(Context context) {
		// Returns a fixed value regardless of the context or any stored domain.
		return "filmix.vip";
	}

	public static String getMirrorDomain(Context context) {
		return DefaultDomainPrefs.getDefaultDomain(context);
	}

	public static String getApiDomain(Context context) {
		return ApiDomainPrefs.getApiDomain(context);
	}

	public static String getImageDomain(Context context) {
		return ImageDomainPrefs.getImageDomain(context);
	}

	public static String getStreamDomain(Context context) {
		return StreamDomainPrefs.getStreamDomain(context);
	}
}
