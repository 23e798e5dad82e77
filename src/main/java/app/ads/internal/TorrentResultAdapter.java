/*
 * Binds torrent search rows: each item string is parsed as JSON, and its title, size, seeds,
 * leachers and server fill the text views of an adapter_trutracker row. A freshly inflated row
 * keeps its found views in a ViewHolder stored as its tag, so a recycled row reuses them. The date
 * text and the icon are hidden on every row.
 */
package app.ads.internal;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Torrent search result list: each item is a JSON row made by TorrentJson.info (title, size, seeds,
 * leachers, server) shown in the adapter_trutracker layout; the server goes in the author line.
 */
public class TorrentResultAdapter extends ArrayAdapter<String> {

    private final Activity a;
    private final String[] b;

    public TorrentResultAdapter(Activity activity, String[] items) {
        super(activity, R.layout.adapter_trutracker, items);
        this.a = activity;
        this.b = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            LayoutInflater inflater = a.getLayoutInflater();
            // With a null root, the true attach flag has no effect and the inflated row is
            // returned unattached.
            view = inflater.inflate(R.layout.adapter_trutracker, null, true);
            holder = new ViewHolder();
            holder.a = view.findViewById(R.id.trutracker_title);
            holder.b = view.findViewById(R.id.trutracker_size);
            holder.c = view.findViewById(R.id.trutracker_seeds);
            holder.d = view.findViewById(R.id.trutracker_leechs);
            holder.e = view.findViewById(R.id.trutracker_author);
            holder.f = view.findViewById(R.id.trutracker_date);
            holder.g = view.findViewById(R.id.trutracker_icon);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // These rows carry no date and no history id.
        holder.f.setVisibility(View.GONE);
        holder.g.setVisibility(View.GONE);
        try {
            // Text that is not valid JSON throws here, and the catch below leaves each text as the
            // recycled row last showed it.
            JSONObject jsonObject = new JSONObject(b[position]);
            // fromHtml renders markup and entities in the title, and optString gives "" for a
            // missing key, so an absent field shows blank.
            holder.a.setText(Html.fromHtml(jsonObject.optString("title")));
            holder.b.setText(jsonObject.optString("size"));
            holder.c.setText(jsonObject.optString("seeds"));
            holder.d.setText(jsonObject.optString("leachers"));
            String server = jsonObject.optString("server");
            // An empty or missing server hides the author line. Visibility is set both ways
            // because a recycled row keeps its last state.
            if (server.length() > 0) {
                holder.e.setVisibility(View.VISIBLE);
                holder.e.setText(server);
            } else {
                holder.e.setVisibility(View.GONE);
            }
        } catch (Exception ignored) {
        }
        return view;
    }

    static class ViewHolder {
        public TextView a, b, c, d, e, f;
        public ImageView g;
    }
}
