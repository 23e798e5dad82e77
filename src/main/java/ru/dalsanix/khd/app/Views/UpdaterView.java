/*
 * Checks for a newer app version and offers its package. onCreate requests the version reply,
 * decodes it with CppUtil.decrypt, parses it as JSON and compares its version with the installed
 * one. Only when the reply is newer is its link stored and the download button shown;
 * on_download_clicked then passes that link to the system as a view intent. A network failure and
 * any decoding, parsing or comparing error all end in the same file_get_error text.
 */
package ru.dalsanix.khd.app.Views;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.l72;
import mobi.zona.utils.CppUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * The app's update: reads the newest version from the update server (the reply UpdateChecker checks, passed
 * through CppUtil.decrypt) and, when it is newer than this one, hands its package link to the
 * system, which downloads and installs it.
 */
public class UpdaterView extends AppCompatActivity {
    /**
     * Set only when the reply's version is newer, which is also the only branch that makes the
     * download button visible.
     */
    private String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updater_view);
        setTitle(R.string.update_title);
        final TextView info = findViewById(R.id.updater_info);
        final Button download = findViewById(R.id.updater_download);
        info.setText(R.string.loading_data);
        l72.f().newCall(new Request.Builder().url("https://updates.example/api/version").build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        info.setText(R.string.file_get_error);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread; views are touched only inside
                // runOnUiThread.
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject update = new JSONObject(CppUtil.decrypt(body));
                            String version = update.getString("version");
                            String current = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                            // Compared as fx's gates compare: dots removed, "1.1" is 11.
                            if (Integer.parseInt(version.replace(".", "")) > Integer.parseInt(current.replace(".", ""))) {
                                link = update.getString("link");
                                // The message shows the installed and the new version, then the
                                // changelog, which is empty when the reply has none.
                                info.setText(String.format("%s %s → %s\n\n%s", getString(R.string.updater_is_availabe), current, version, update.optString("changelog")));
                                download.setVisibility(View.VISIBLE);
                            } else {
                                info.setText(String.format("%s: %s", getString(R.string.update_title), current));
                            }
                        } catch (Exception e) {
                            // Covers a failed decrypt, malformed JSON, a missing version or link,
                            // and unparsable versions alike.
                            info.setText(R.string.file_get_error);
                        }
                    }
                });
            }
        });
    }

    public void on_download_clicked(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
