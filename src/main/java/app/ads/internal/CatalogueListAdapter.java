/*
 * Binds CatalogueMovie items to list rows inflated from adapter_api_movies_list, reusing recycled
 * rows through a ViewHolder in the view tag. A year or rating of zero, or null genres or
 * description, becomes empty text rather than a hidden view. The description is rendered from
 * HTML. Posters load with Glide unless ImagesDisabledPrefs turns images off.
 */
package app.ads.internal;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.dalsanix.khd.apq.R;

/**
 * List adapter of the catalogue (org.pellato.api): each row shows a CatalogueMovie's poster, name, year,
 * genres, Kinopoisk rating and description.
 */
public class CatalogueListAdapter extends ArrayAdapter<CatalogueMovie> {
    private final Activity activity;
    private final List<CatalogueMovie> items;

    static class ViewHolder {
        public ImageView poster;
        public TextView title;
        public TextView year;
        public TextView genres;
        public TextView rating;
        public TextView description;
    }

    public CatalogueListAdapter(Activity activity, List<CatalogueMovie> items) {
        super(activity, R.layout.adapter_api_movies_list, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // A null root leaves the row unattached; the true flag then does nothing.
            view = activity.getLayoutInflater().inflate(R.layout.adapter_api_movies_list, null, true);
            holder = new ViewHolder();
            holder.poster = view.findViewById(R.id.item_poster);
            holder.title = view.findViewById(R.id.item_title);
            holder.year = view.findViewById(R.id.item_year);
            holder.genres = view.findViewById(R.id.item_genres);
            holder.rating = view.findViewById(R.id.item_qualty);
            holder.description = view.findViewById(R.id.item_description);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CatalogueMovie movie = items.get(position);
        holder.title.setText(movie.p());
        // Each field is set on every bind, even to "", so a recycled row never keeps the previous
        // movie's text; a year of 0, the value left when parsing stopped early, shows blank.
        holder.year.setText(movie.u() > 0 ? Integer.toString(movie.u()) : "");
        holder.genres.setText(movie.g() != null ? movie.g() : "");
        // A rating of 7.5 shows as "7.5", while 0.0 shows nothing, but unlike the grid's badge the
        // view keeps its space.
        holder.rating.setText(movie.n() > 0d ? String.valueOf(movie.n()) : "");
        // Html.fromHtml renders tags in the description as styled text instead of showing them
        // literally.
        holder.description.setText(movie.d() != null ? Html.fromHtml(movie.d()) : "");
        if (ImagesDisabledPrefs.get(activity)) {
            holder.poster.setVisibility(View.GONE);
        } else {
            holder.poster.setVisibility(View.VISIBLE);
            // Glide replaces any pending load on the recycled poster view, so fast scrolling does
            // not leave an older poster in place.
            Glide.with(activity).load(movie.b()).placeholder(R.drawable.null_poster).into(holder.poster);
        }
        return view;
    }
}
