/*
 * Backs an AdapterView with a list of JSON strings, one per found source, and fills four text
 * views of an adapter_sources row from each string. Recycled rows are reused, and a string that
 * fails to parse is shown raw as the title.
 */
package app.ads.internal;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.List;

import ru.dalsanix.khd.apq.R;

/**
 * List of the sources found for a title. Each row is a JSON string with "title", "subtitle"
 * (the qualities), "source" (the service name) and "add" (the stream kind, e.g. "MP4" or "HLS").
 */
public class FoundSourcesAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<String> rows;

    public FoundSourcesAdapter(Activity activity, List<String> rows) {
        this.activity = activity;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view shows no rows instead of throwing.
        return rows == null ? 0 : rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // attachToRoot is false because the AdapterView adds the returned view to the parent
            // itself.
            view = LayoutInflater.from(activity).inflate(R.layout.adapter_sources, parent, false);
        }
        TextView title = view.findViewById(android.R.id.text1);
        TextView subtitle = view.findViewById(android.R.id.text2);
        TextView source = view.findViewById(android.R.id.title);
        TextView add = view.findViewById(android.R.id.summary);
        try {
            // The row is parsed again on every bind, and a missing key becomes an empty string
            // through optString.
            JSONObject row = new JSONObject(rows.get(position));
            title.setText(row.optString("title", ""));
            subtitle.setText(row.optString("subtitle", ""));
            source.setText(row.optString("source", ""));
            add.setText(row.optString("add", ""));
        } catch (Exception e) {
            // Text that is not JSON, such as a plain URL, becomes the title, and the other fields
            // are cleared so a reused row keeps no old values.
            title.setText(rows.get(position));
            subtitle.setText("");
            source.setText("");
            add.setText("");
        }
        return view;
    }
}
