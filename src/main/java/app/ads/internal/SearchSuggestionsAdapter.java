/*
 * Builds each suggestion row from its JSON string, reusing a recycled row when one is given. When
 * the string does not parse, the raw string is shown as the title instead. The trimmed query is
 * matched without regard to case, and only its first occurrence is bolded. The line under the
 * title and the poster are each shown or hidden on every bind.
 */
package app.ads.internal;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Search suggestions under the search field. Each row is a JSON string with "title", "cat" (a
 * line under the title, may be empty) and "img" (poster address; "/" for history rows, which show
 * no poster). The typed text is shown bold inside the title.
 */
public class SearchSuggestionsAdapter extends BaseAdapter {
    private final Activity activity;
    private final String[] rows;
    private final String query;

    public SearchSuggestionsAdapter(Activity activity, String[] rows, CharSequence query) {
        this.activity = activity;
        // A null array becomes an empty one, so getCount returns 0 instead of throwing.
        this.rows = rows == null ? new String[0] : rows;
        // Trimmed once here, so "  mat " is matched as "mat".
        this.query = query == null ? "" : query.toString().trim();
    }

    @Override
    public int getCount() {
        return rows.length;
    }

    @Override
    public Object getItem(int position) {
        return rows[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.adapter_search_suggest, parent, false);
        }
        TextView title = view.findViewById(android.R.id.text1);
        TextView cat = view.findViewById(android.R.id.text2);
        ImageView poster = view.findViewById(android.R.id.icon);
        // These defaults stay in place when the row is not JSON: the whole string becomes the
        // title, with no category line and no poster.
        String titleText = rows[position];
        String catText = "";
        String img = "/";
        try {
            JSONObject row = new JSONObject(rows[position]);
            titleText = row.optString("title", "");
            catText = row.optString("cat", "");
            img = row.optString("img", "/");
        } catch (Exception ignored) {
        }
        SpannableString spannable = new SpannableString(titleText);
        if (query.length() > 0) {
            // Both sides are lowercased, so the query "mat" in "The Matrix" matches at index 4,
            // and indexes 4 to 7 (exclusive) are set bold.
            int start = titleText.toLowerCase().indexOf(query.toLowerCase());
            if (start >= 0) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        title.setText(spannable);
        cat.setText(catText);
        // Visibility is set both ways because a recycled row may still carry another row's state.
        cat.setVisibility(catText.length() > 0 ? View.VISIBLE : View.GONE);
        // The "/" of history rows, and any value not starting with http, hide the poster instead
        // of loading it.
        if (img.length() > 1 && img.startsWith("http")) {
            poster.setVisibility(View.VISIBLE);
            Glide.with(activity).load(img).placeholder(R.drawable.null_poster).into(poster);
        } else {
            poster.setVisibility(View.GONE);
        }
        return view;
    }
}
