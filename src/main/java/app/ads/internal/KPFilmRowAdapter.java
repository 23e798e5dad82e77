/*
 * Binds an array of film JSON strings to RecyclerView cards, using KPSearchGridAdapter.kpCard for
 * the card content, and makes each tap start the Kinopoisk activity with the film's kinopoisk_id
 * as the "id" extra.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.filmix.Views.Others.Kinopoisk;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * Horizontal row of film cards on KPMain. Each item is the JSON of one film (as in KPSearchGridAdapter); a tap
 * opens the Kinopoisk screen for its kinopoisk_id, as KPSearch does.
 */
public class KPFilmRowAdapter extends RecyclerView.Adapter<KPFilmRowAdapter.ViewHolder> {
    private final Activity activity;
    private final String[] items;

    public KPFilmRowAdapter(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Holds no view references, because kpCard finds its views through itemView on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(activity.getLayoutInflater().inflate(R.layout.adapter_kp_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the anonymous click listener can capture this row's JSON.
        final String item = items[position];
        KPSearchGridAdapter.kpCard(activity, holder.itemView, item);
        // Every bind sets a new listener, so a recycled card opens the film it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(activity, Kinopoisk.class);
                    // A missing or unparseable kinopoisk_id throws, and the exception is
                    // swallowed, so the tap does nothing.
                    intent.putExtra("id", new JSONObject(item).getString("kinopoisk_id"));
                    activity.startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array gives zero rows.
        return items == null ? 0 : items.length;
    }
}
