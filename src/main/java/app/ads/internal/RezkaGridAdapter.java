/*
 * Binds RezkaItem values into grid cells. The first time a cell is inflated, its five views are
 * cached in a ViewHolder stored in the cell's tag, and a recycled cell reuses that holder. Every
 * bind sets both visibility states of the info line and the poster, so a recycled cell never keeps
 * a state left by another item.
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
 * Grid adapter of HDrezka items (RezkaItem): poster, title, kind badge (film, series...), the
 * season/episode info and the year/country/genre line.
 */
public class RezkaGridAdapter extends ArrayAdapter<RezkaItem> {
    private final Activity activity;
    private final List<RezkaItem> items;

    static class ViewHolder {
        public ImageView poster;
        public TextView title;
        public TextView kind;
        public TextView info;
        public TextView misc;
    }

    public RezkaGridAdapter(Activity activity, List<RezkaItem> items) {
        super(activity, R.layout.adapter_rezka_grid, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.adapter_rezka_grid, null, true);
            holder = new ViewHolder();
            holder.poster = view.findViewById(R.id.grid_items_image);
            holder.title = view.findViewById(R.id.grid_items_title);
            holder.kind = view.findViewById(R.id.grid_items_quality);
            holder.info = view.findViewById(R.id.item_serial_status);
            holder.misc = view.findViewById(R.id.item_year);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        RezkaItem item = items.get(position);
        // f() is the link text and g() the entity text that RezkaItem parsed with regexes. Either
        // one is empty when its pattern found no match.
        holder.title.setText(item.f());
        holder.kind.setText(item.g());
        // Only series carry the season/episode info; a film hides the line.
        if (item.e() != null && item.e().trim().length() > 0) {
            // trim() removes the trailing space that a final line break leaves: "2 сезон<br />" is
            // stored as "2s " and shown as "2s".
            holder.info.setText(item.e().trim());
            holder.info.setVisibility(View.VISIBLE);
        } else {
            holder.info.setVisibility(View.GONE);
        }
        // b() is the text of the item's inner div, with closing div tags removed and trimmed.
        holder.misc.setText(item.b());
        // The setting is read on every bind, so a change applies as cells are recycled.
        if (ImagesDisabledPrefs.get(activity)) {
            holder.poster.setVisibility(View.GONE);
        } else {
            holder.poster.setVisibility(View.VISIBLE);
            // a() already has the mirror domain prepended when the page gave a relative path. The
            // placeholder shows until Glide finishes loading.
            Glide.with(activity).load(item.a()).placeholder(R.drawable.null_poster).into(holder.poster);
        }
        return view;
    }
}
