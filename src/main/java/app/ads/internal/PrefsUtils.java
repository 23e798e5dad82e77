/*
 * Keeps domain settings in app preferences and reads them back. fetchDomains requests a remote
 * list, decodes the body with CppUtil.decrypt, parses it as JSON and, on the UI thread, stores
 * each recognised key that is present. The getters return stored values, mostly through separate
 * prefs helper classes, and one returns a fixed host.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;

import mobi.zona.utils.CppUtil;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import ru.dalsanix.khd.apq.R;

public class PrefsUtils {

	public static void fetchDomains(final Activity activity) {
		// No request is made for a null or finishing activity, because the response handler later
		// needs the activity for its thread and preferences.
		if (activity != null && !activity.isFinishing()) {
			Request request = new Request.Builder().url("https://config.example/api/domains").build();
			SharedHttpClient.get().newCall(request).enqueue(new Callback() {
				// A network failure leaves all previously stored domains unchanged.
				@Override
				public void onFailure(Call call, IOException e) {
				}
				@Override
				public void onResponse(Call call, final Response response) {
					// Parsing and preference writes run on the activity's UI thread, not on the
					// HTTP callback thread.
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Any failure while reading, decoding or parsing the body is caught
							// here, so a bad response leaves the earlier stored values as they
							// were.
							try {
								String r = response.body().string();
								String domains = CppUtil.decrypt(r);
								JSONObject json = new JSONObject(domains);
								final String filmix = activity.getResources().getString(R.string.FILMIX_DOMAIN);

								// Only keys present in the JSON are written; an absent key keeps
								// its old value. commit() writes synchronously, on the UI thread.
								if (json.has("zombie")) activity.getSharedPreferences("Global", Context.MODE_PRIVATE).edit().putString("zombie_domain", json.getString("zombie")).commit();
								if (json.has("makro")) activity.getSharedPreferences("Global", Context.MODE_PRIVATE).edit().putString("makro_domain", json.getString("makro")).commit();
								if (json.has("fancdn")) FansDomainPrefs.set(activity, json.getString("fancdn"));

								// These two are always set from the string resource, whatever the
								// JSON contained, but only when the steps above did not throw.
								GlobalFxDomain3Prefs.set(activity, filmix);
								FxV2DPrefs.set(activity, filmix);
							}catch (Exception ignored) {}
						}
					});
                }
            });
        }
	}

	public static String getFxDomain(Context context) {
		String domain = GlobalFxDomain3Prefs.get(context).trim();
		// Trims whitespace, then drops a single trailing slash, e.g. " host/ " becomes "host"; a
		// value ending in "//" keeps one slash.
		if (domain.endsWith("/")) {
			domain = domain.substring(0, domain.length() - 1);
		}
		return domain;
	}

	public static String getFxApiDomain(Context context) {
		return FxV2DPrefs.get(context);
	}

	/**
	 * Returns a fixed host; the context argument is not read.
	 */
	public static String getFilmixHost(Context context) {
		return "filmix.vip";
	}

	public static String getMirrorDomain(Context context) {
		return FansDomainPrefs.get(context);
	}

	public static String getRezkaDomain(Context context) {
		return RezkaDomainPrefs.get(context);
	}

	/**
	 * Read straight from the "Global" preferences with an empty-string default; no method in this
	 * class writes this key.
	 */
	public static String getImageDomain(Context context) {
		return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getString("image_domain", "");
	}

	public static String getZonaDomain(Context context) {
		return ZonaDomainPrefs.get(context);
	}
}
