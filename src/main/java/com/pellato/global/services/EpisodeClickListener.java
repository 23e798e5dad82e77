/*
 * Handles taps on the activity's single list, whose meaning depends on VideoFrame.inSeasons. In
 * season mode a tap stores the season index and asks VideoFrame.showFolder to swap in that
 * season's episodes. In episode mode it opens a quality dialog for the tapped episode, reading
 * VideoFrame.episods, so showFolder must have run first. The choice is passed to
 * QualityChoiceListener together with the tapped row view, display title and episode id.
 */
package com.pellato.global.services;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

class EpisodeClickListener implements AdapterView.OnItemClickListener {
    final VideoFrame frame;

    EpisodeClickListener(VideoFrame videoFrame) {
        this.frame = videoFrame;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        if (frame.inSeasons) {
            try {
                // selectedSeason is set before parsing so that showFolder's watched-episode
                // lookups use the new season; it stays changed even when parsing fails.
                frame.selectedSeason = position;
                JSONObject season = frame.seasonsArray.getJSONObject(position);
                JSONArray folder = season.getJSONArray("folder");
                frame.showFolder(folder);
            } catch (Exception e) {
                Toast.makeText(frame, frame.getString(R.string.season_parse_error), Toast.LENGTH_SHORT).show();
            }
        } else {
            try {
                // The title uses one-based numbers, so season index 1 and position 4 give "Title
                // (2x5)". The id on the next line keeps zero-based values, giving "<videoId>s1e4".
                String title = String.format(Locale.getDefault(), "%s (%dx%d)", frame.videoTitle, frame.selectedSeason + 1, position + 1);
                final String id = String.format(Locale.getDefault(), "%ss%de%d", frame.videoId, frame.selectedSeason, position);
                final String[] files = frame.episods.getJSONObject(position).getString("file").split(",");
                final List<String> x = new ArrayList<>();
                final List<String> e = new ArrayList<>();
                // x keeps each raw comma-separated entry and e its label at the same index, so the
                // dialog index later picks the matching raw entry. An entry with none of the four
                // prefixes still gets a row, with an empty label.
                for (String y : files) {
                    x.add(y);
                    String var = "";
                    if (y.startsWith("[480p]")) {
                        var = frame.getString(R.string._480p);
                    }
                    if (y.startsWith("[720p]")) {
                        var = frame.getString(R.string._720p);
                    }
                    if (y.startsWith("[1080p]")) {
                        var = frame.getString(R.string._1080p);
                    }
                    if (y.startsWith("[2160p]")) {
                        var = frame.getString(R.string._2160p);
                    }
                    e.add(var);
                }
                new MaterialDialog.Builder(frame)
                        .title(R.string.mw_choose_quality)
                        .items(e)
                        .itemsCallback(new QualityChoiceListener(this, x, title, id, view)
                        ).show();
            } catch (Exception e) {
                Toast.makeText(frame, frame.getString(R.string.season_parse_error), Toast.LENGTH_SHORT).show();
            }
        }
    }
};
