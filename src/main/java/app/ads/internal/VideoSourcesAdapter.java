/*
 * Binds an array of source labels to list rows. Each row is inflated once from
 * adapter_video_sources, and its three text views are cached in a holder stored as the view's tag,
 * so recycled rows only rebind text. A label that fails to parse still fills a row with its raw
 * text.
 */
package app.ads.internal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * List adapter of the video sources found by VideoSources. Each label is "key]" followed by a
 * JSON object with service, quality and translator; a row shows those three.
 */
public class VideoSourcesAdapter extends BaseAdapter {
    private final Activity activity;
    private final String[] labels;

    /**
     * Caches one row's three TextViews so a recycled view skips the findViewById calls.
     */
    static class a {
        public TextView service;
        public TextView quality;
        public TextView translator;
    }

    public VideoSourcesAdapter(Activity activity, String[] labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is the array index, so it follows the position rather than the label.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        a holder;
        // A null view means there is no row to recycle; otherwise the holder set on first
        // inflation is read back from the tag.
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.adapter_video_sources, parent, false);
            holder = new a();
            holder.service = view.findViewById(R.id.item_title);
            holder.quality = view.findViewById(R.id.item_qualty);
            holder.translator = view.findViewById(R.id.item_translate);
            view.setTag(holder);
        } else {
            holder = (a) view.getTag();
        }
        String label = labels[position];
        try {
            // For "7]{"service":"A","quality":"720p"}" the text after ']' parses, and translator
            // shows "" because optString gives an empty string for a missing key; with no ']' at
            // all, indexOf is -1, so the whole label is parsed.
            JSONObject source = new JSONObject(label.substring(label.indexOf(']') + 1));
            holder.service.setText(source.optString("service"));
            holder.quality.setText(source.optString("quality"));
            holder.translator.setText(source.optString("translator"));
        } catch (Exception e) {
            // a label without JSON is shown as it is
            holder.service.setText(label);
            // Clearing these fields matters because a recycled row may still show the previous
            // label's quality and translator.
            holder.quality.setText("");
            holder.translator.setText("");
        }
        return view;
    }
}
