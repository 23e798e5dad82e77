/*
 * Binds CatalogueMovie items to grid cells inflated from adapter_api_movies_grid, reusing recycled
 * cells through a ViewHolder kept in the view's tag. getView sets the name and shows the Kinopoisk
 * rating only when it is above zero. It loads the poster with Glide unless ImagesDisabledPrefs
 * turns images off.
 */
package app.ads.internal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import ru.dalsanix.khd.apq.R;

/**
 * Grid adapter of the catalogue (org.pellato.api): each cell shows a CatalogueMovie's poster, name and
 * Kinopoisk rating.
 */
public class CatalogueGridAdapter extends ArrayAdapter<CatalogueMovie> {
    private final Activity activity;
    private final List<CatalogueMovie> items;

    static class ViewHolder {
        public ImageView poster;
        public TextView title;
        public TextView rating;
    }

    public CatalogueGridAdapter(Activity activity, List<CatalogueMovie> items) {
        super(activity, R.layout.adapter_api_movies_grid, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // With a null root the true flag has no effect, so the cell is returned unattached and
            // without layout params from a parent.
            view = activity.getLayoutInflater().inflate(R.layout.adapter_api_movies_grid, null, true);
            holder = new ViewHolder();
            holder.poster = view.findViewById(R.id.grid_items_image);
            holder.title = view.findViewById(R.id.grid_items_title);
            holder.rating = view.findViewById(R.id.grid_items_quality);
            view.setTag(holder);
        } else {
            // Every inflated cell gets its holder before it is returned, so a recycled view always
            // carries one.
            holder = (ViewHolder) view.getTag();
        }
        CatalogueMovie movie = items.get(position);
        holder.title.setText(movie.p());
        // A movie without a Kinopoisk rating shows no rating badge.
        if (movie.n() > 0d) {
            holder.rating.setText(String.valueOf(movie.n()));
            holder.rating.setVisibility(View.VISIBLE);
        } else {
            // Both branches set visibility because a recycled cell keeps the state of the movie it
            // showed last; GONE also frees the badge's space.
            holder.rating.setVisibility(View.GONE);
        }
        // The setting is read on every bind, so changing it shows as cells are redrawn.
        if (ImagesDisabledPrefs.get(activity)) {
            holder.poster.setVisibility(View.GONE);
        } else {
            holder.poster.setVisibility(View.VISIBLE);
            // null_poster shows while loading, and Glide.with(activity) ties the request to the
            // activity's lifecycle.
            Glide.with(activity).load(movie.b()).placeholder(R.drawable.null_poster).into(holder.poster);
        }
        return view;
    }
}
