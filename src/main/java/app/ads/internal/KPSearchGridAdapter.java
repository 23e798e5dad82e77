package app.ads.internal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Grid of KPSearch results (the grid twin of FilmListAdapter). Each item is the JSON of one film with
 * "title_ru", "kinopoisk_id" and "material_data.kinopoisk_rating"; the poster comes from the
 * same Kinopoisk image address FilmListAdapter uses.
 */
public class KPSearchGridAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final String[] items;

    public KPSearchGridAdapter(Activity activity, String[] items) {
        super(activity, R.layout.adapter_kp_grid, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = activity.getLayoutInflater().inflate(R.layout.adapter_kp_grid, parent, false);
        }
        kpCard(activity, view, items[position]);
        return view;
    }

    /** Binds one film card; KPFilmRowAdapter shows the same card in its rows. */
    static void kpCard(Activity activity, View view, String item) {
        TextView title = view.findViewById(R.id.item_title);
        TextView rating = view.findViewById(R.id.item_qualty);
        ImageView poster = view.findViewById(R.id.item_poster);
        title.setTextSize(TextSizePrefs.get(activity));
        try {
            JSONObject film = new JSONObject(item);
            title.setText(film.optString("title_ru", ""));
            String value = "0.0";
            if (film.has("material_data")) {
                value = film.getJSONObject("material_data").optString("kinopoisk_rating", "0.0").replace("null", "0.0");
            }
            rating.setText(value);
            Glide.with(activity).load(String.format("https://st.kp.yandex.nes/images/film_iphone/iphone360_%s.jpg", film.getString("kinopoisk_id"))).placeholder(R.drawable.null_poster).into(poster);
        } catch (Exception e) {
            title.setText("");
            rating.setText("");
        }
    }
}
