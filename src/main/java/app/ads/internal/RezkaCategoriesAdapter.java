/*
 * Binds category JSONObjects into the platform's two-line list row, reusing a recycled row when
 * one is given. There is no view holder, so text1 and text2 are looked up again on every bind.
 */
package app.ads.internal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.List;

/**
 * List adapter of the HDrezka favourites categories: each row shows a category's title and its
 * subtitle (the item count line).
 */
public class RezkaCategoriesAdapter extends ArrayAdapter<JSONObject> {
    private final Activity activity;
    private final List<JSONObject> items;

    public RezkaCategoriesAdapter(Activity activity, List<JSONObject> items) {
        super(activity, android.R.layout.simple_list_item_2, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflating against the parent with attachToRoot false gives the row the list's layout
            // params without adding it to the list here.
            view = activity.getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // optString on the next lines turns a missing key into an empty line instead of a
        // JSONException.
        JSONObject category = items.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(category.optString("title"));
        ((TextView) view.findViewById(android.R.id.text2)).setText(category.optString("subtitle"));
        return view;
    }
}
