/*
 * Binds each string of an array, each a JSON object, into a list row showing name, HTML
 * description, genres and a Glide-loaded poster. Rows are recycled through a view holder stored as
 * the view tag, and a user preference can hide posters. Parsing or binding errors reset the row to
 * empty text and a placeholder poster.
 */
package app.ads.internal;

import android.app.Activity;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pellato.global.helpers.Library;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class ItemListAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final String[] items;

    /**
     * Caches the row's child views so a recycled row skips findViewById.
     */
    static class ItemViewHolder {
        public TextView description;
        public TextView title;
        public TextView genres;
        public ImageView poster;
        public TextView quality;
        public LinearLayout link;
    }

    public ItemListAdapter(Activity act, String[] desc) {
        super(act, R.layout.adapter_items, desc);
        this.activity = act;
        this.items = desc;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View result = view;
        ItemViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and its holder attached
        // as the tag; a recycled row reuses the stored holder.
        if (result == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // With a null parent, inflate returns the inflated root view itself.
            result = inflater.inflate(R.layout.adapter_items, null, true);
            holder = new ItemViewHolder();
            holder.description = result.findViewById(R.id.item_description);
            holder.genres = result.findViewById(R.id.item_genres);
            holder.title = result.findViewById(R.id.item_title);
            holder.quality = result.findViewById(R.id.item_qualty);
            holder.poster = result.findViewById(R.id.item_poster);
            holder.link = result.findViewById(R.id.item_link);
            result.setTag(holder);
        } else {
            holder = (ItemViewHolder) result.getTag();
        }
        String currentJson = items[position];
        // Bad JSON or a missing field stops binding at that point, and the row's text and poster
        // are cleared.
        try {
            JSONObject jsonObject = new JSONObject(currentJson);
            holder.title.setText(jsonObject.getString("name"));
            String desc = jsonObject.getString("desc");
            holder.description.setText(Html.fromHtml(desc));
            holder.genres.setText(jsonObject.getString("genres"));
            // When the images-disabled preference is set, the poster view is taken out of layout
            // and no image request is made.
            if (ImagesDisabledPrefs.get(activity)) {
                holder.poster.setVisibility(View.GONE);
            } else {
                String poster = jsonObject.getString("poster");
                // Posters from one host are rewritten to a thumbnail URL built from the last path
                // segment, so a poster ending in abc.jpg maps to a path ending w220/abc.jpg before
                // Library.passThrough; if that throws, the original URL stays.
                if (poster.contains("filmix.")) {
                    try {
                        poster = Library.passThrough(String.format("https://thumbs.filmix.vip/posters/thumbs/w220/%s", Uri.parse(poster).getLastPathSegment()), activity);
                    } catch (Exception ignore) {
                    }
                }
                ((RequestBuilder) Glide.with(activity).load(poster).placeholder(R.drawable.null_poster)).into(holder.poster);
            }
            holder.quality.setText("");
        } catch (Exception e) {
            holder.title.setText("");
            holder.description.setText("");
            holder.genres.setText("");
            holder.quality.setText("");
            // Clearing the Glide request keeps a still-loading image for an earlier item from
            // landing in this recycled row.
            Glide.with(activity).clear(holder.poster);
            holder.poster.setImageResource(R.drawable.null_poster);
        }
        return result;
    }

}
