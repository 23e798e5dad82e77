/*
 * Binds each HTML article string to a row of adapter_api_movies_list, extracting fields with
 * RegexHelpers.firstGroup and caching the row's children in a ViewHolder stored in its tag for
 * reuse. Title and description are decoded with Html.fromHtml; the year, added note and quality
 * are set as plain text. Unlike the grid cell, the added note is always shown, even when empty.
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

import ru.dalsanix.khd.apq.R;

/**
 * List adapter of Filmix site articles ("shortstory" HTML, one per item): poster thumbnail,
 * title, year, latest-release note, quality and description.
 */
public class FilmixSiteListAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final String[] items;

    /**
     * The layout's ids don't match the fields: the added note goes into item_genres and the
     * description into item_description.
     */
    static class ViewHolder {
        public ImageView poster;
        public TextView title;
        public TextView year;
        public TextView added;
        public TextView quality;
        public TextView description;
    }

    public FilmixSiteListAdapter(Activity activity, String[] items) {
        super(activity, R.layout.adapter_api_movies_list, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.adapter_api_movies_list, null, true);
            holder = new ViewHolder();
            holder.poster = view.findViewById(R.id.item_poster);
            holder.title = view.findViewById(R.id.item_title);
            holder.year = view.findViewById(R.id.item_year);
            holder.added = view.findViewById(R.id.item_genres);
            holder.quality = view.findViewById(R.id.item_qualty);
            holder.description = view.findViewById(R.id.item_description);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        String article = items[position];
        holder.title.setText(Html.fromHtml(RegexHelpers.firstGroup(article, "<h2.*?content=\"(.*?)\">")));
        holder.year.setText(RegexHelpers.firstGroup(article, "<a itemprop=\"copyrightYear\" href=\".*?\">(.*?)<\\/a>"));
        // The note is cut at the next "<" and trimmed; an empty result leaves the view blank but
        // visible.
        holder.added.setText(RegexHelpers.firstGroup(article, "<span class=\"added-info\">(.*?)<").trim());
        holder.quality.setText(RegexHelpers.firstGroup(article, "<div class=\"quality\">(.*?)<\\/div>"));
        // Only the first description paragraph is used, up to its first closing p tag.
        holder.description.setText(Html.fromHtml(RegexHelpers.firstGroup(article, "<p itemprop=\"description\">(.*?)<\\/p>")));
        if (ImagesDisabledPrefs.get(activity)) {
            holder.poster.setVisibility(View.GONE);
        } else {
            holder.poster.setVisibility(View.VISIBLE);
            // The full-size link is rewritten to its w220 thumbnail, for example /orig/x.jpg
            // becomes /thumbs/w220/x.jpg.
            String poster = RegexHelpers.firstGroup(article, "<a class=\"fancybox\" href=\"(.*?)\">").replace("/orig/", "/thumbs/w220/");
            Glide.with(activity).load(poster).placeholder(R.drawable.null_poster).into(holder.poster);
        }
        return view;
    }
}
