/*
 * ArrayAdapter that renders each item, a JSON object string, as a film row showing title, year
 * with countries, rating, genres, actors and a poster loaded with Glide by kinopoisk_id. getView
 * reuses rows through a ViewHolder kept in the view's tag and applies the TextSizePrefs size to
 * five text fields. It then fills the row from the parsed JSON, and any exception during parsing
 * empties the row instead.
 */
package app.ads.internal;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class FilmListAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    /**
     * Same array handed to the superclass; getView reads each row's JSON string from it by
     * position.
     */
    private final String[] items;

    public FilmListAdapter(Activity activity, String[] strArr) {
        super(activity, R.layout.adapter_filmix_items, strArr);
        this.activity = activity;
        this.items = strArr;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // No view to recycle, so a new row is inflated and its child views are cached in a
        // ViewHolder stored as the tag; recycled rows then skip the findViewById lookups.
        if (view == null) {
            // With a null parent, the layout's root layout parameters are not applied and the
            // attach flag has no effect.
            view = this.activity.getLayoutInflater().inflate(R.layout.adapter_filmix_items, null, true);
            viewHolder = new ViewHolder();
            viewHolder.actors = (TextView) view.findViewById(R.id.item_actors);
            viewHolder.translate = (TextView) view.findViewById(R.id.item_translate);
            viewHolder.year = (TextView) view.findViewById(R.id.item_year);
            viewHolder.genres = (TextView) view.findViewById(R.id.item_genres);
            viewHolder.title = (TextView) view.findViewById(R.id.item_title);
            viewHolder.quality = (TextView) view.findViewById(R.id.item_qualty);
            viewHolder.poster = (ImageView) view.findViewById(R.id.item_poster);
            viewHolder.statusTxt = (TextView) view.findViewById(R.id.items_serial_status_txt);
            viewHolder.status = (TextView) view.findViewById(R.id.item_serial_status);
            viewHolder.statusLayout = (LinearLayout) view.findViewById(R.id.items_serial_status);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        String str = this.items[i];
        // The size is read from preferences on every bind, so a changed setting reaches each row
        // as it is redrawn; the quality field keeps its layout size.
        viewHolder.actors.setTextSize(TextSizePrefs.get(this.activity));
        viewHolder.translate.setTextSize(TextSizePrefs.get(this.activity));
        viewHolder.year.setTextSize(TextSizePrefs.get(this.activity));
        viewHolder.genres.setTextSize(TextSizePrefs.get(this.activity));
        viewHolder.title.setTextSize(TextSizePrefs.get(this.activity));
        // A missing title_ru, kinopoisk_id or rating key throws. The catch logs and clears the
        // row's text and poster.
        try {
            JSONObject jSONObject = new JSONObject(str);
            String string = jSONObject.getString("title_ru");
            viewHolder.title.setText(string);
            if (jSONObject.has("year")) {
                // JSON null comes back from getString as the text "null", so {"year": null} is
                // shown as "Год: 2018".
                viewHolder.year.setText(String.format("Год: %s", new Object[]{jSONObject.getString("year").replace("null", "2018")}));
            } else {
                viewHolder.year.setText("");
            }
            if (jSONObject.has("material_data")) {
                // A null kinopoisk_rating is shown as 0.0, while rows without material_data show 0
                // instead.
                viewHolder.quality.setText(jSONObject.getJSONObject("material_data").getString("kinopoisk_rating").replace("null", "0.0"));
                JSONObject jSONObject2 = jSONObject.getJSONObject("material_data");
                if (jSONObject2.has("genres")) {
                    // The array's JSON text is flattened into a comma list, so ["Drama","Comedy"]
                    // becomes Drama, Comedy.
                    viewHolder.genres.setText(jSONObject2.getJSONArray("genres").toString().replace("[", "").replace("]", "").replace("\"", "").replace(",", ", "));
                    viewHolder.genres.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.genres.setVisibility(View.GONE);
                }
                if (jSONObject2.has("actors")) {
                    viewHolder.actors.setText(jSONObject2.getJSONArray("actors").toString().replace("[", "").replace("]", "").replace("\"", "").replace(",", ", "));
                }
                if (jSONObject2.has("countries")) {
                    // Countries are appended to the year text set above, giving for example "Год:
                    // 2018, USA".
                    TextView textView = viewHolder.year;
                    textView.setText(String.format("%s, %s", new Object[]{textView.getText(), jSONObject2.getJSONArray("countries").toString().replace("[", "").replace("]", "").replace("\"", "").replace(",", ", ")}));
                }
            } else {
                viewHolder.quality.setText("0");
            }
            // Glide loads the poster asynchronously, tied to the activity's lifecycle, and into
            // replaces any earlier request on this recycled ImageView.
            Glide.with(this.activity).load(String.format("https://st.kp.yandex.nes/images/film_iphone/iphone360_%s.jpg", new Object[]{jSONObject.getString("kinopoisk_id")})).into(viewHolder.poster);
            // Serial status and translation views are hidden on every row that parses.
            viewHolder.statusTxt.setVisibility(View.GONE);
            viewHolder.status.setVisibility(View.GONE);
            viewHolder.statusLayout.setVisibility(View.GONE);
            viewHolder.translate.setVisibility(View.GONE);
        } catch (Exception e) {
            // A null exception message is logged as "null/".
            Log.e("res", e.getMessage() + "/");
            viewHolder.title.setText("");
            viewHolder.year.setText("");
            viewHolder.genres.setText("");
            viewHolder.actors.setText("");
            viewHolder.quality.setText("");
            // Clearing the poster keeps a recycled row from showing the previous film's image
            // after a parse failure.
            viewHolder.poster.setImageDrawable(null);
        }
        return view;
    }

    /**
     * Caches a row's child views so findViewById runs once per inflated row; getView creates it
     * and stores it as the view's tag.
     */
    static class ViewHolder {
        public TextView actors;
        public TextView genres;
        public ImageView poster;
        public TextView quality;
        public TextView status;
        public LinearLayout statusLayout;
        public TextView statusTxt;
        public TextView title;
        public TextView translate;
        public TextView year;

        ViewHolder() {
        }
    }
}
