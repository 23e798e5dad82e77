/*
 * Binds each string of the array, parsed as a JSON object, to a row of adapter_api_movies_list. A
 * new row caches its child views in a ViewHolder kept in its tag, so a recycled row skips the
 * lookups. The same array goes to ArrayAdapter, which supplies the count, while getView indexes
 * the array directly. The poster goes through Library.passThrough before Glide loads it, unless
 * ImagesDisabledPrefs turns images off.
 */
package app.ads.internal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pellato.global.helpers.Library;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * List adapter of Filmix API search results (one JSON object per item, as FilmixGridAdapter shows them in the
 * grid): poster, title, original title, year, quality and rating.
 */
public class FilmixSearchAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final String[] items;

    /**
     * The layout's ids don't match the fields: the original title goes into item_genres and the
     * rating into item_description.
     */
    static class ViewHolder {
        public ImageView poster;
        public TextView title;
        public TextView year;
        public TextView originalTitle;
        public TextView quality;
        public TextView rating;
    }

    public FilmixSearchAdapter(Activity activity, String[] items) {
        super(activity, R.layout.adapter_api_movies_list, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Only a row with no recycled view is inflated and searched; a recycled row brings its
        // holder in its tag.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.adapter_api_movies_list, null, true);
            holder = new ViewHolder();
            holder.poster = view.findViewById(R.id.item_poster);
            holder.title = view.findViewById(R.id.item_title);
            holder.year = view.findViewById(R.id.item_year);
            holder.originalTitle = view.findViewById(R.id.item_genres);
            holder.quality = view.findViewById(R.id.item_qualty);
            holder.rating = view.findViewById(R.id.item_description);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        try {
            JSONObject item = new JSONObject(items[position]);
            holder.title.setText(item.optString("title"));
            holder.year.setText(item.optString("year"));
            holder.originalTitle.setText(item.optString("original_title"));
            // Every character outside the class is removed, so spaces and digits other than 4 are
            // dropped from the quality text.
            holder.quality.setText(item.optString("quality").replaceAll("[^A-Za-z-4k]", ""));
            holder.rating.setText(item.optString("rating"));
            // Both branches set visibility because a recycled row may still carry the state of an
            // earlier item.
            if (ImagesDisabledPrefs.get(activity)) {
                holder.poster.setVisibility(View.GONE);
            } else {
                holder.poster.setVisibility(View.VISIBLE);
                Glide.with(activity).load(Library.passThrough(item.optString("poster"), activity)).placeholder(R.drawable.null_poster).into(holder.poster);
            }
        } catch (Exception ignored) {
            // a row that is not JSON keeps its views as they are
        }
        return view;
    }
}
