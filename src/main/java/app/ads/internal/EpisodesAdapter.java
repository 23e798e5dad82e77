package app.ads.internal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.List;

import ru.dalsanix.khd.apq.R;

/**
 * Season / episode list of the player screens. Each row is a JSON string with "title", an
 * optional "subtitle" and "folder" (true for a season that opens a list, false for an episode).
 * The row's seasons_pointer_icon is left empty for episodes so the screens can put the watched
 * mark in it; season rows show no icon.
 */
public class EpisodesAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<String> items;

    public EpisodesAdapter(Activity activity, List<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.adapter_seasons, parent, false);
        }
        TextView title = view.findViewById(android.R.id.text1);
        TextView subtitle = view.findViewById(android.R.id.text2);
        ImageView pointer = view.findViewById(R.id.seasons_pointer_icon);
        String titleText = "";
        String subtitleText = "";
        boolean folder = false;
        try {
            JSONObject row = new JSONObject(items.get(position));
            titleText = row.optString("title", "");
            subtitleText = row.optString("subtitle", "");
            folder = row.optBoolean("folder", false);
        } catch (Exception e) {
            // A row that is not JSON is shown as plain text.
            titleText = items.get(position);
        }
        title.setText(titleText);
        subtitle.setText(subtitleText);
        subtitle.setVisibility(subtitleText.length() > 0 ? View.VISIBLE : View.GONE);
        pointer.setImageDrawable(null);
        pointer.setVisibility(folder ? View.GONE : View.VISIBLE);
        return view;
    }
}
