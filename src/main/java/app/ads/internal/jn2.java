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
 * Grid adapter of the catalogue (org.pellato.api): each cell shows a gn2's poster, name and
 * Kinopoisk rating.
 */
public class jn2 extends ArrayAdapter<gn2> {
    private final Activity activity;
    private final List<gn2> items;

    static class a {
        public ImageView poster;
        public TextView title;
        public TextView rating;
    }

    public jn2(Activity activity, List<gn2> items) {
        super(activity, R.layout.adapter_api_movies_grid, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        a holder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.adapter_api_movies_grid, null, true);
            holder = new a();
            holder.poster = view.findViewById(R.id.grid_items_image);
            holder.title = view.findViewById(R.id.grid_items_title);
            holder.rating = view.findViewById(R.id.grid_items_quality);
            view.setTag(holder);
        } else {
            holder = (a) view.getTag();
        }
        gn2 movie = items.get(position);
        holder.title.setText(movie.p());
        // A movie without a Kinopoisk rating shows no rating badge.
        if (movie.n() > 0d) {
            holder.rating.setText(String.valueOf(movie.n()));
            holder.rating.setVisibility(View.VISIBLE);
        } else {
            holder.rating.setVisibility(View.GONE);
        }
        if (od3.a(activity)) {
            holder.poster.setVisibility(View.GONE);
        } else {
            holder.poster.setVisibility(View.VISIBLE);
            Glide.with(activity).load(movie.b()).placeholder(R.drawable.null_poster).into(holder.poster);
        }
        return view;
    }
}
