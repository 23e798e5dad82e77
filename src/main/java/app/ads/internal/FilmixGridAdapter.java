/*
 * Shows a grid of catalogue items, each given as a JSON string, binding a title, poster, quality
 * label, favourite badge and status badge into a recycled cell. getView reuses cells through a
 * ViewHolder kept in the view's tag, then parses the item and sets each widget. Display
 * preferences such as text size, image and rating toggles are read again on every bind. A parse
 * error or missing key blanks the cell and shows the placeholder poster instead of failing the
 * list.
 */
package app.ads.internal;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pellato.global.helpers.Library;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class FilmixGridAdapter extends ArrayAdapter<String> {
    /**
     * The same items array backs both ArrayAdapter, which takes the item count from it, and
     * getView, which indexes it directly.
     */
    public FilmixGridAdapter(Activity context, String[] items) {
        super(context, R.layout.adapter_grid_filmix_items_lsit, items);
        this.activity = context;
        this.items = items;
    }

    private final Activity activity;
    private final String[] items;

    static class ViewHolder {
        public TextView title;
        public ImageView poster;
        public TextView quality;
        public TextView serialStatus;
        public LinearLayout serialStatusContainer;
        public RelativeLayout likeContainer;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            // With a null parent, attachToRoot has no effect and the root layout params from the
            // XML are not applied.
            view = layoutInflater.inflate(R.layout.adapter_grid_filmix_items_lsit, null, true);
            viewHolder = new ViewHolder();
            viewHolder.poster = (ImageView) view.findViewById(R.id.grid_items_image);
            viewHolder.quality = (TextView) view.findViewById(R.id.grid_items_quality);
            viewHolder.title = (TextView) view.findViewById(R.id.grid_items_title);
            viewHolder.serialStatus = (TextView) view.findViewById(R.id.items_serial_status_txt);
            viewHolder.serialStatusContainer = (LinearLayout) view.findViewById(R.id.items_serial_status);
            viewHolder.likeContainer = (RelativeLayout) view.findViewById(R.id.grid_items_like);
            // Caching the children in the tag lets the reuse branch skip findViewById; the tag
            // must stay a ViewHolder for the cast below to work.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        String currentItem = items[position];

        // Visibility is set on both branches because a recycled cell keeps whatever the previous
        // item left.
        if (QualityUtils.isQualityVisible(activity)) {
            viewHolder.quality.setVisibility(View.VISIBLE);
        } else {
            viewHolder.quality.setVisibility(View.GONE);
        }


        //Применение размера текста title и Квалити
        viewHolder.title.setTextSize(TextSizePrefs.get(activity));
        viewHolder.serialStatus.setTextSize(TextSizePrefs.get(activity));
        viewHolder.quality.setTextSize(TextSizePrefs.get(activity));
        try {
            JSONObject item = new JSONObject(currentItem);

            // A missing key throws JSONException here and below. The catch logs it and clears the
            // row so that no previous item's values remain.
            String _fav_id = "f_" + item.getString("id");
            //Значок в - веб
            if (pe3.a(activity)) {
                if (item.getBoolean("favorited")) {
                    viewHolder.likeContainer.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.likeContainer.setVisibility(View.GONE);
                }
            }
            //значки в БД
            else {
                if (FavouritesDatabase.contains(_fav_id))
                    viewHolder.likeContainer.setVisibility(View.VISIBLE);
                else viewHolder.likeContainer.setVisibility(View.GONE);
            }
            viewHolder.title.setText(item.getString("title"));
            String _poster = Library.passThrough(item.getString("poster"), activity);

            if (ImagesDisabledPrefs.get(activity)) {
                viewHolder.poster.setVisibility(View.GONE);
            } else {
                // Glide shows null_poster while loading and drops any earlier request on this
                // recycled ImageView.
                Glide
                        .with(activity)
                        .load(_poster)
                        .placeholder(R.drawable.null_poster)
                        .into(viewHolder.poster);
            }
            // Strips every character outside the bracket class, which keeps all ASCII letters; "HD
            // 1080" becomes "HD" because the space and the digits 1, 0 and 8 are not in the class.
            viewHolder.quality.setText(item.getString("quality").replaceAll("[^A-Za-z-4k]", ""));
            // isNull is true both when serial_stats is missing and when it is JSON null, so either
            // case takes the rating path.
            if (item.isNull("serial_stats")) {
                //Отображение оценки
                if (RatingUtils.isRatingEnabled(activity)) {
                    String rating = item.getString("rating");
                    viewHolder.serialStatus.setText(rating);
                    // A rating starting with a minus sign gets the red background and anything
                    // else gets green, so "-3" is red and "7" is green.
                    if (rating.startsWith("-"))
                        viewHolder.serialStatusContainer.setBackgroundResource(R.drawable.filmix_profile_quality_bg_red);
                    else
                        viewHolder.serialStatusContainer.setBackgroundResource(R.drawable.filmix_profile_quality_bg_green);
                    viewHolder.serialStatusContainer.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.serialStatusContainer.setVisibility(View.GONE);
                }
            } else {
                JSONObject serial = item.getJSONObject("serial_stats");
                // Status "1" shows the last episode; any other status falls through to the rating
                // branch below.
                if (serial.getString("status").equals("1")) {
                    viewHolder.serialStatusContainer.setBackgroundResource(R.drawable.filmix_profile_quality_bg_green);
                    // A missing last_episode object throws and the catch blanks the cell; an
                    // object without episode only hides the badge.
                    if (item.getJSONObject("last_episode").has("episode")) {
                        // Episode 5 of season 2 gives "5 серия (x2)".
                        String status_text = String.format(
                                "%s серия (x%s)",
                                item.getJSONObject("last_episode").getString("episode"),
                                item.getJSONObject("last_episode").getString("season")
                        );
                        viewHolder.serialStatus.setText(status_text);
                        viewHolder.serialStatusContainer.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.serialStatus.setText("");
                        viewHolder.serialStatusContainer.setVisibility(View.GONE);
                    }
                }
                //Отображение оценки
                else if (RatingUtils.isRatingEnabled(activity)) {
                    String rating = item.getString("rating");
                    viewHolder.serialStatus.setText(rating);
                    if (rating.startsWith("-"))
                        viewHolder.serialStatusContainer.setBackgroundResource(R.drawable.filmix_profile_quality_bg_red);
                    else
                        viewHolder.serialStatusContainer.setBackgroundResource(R.drawable.filmix_profile_quality_bg_green);
                    viewHolder.serialStatusContainer.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.serialStatusContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            Log.e("ERRORO", ex.getMessage() + " / ");
            viewHolder.title.setText("");
            viewHolder.quality.setText("");
            viewHolder.serialStatus.setText("");
            viewHolder.serialStatusContainer.setVisibility(View.GONE);
            viewHolder.likeContainer.setVisibility(View.GONE);
            Glide.with(activity).load(R.drawable.null_poster).into(viewHolder.poster);
        }
        return view;
    }

}
