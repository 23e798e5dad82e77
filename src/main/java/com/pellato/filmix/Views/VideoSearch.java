/*
 * Sets up a list of video sources and dispatches source names to per-source loaders. onCreate
 * wires a click handler that reads the tapped row from the static sources list as JSON and logs
 * its service and url. It then resets the static lists and calls loadSource for three names. The
 * "kinokiwi" name leads to buildSearchUrl, which rewrites the static searchUrl from movieTitle and
 * movieYear.
 */
package com.pellato.filmix.Views;

import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class VideoSearch extends AppCompatActivity {

    /**
     * Static, so every VideoSearch instance shares these lists and movie fields; each onCreate
     * replaces both lists with new empty ones.
     */
    private static ArrayList<String> sources;

    /**
     * Defaults that buildSearchUrl joins into the search term.
     */
    private static String movieTitle = "Revolution";
    private static String movieYear = "2012";
    private static ArrayList<String> results;
    private static String kpId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_search);
        // Lifts all thread policy checks, such as those on network and disk access, for the UI
        // thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        sourcesList = (ListView) findViewById(R.id.video_sources_list);
        sourcesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int row, long id) {
                // Row positions index the static sources list, so each row must match the entry at
                // the same position. Each entry is a JSON object string with "service" and "url".
                String resRow = sources.get(row);

                try {
                    JSONObject temp = new JSONObject(resRow);
                    // Logs the url under the service as tag; a missing key or bad JSON shows the
                    // error toast instead.
                    Log.e(temp.getString("service"), temp.getString("url"));
                } catch (Exception e) {
                    Toast.makeText(VideoSearch.this, R.string.video_sources_url_get_error, Toast.LENGTH_SHORT).show();
                }
            }
        });
        results = new ArrayList<>();
        sources = new ArrayList<>();
        loadSource("kp");
        loadSource("kodik");
        loadSource("kinokiwi");
    }

    ListView sourcesList;

    /**
     * Static search address; buildSearchUrl overwrites it.
     */
    private static String searchUrl="http://www.kinokiwi.com/services/films/search_slr.php?term=";

    private void loadKinopoisk() {
        // Not implemented.
    }

    private void loadKodik(){
        // Not implemented.
    }

    private void loadMoonwalk() {
        // Not implemented.
    }

    private void buildSearchUrl(){
        // This builds from the base address each time, turning "...term=" into
        // "...term=Revolution 2012", so later calls in the same process give the same result.
        searchUrl = String.format("%s%s %s", "http://www.kinokiwi.com/services/films/search_slr.php?term=", movieTitle, movieYear);
        // Route the request through a proxy
        searchUrl = searchUrl.replace("http://www.kinokiwi.com/", "http://proxy.example/proxy.php?http://www.kinokiwi.com/");
    }

    private void loadHdgo(){
        // Returns early while no kp id has been set.
        if (kpId==null) {
            Log.e("hdgo_search_err", "KPID is empty, skipping;");
            return;
        }
    }

    private void loadSource(String src) {
        // Names are matched exactly and case-sensitively; an unknown name falls to default and
        // does nothing.
        switch (src) {
            case "kodik":
                loadKodik();
                break;
            case "kinokiwi":
                buildSearchUrl();
                break;
            case "moonwalk":
                loadMoonwalk();
                break;
            case "hdgo":
                loadHdgo();
                break;
            case "kp":
                loadKinopoisk();
                break;
            default:
                break;
        }
    }
}
