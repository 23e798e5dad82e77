/*
 * Binds an array of per-torrent JSON strings to list rows. Each row parses its own string, then
 * fills in the HTML-decoded title, size, seeds, leechers, date and source service. Parts whose
 * values mark them as absent are hidden, and a viewed icon appears when TrackerHistoryDatabase
 * holds the item's id. Text size comes from TextSizePrefs, and on a TV running Android 6.0 or
 * later the text views also take AppCompat and Material text appearances. Rows are recycled, and a
 * ViewHolder stored in each row's tag avoids repeated view lookups.
 */
package app.ads.internal;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class TorrentsApiAdapter extends ArrayAdapter<String>
{

    /**
     * The activity provides the layout inflater and is the context for TextSizePrefs and TvMode.
     */
    private final Activity b;
    /**
     * This is the same array handed to the superclass; getView indexes it directly by position.
     */
    private final String[] c;

    public TorrentsApiAdapter(Activity context, String[] items)
    {
        super(context, R.layout.adapter_torrents_api, items);
        this.b = context;
        this.c = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View rowView = convertView;
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view. The holder is stored as the
        // row's tag, so a reused row goes straight to the else branch.
        if (rowView == null)   {
            LayoutInflater inflater = b.getLayoutInflater();
            rowView = inflater.inflate(R.layout.adapter_torrents_api, null, true);
            holder = new ViewHolder();
            holder.a = rowView.findViewById(R.id.torrent_api_item_title);
            holder.b = rowView.findViewById(R.id.torrent_api_item_size);
            holder.c = rowView.findViewById(R.id.torrent_api_item_seeds);
            holder.d = rowView.findViewById(R.id.torrent_api_item_leachs);
            holder.e = rowView.findViewById(R.id.torrent_api_item_date);
            holder.f = rowView.findViewById(R.id.torrent_api_item_service);
            holder.g = rowView.findViewById(R.id.torrent_api_viewed_icon);
            holder.h = rowView.findViewById(R.id.torrent_api_service_date_view);
            holder.i = rowView.findViewById(R.id.torrent_api_seeds_view);
            holder.j = rowView.findViewById(R.id.torrent_api_leechs_view);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        String torrentJson = c[position];
        holder.e.setTextSize(TextSizePrefs.get(b));
        holder.a.setTextSize(TextSizePrefs.get(b));
        holder.b.setTextSize(TextSizePrefs.get(b));
        holder.c.setTextSize(TextSizePrefs.get(b));
        holder.d.setTextSize(TextSizePrefs.get(b));
        holder.e.setTextSize(TextSizePrefs.get(b));
        holder.f.setTextSize(TextSizePrefs.get(b));
        // These flags record whether a service name or a date was shown. Together they decide
        // whether the shared container h is visible.
        boolean serviceAdded = false;
        boolean dateAdded = false;
        try{
            if(TvMode.isTv(b) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                androidx.core.widget.TextViewCompat.setTextAppearance(holder.a, R.style.TextAppearance_AppCompat_Title);
                androidx.core.widget.TextViewCompat.setTextAppearance(holder.f, R.style.TextAppearance_MaterialComponents_Subtitle1);
                androidx.core.widget.TextViewCompat.setTextAppearance(holder.c, R.style.TextAppearance_MaterialComponents_Subtitle1);
                androidx.core.widget.TextViewCompat.setTextAppearance(holder.d, R.style.TextAppearance_MaterialComponents_Subtitle1);
                androidx.core.widget.TextViewCompat.setTextAppearance(holder.b, R.style.TextAppearance_MaterialComponents_Subtitle1);
                androidx.core.widget.TextViewCompat.setTextAppearance(holder.e, R.style.TextAppearance_MaterialComponents_Subtitle1);
            }
            // Bad JSON or a missing required key ("title", "size", "seeds", "leechs" or "id")
            // throws into the empty catch below. Binding then stops at that step.
            JSONObject jsonObject = new JSONObject(torrentJson);
            holder.a.setText(Html.fromHtml(jsonObject.getString("title")));
            holder.b.setText(jsonObject.getString("size"));
            // A value of "-1" hides the whole seeds group. Visibility is set in both branches
            // because a recycled row may carry the previous item's state.
            if(jsonObject.getString("seeds").equals("-1")) holder.i.setVisibility(View.GONE);
            else {
                holder.c.setText(jsonObject.getString("seeds"));
                holder.i.setVisibility(View.VISIBLE);
            }
            if(jsonObject.getString("leechs").equals("-1")) holder.j.setVisibility(View.GONE);
            else {
                holder.d.setText(jsonObject.getString("leechs"));
                holder.j.setVisibility(View.VISIBLE);
            }
            if(jsonObject.has("date")) {
                String date = jsonObject.getString("date");
                // The text "01.01.1970" is treated as no date and hidden, in the same way as a
                // missing "date" key.
                if (date.equals("01.01.1970")) {
                    holder.e.setVisibility(View.GONE);
                } else {
                    holder.e.setVisibility(View.VISIBLE);
                    holder.e.setText(date);
                    dateAdded = true;
                }
            } else {
                holder.e.setVisibility(View.GONE);
            }
            if(jsonObject.has("service")) {
                String serviceName = jsonObject.getString("service");
                // A service name is cut at its first dot, so "rutracker.org" becomes "rutracker".
                // A name that starts with a dot becomes empty and is not shown.
                if(serviceName.contains(".")) {
                    try{ serviceName = serviceName.substring(0, serviceName.indexOf(".")); } catch(Exception ig){}
                }
                if(serviceName.length() > 0) {
                    holder.f.setText(serviceName);
                    serviceAdded = true;
                }
            }
            // The service text is cleared when nothing was set, so a recycled row does not show
            // the previous item's service.
            if(!serviceAdded) holder.f.setText("");
            if(serviceAdded | dateAdded) holder.h.setVisibility(View.VISIBLE);
            else holder.h.setVisibility(View.GONE);
            // The icon is shown only when TrackerHistoryDatabase.contains accepts this item's id.
            if(TrackerHistoryDatabase.contains(jsonObject.getString("id")))
                holder.g.setVisibility(View.VISIBLE);
            else
                holder.g.setVisibility(View.GONE);
        } catch (Exception e){
        }
        return rowView;
    }

    /**
     * From the lookups in getView: a to f are the title, size, seeds, leechers, date and service
     * texts. g is the viewed icon, h holds service and date, i wraps seeds and j wraps leechers.
     */
    static class ViewHolder {
        public TextView a;
        public TextView b;
        public TextView c;
        public TextView d;
        public TextView e, f;
        public LinearLayout h, i, j;
        public ImageView g;
    }
}
