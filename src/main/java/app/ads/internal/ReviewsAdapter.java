/*
 * Binds review entries, each a JSON object string with "date", "text", "title", "user", "count"
 * and "ava", into rows of the adapter_reviews layout. getView inflates a row only when none is
 * recycled and keeps the row's views in a ViewHolder stored as its tag. It then fills the holder
 * from the parsed entry. A malformed entry blanks its row instead of breaking the list.
 */
package app.ads.internal;

import android.app.Activity;
import android.text.Html;
import android.util.Log;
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
 * Class for show reviews client adapter
 *
 */
public class ReviewsAdapter extends ArrayAdapter<String> {
    /**
     * The activity supplies the layout inflater, the context for the preference reads and the
     * scope for Glide.
     */
    private final Activity activity;
    /**
     * This is the same array handed to the superclass; getView reads entries from it by position.
     */
    private final String[] items;

    public ReviewsAdapter(Activity activity, String[] items) {
        super(activity, R.layout.adapter_reviews, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final ReviewsAdapter.ViewHolder holder;
        View view = convertView;
        if (view == null) {
            // With a null root the attach flag has no effect, and the inflated row view itself is
            // returned.
            view = activity.getLayoutInflater().inflate(R.layout.adapter_reviews, null, true);
            ReviewsAdapter.ViewHolder viewHolder = new ReviewsAdapter.ViewHolder();
            viewHolder.userName = view.findViewById(R.id.review_user_name);
            viewHolder.date = view.findViewById(R.id.review_date);
            viewHolder.text = view.findViewById(R.id.review_text);
            viewHolder.title = view.findViewById(R.id.review_title);
            viewHolder.reviewsCount = view.findViewById(R.id.user_reviews_count);
            viewHolder.avatar = view.findViewById(R.id.review_user_avatar);

            view.setTag(viewHolder);
            holder = viewHolder;
        } else {
            holder = (ReviewsAdapter.ViewHolder) view.getTag();
        }

        final String str = items[position];

        // Text size is applied on every bind, so a recycled row picks up the current value of
        // TextSizePrefs.get.
        holder.title.setTextSize(TextSizePrefs.get(activity));
        holder.date.setTextSize(TextSizePrefs.get(activity));
        holder.text.setTextSize(TextSizePrefs.get(activity));
        holder.userName.setTextSize(TextSizePrefs.get(activity));
        holder.reviewsCount.setTextSize(TextSizePrefs.get(activity));

        try {
            JSONObject obj = new JSONObject(str);
            holder.date.setText(obj.getString("date"));
            // The review text is HTML and is rendered through Html.fromHtml; any missing key makes
            // getString throw, which sends the row to the catch.
            holder.text.setText(Html.fromHtml(obj.getString("text")));
            holder.title.setText(obj.getString("title"));
            holder.userName.setText(obj.getString("user"));
            holder.reviewsCount.setText(obj.getString("count"));
            // The avatar is hidden when ImagesDisabledPrefs.get(activity) is true. Otherwise it is loaded from the
            // "ava" URL.
            if (ImagesDisabledPrefs.get(activity)) {
                holder.avatar.setVisibility(View.GONE);

            } else if(ImagesDisabledPrefs.get(activity)){
                holder.avatar.setVisibility(View.GONE);

            } else {

                // Glide crops the avatar to a circle and shows noavatar until the image arrives.
                Glide.with(activity).load(obj.getString("ava")).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.noavatar).into(holder.avatar);

            }

        } catch (Exception e) {
            Log.e("adapter", e.getMessage());
            holder.date.setText("");
            holder.text.setText("");
            holder.title.setText("");
            holder.userName.setText("");
            holder.reviewsCount.setText("");
            // Clearing first cancels any load still pending on this recycled ImageView, so an
            // earlier entry's avatar cannot land on top of the placeholder set next.
            Glide.with(activity).clear(holder.avatar);
            holder.avatar.setImageResource(R.drawable.noavatar);
        }

        return view;
    }

    /**
     * Views of one row, looked up once at inflation and reused on every later bind of that row.
     */
    static class ViewHolder {
        public TextView date;
        public TextView text;
        public TextView title;
        public TextView userName;
        public TextView reviewsCount;
        public ImageView avatar;
    }
}
