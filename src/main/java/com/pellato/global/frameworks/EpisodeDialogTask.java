/*
 * Runs on the UI thread once the episode-details request succeeds. It hides the loading indicator,
 * parses the body as JSON, fills an inflated dialog view field by field, then shows it with a
 * close button. One try block covers every step, so a missing key or an unreadable body abandons
 * the whole dialog and shows a toast instead. The activity and context come from the request chain
 * through callback.fetcher.searchCallback.
 */
package com.pellato.global.frameworks;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import okhttp3.Response;
import com.bumptech.glide.Glide;
import app.ads.internal.PlayerLoading;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * UI-thread handler that builds the episode info dialog.
 *
 * <p>Parses the JSON body and populates: episode title, still image,
 * subtitle (season/episode/air-date), description, rating, crew list and
 * guest stars. On any exception, surfaces a toast.
 */
class EpisodeDialogTask implements Runnable {
    final EpisodeCallback callback;
    final Response response;

    EpisodeDialogTask(EpisodeCallback callback, Response response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // Hidden before parsing so the indicator goes off whether the dialog or the error toast
        // follows.
        PlayerLoading.show(callback.fetcher.searchCallback.context, false);
        try {
            // Consumes the body; an OkHttp body can be read only once, so this task is its single
            // reader.
            String json = response.body().string();
            JSONObject root = new JSONObject(json);
            View content = callback.fetcher.searchCallback.activity
                    .getLayoutInflater()
                    .inflate(R.layout.dialog_tmdb_episode, null);

            /* Title. */
            ((TextView) content.findViewById(R.id.tmdb_episode_title))
                    .setText(root.getString("name"));

            /* Still image. */
            Glide.with(callback.fetcher.searchCallback.activity)
                    .load(String.format("https://image.tmdb.org/t/p/w500%s", root.getString("still_path")))
                    .into((ImageView) content.findViewById(R.id.tmdb_episode_image));

            /* Subtitle: season / episode / air date, separated by a small dot. */
            String seasonNum = root.getString("season_number");
            // getString also takes numeric JSON values as text; season 2 and episode 5 give "2 -
            // СЕЗОН, 5 - СЕРИЯ", then the dot and the date as formatAirDate renders it.
            String epNum = root.getString("episode_number");
            String airDate = root.getString("air_date");
            ((TextView) content.findViewById(R.id.tmdb_episode_subtitle))
                    .setText(String.format("%s - СЕЗОН, %s - СЕРИЯ%s%s",
                            seasonNum, epNum, "\u30fb",
                            tmdb.formatAirDate(airDate)));

            /* Plot. */
            ((TextView) content.findViewById(R.id.tmdb_episode_desc))
                    .setText(root.getString("overview"));

            /* Rating. */
            ((TextView) content.findViewById(R.id.tmdb_episode_rating))
                    .setText(Html.fromHtml(String.format("<b>Рейтинг TMDb:</b> %s (%s)",
                            TextUtils.htmlEncode(root.getString("vote_average")),
                            TextUtils.htmlEncode(root.getString("vote_count")))));

            /* Crew (visible only when non-empty). */
            String crew = "";
            // Each pass prepends ", name (job)", so the text always starts with a comma and space
            // that substring(2) drops; A as Director and B as Writer give "A (Director), B
            // (Writer)". Values are HTML-escaped because the result goes through Html.fromHtml.
            for (int i = 0; i < root.getJSONArray("crew").length(); i++) {
                crew = String.format("%s, %s (%s)", crew,
                        TextUtils.htmlEncode(root.getJSONArray("crew").getJSONObject(i).getString("name")),
                        TextUtils.htmlEncode(root.getJSONArray("crew").getJSONObject(i).getString("job")));
            }
            TextView crewView = (TextView) content.findViewById(R.id.tmdb_episode_crew);
            // Non-empty only when the crew array has entries; an empty array hides the line rather
            // than showing a bare label.
            if (crew.length() > 0) {
                crewView.setText(Html.fromHtml("<b>Съёмочная группа:</b> " + crew.substring(2)));
            } else {
                crewView.setVisibility(View.GONE);
            }

            /* Guest stars (visible only when non-empty). */
            String guest = "";
            // Same build-up as the crew list, pairing each guest's name with the character played.
            for (int i = 0; i < root.getJSONArray("guest_stars").length(); i++) {
                guest = String.format("%s, %s (%s)", guest,
                        TextUtils.htmlEncode(root.getJSONArray("guest_stars").getJSONObject(i).getString("name")),
                        TextUtils.htmlEncode(root.getJSONArray("guest_stars").getJSONObject(i).getString("character")));
            }
            TextView guestView = (TextView) content.findViewById(R.id.tmdb_episode_guest);
            if (guest.length() > 0) {
                guestView.setText(Html.fromHtml("<b>Приглашенные звезды:</b> " + guest.substring(2)));
            } else {
                guestView.setVisibility(View.GONE);
            }

            // Built only after every field succeeded; the close listener does nothing and the
            // button press itself dismisses the dialog.
            new AlertDialog.Builder(callback.fetcher.searchCallback.activity)
                    .setView(content)
                    .setPositiveButton(R.string.close, new DialogCloseListener(this))
                    .show();

        } catch (Exception e) {
            // The indicator was already hidden above, so only the toast is needed here.
            Toast.makeText(callback.fetcher.searchCallback.activity, "Не удалось получить инфо", Toast.LENGTH_SHORT).show();
        }
    }
}
