/*
 * Turns an array of JSON comment strings into rows inflated from adapter_comments, reusing
 * recycled rows through a ViewHolder in the view tag. At each bind getView parses the item and
 * fills the name, the date and the HTML-rendered text. It shows a circle-cropped avatar through
 * Glide only when images are enabled and an avatar address exists. An item that fails to parse is
 * shown as raw text instead.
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
import com.bumptech.glide.request.RequestOptions;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Comments list adapter (Filmix and HDrezka): each item is a JSON string with name, date,
 * text (HTML) and avatar.
 */
public class CommentsAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final String[] items;

    static class ViewHolder {
        public ImageView avatar;
        public TextView name;
        public TextView date;
        public TextView text;
    }

    public CommentsAdapter(Activity activity, String[] items) {
        super(activity, R.layout.adapter_comments, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.adapter_comments, null, true);
            holder = new ViewHolder();
            holder.avatar = view.findViewById(R.id.review_user_avatar);
            holder.name = view.findViewById(R.id.review_user_name);
            holder.date = view.findViewById(R.id.review_date);
            holder.text = view.findViewById(R.id.review_text);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        try {
            // Parsing happens on every bind with nothing cached, so scrolling parses each visible
            // item again.
            JSONObject comment = new JSONObject(items[position]);
            // optString gives "" for a missing key, so absent fields show blank instead of
            // throwing.
            holder.name.setText(comment.optString("name"));
            holder.date.setText(comment.optString("date"));
            holder.text.setText(Html.fromHtml(comment.optString("text")));
            String avatar = comment.optString("avatar");
            // A missing avatar key gives "", of length 0, which hides the image.
            if (ImagesDisabledPrefs.get(activity) || avatar.length() == 0) {
                holder.avatar.setVisibility(View.GONE);
            } else {
                holder.avatar.setVisibility(View.VISIBLE);
                Glide.with(activity).load(avatar).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.noavatar).into(holder.avatar);
            }
        } catch (Exception e) {
            // If an item is not JSON, for example "hello", the raw string is shown as the comment
            // text.
            holder.text.setText(items[position]);
        }
        return view;
    }
}
