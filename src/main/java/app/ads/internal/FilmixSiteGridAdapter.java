/*
 * Binds each HTML article string to a cell of adapter_grid_filmix_items_lsit, pulling every field
 * out with RegexHelpers.firstGroup. A new cell caches its children in a ViewHolder stored in its
 * tag, and a recycled cell reuses it. The title is decoded with Html.fromHtml, the added-info note
 * shows only when it has text, and Glide loads the poster thumbnail unless ImagesDisabledPrefs
 * turns images off.
 */
package app.ads.internal;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ru.dalsanix.khd.apq.R;

/**
 * Grid adapter of Filmix site articles ("shortstory" HTML, one per item): poster thumbnail,
 * title, quality badge and the latest-release note of series.
 */
public class FilmixSiteGridAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final String[] items;

    static class ViewHolder {
        public ImageView poster;
        public TextView title;
        public TextView quality;
        public TextView added;
        public LinearLayout addedContainer;
    }

    public FilmixSiteGridAdapter(Activity activity, String[] items) {
        super(activity, R.layout.adapter_grid_filmix_items_lsit, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.adapter_grid_filmix_items_lsit, null, true);
            holder = new ViewHolder();
            holder.poster = view.findViewById(R.id.grid_items_image);
            holder.title = view.findViewById(R.id.grid_items_title);
            holder.quality = view.findViewById(R.id.grid_items_quality);
            holder.added = view.findViewById(R.id.items_serial_status_txt);
            holder.addedContainer = view.findViewById(R.id.items_serial_status);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String article = items[position];
        // The lazy pattern takes the content attribute of the first h2 tag; Html.fromHtml turns
        // entities such as &amp; into characters.
        holder.title.setText(Html.fromHtml(RegexHelpers.firstGroup(article, "<h2.*?content=\"(.*?)\">")));
        // The quality div's inner text is shown as it is, without HTML decoding.
        holder.quality.setText(RegexHelpers.firstGroup(article, "<div class=\"quality\">(.*?)<\\/div>"));
        // The capture stops at the next "<" and is trimmed, so a note of only whitespace counts as
        // empty.
        String added = RegexHelpers.firstGroup(article, "<span class=\"added-info\">(.*?)<").trim();
        if (added.length() > 0) {
            holder.added.setText(added);
            holder.addedContainer.setVisibility(View.VISIBLE);
        } else {
            // Hiding the container, not only clearing the text, keeps a recycled cell from showing
            // the note of an earlier article.
            holder.addedContainer.setVisibility(View.GONE);
        }
        // Visibility is set in both branches because a recycled cell may have been hidden for an
        // earlier item.
        if (ImagesDisabledPrefs.get(activity)) {
            holder.poster.setVisibility(View.GONE);
        } else {
            holder.poster.setVisibility(View.VISIBLE);
            // The article links the full-size poster; the grid loads its 220 px thumbnail.
            String poster = RegexHelpers.firstGroup(article, "<a class=\"fancybox\" href=\"(.*?)\">").replace("/orig/", "/thumbs/w220/");
            // For example a link ending /orig/x.jpg is requested as /thumbs/w220/x.jpg; a link
            // without /orig/ is loaded unchanged.
            Glide.with(activity).load(poster).placeholder(R.drawable.null_poster).into(holder.poster);
        }
        return view;
    }
}
