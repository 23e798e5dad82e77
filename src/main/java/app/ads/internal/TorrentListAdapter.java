/*
 * Renders each string in the array as one list row by parsing it as JSON and filling a reused row
 * layout. getView inflates the layout only when no view is recycled, caches the child views in a
 * ViewHolder stored as the view's tag, then rebinds text, font sizes, visibility and the state
 * icon for the current position.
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

public class TorrentListAdapter extends ArrayAdapter<String>{
	/**
	 * Caches the row's child views so rebinding a recycled row skips the findViewById lookups.
	 */
	static class ViewHolder {
		public TextView title;
		public TextView size;
		public TextView date;
		public TextView seeds;
		public TextView leechs;
		public TextView author;
		public ImageView icon;
	}

	private final Activity activity;
	private final String[] items;
    public TorrentListAdapter(Activity activity, String[] items) {
		super(activity, R.layout.adapter_trutracker, items);
		this.activity = activity;
		this.items = items;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		// A null view means nothing can be recycled, so a fresh row is inflated and its holder
		// created and attached as the tag.
		if (view == null) {
		    LayoutInflater inflater = activity.getLayoutInflater();
		    view = inflater.inflate(R.layout.adapter_trutracker, null, true);
		    holder = new ViewHolder();
		    holder.title = view.findViewById(R.id.trutracker_title);
		    holder.size = view.findViewById(R.id.trutracker_size);
			holder.seeds = view.findViewById(R.id.trutracker_seeds);
			holder.leechs = view.findViewById(R.id.trutracker_leechs);
			holder.date = view.findViewById(R.id.trutracker_date);
		    holder.author = view.findViewById(R.id.trutracker_author);
		    holder.icon = view.findViewById(R.id.trutracker_icon);
		    view.setTag(holder);
		} else {
		  holder = (ViewHolder) view.getTag();
		}
		String json = items[position];
		// Font size is reapplied on every bind, so reused rows pick up the current preference.
		holder.date.setTextSize(TextSizePrefs.get(activity));
		holder.title.setTextSize(TextSizePrefs.get(activity));
		holder.seeds.setTextSize(TextSizePrefs.get(activity));
		holder.leechs.setTextSize(TextSizePrefs.get(activity));
		holder.author.setTextSize(TextSizePrefs.get(activity));
		holder.size.setTextSize(TextSizePrefs.get(activity));
		try {
			JSONObject jsonObject = new JSONObject(json);
			if (jsonObject.has("author")) {
				// Visibility is set in both branches because a recycled row may still be hidden
				// from an earlier item.
				holder.author.setVisibility(View.VISIBLE);
				holder.author.setText(jsonObject.getString("author"));
			} else {
				holder.author.setVisibility(View.GONE);
			}
			// title, size, seeds and leechs are required keys and getString throws if one is
			// absent, while author and date are checked with has first.
			holder.title.setText(Html.fromHtml(jsonObject.getString("title")));
			holder.size.setText(jsonObject.getString("size"));
			holder.seeds.setText(jsonObject.getString("seeds"));
			holder.leechs.setText(jsonObject.getString("leechs"));

			if (jsonObject.has("date")) {
					String date = jsonObject.getString("date");
					// A date equal to this literal is hidden, the same as a missing date key.
					if (date.equals("01.01.1970")) {
						holder.date.setVisibility(View.GONE);
					} else {
						holder.date.setVisibility(View.VISIBLE);
						holder.date.setText(date);
					}
				} else {
					holder.date.setVisibility(View.GONE);
				}
			// Rows whose id is found in the history database get the checked icon, all others the
			// plain one.
			if(TrackerHistoryDatabase.contains(jsonObject.getString("id"))) {
				holder.icon.setImageResource(R.drawable.ic_play_state_checked);
			} else {
				holder.icon.setImageResource(R.drawable.ic_play_state);
			}
		} catch (Exception e) {
		}
		return view;
	}
}
