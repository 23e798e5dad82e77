/*
 * Notification settings screen: a switch turns notifications on or off, and a list dialog picks
 * the sync interval. The interval is stored in minutes (15, 30, 60, 120, 240 or 480) in
 * NotificationsTimePrefs. It is shown as the label at the matching index of R.array.sync_times.
 */
package net.pellato.Views.Settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.NotificationPrefs;
import app.ads.internal.NotificationsScheduler;
import app.ads.internal.NotificationsTimePrefs;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.dalsanix.khd.apq.R;

public class settings_5 extends AppCompatActivity {
    @Override
    public boolean onSupportNavigateUp() {
        // finish closes the screen, and the superclass result is still returned to the action bar.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the layout inflates with the chosen theme. Any other
        // stored value keeps the manifest theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_5);
        setTitle(R.string.settings);

        getSupportActionBar().setSubtitle(R.string.notifications_subtitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView syncTimeView = findViewById(R.id.sync_time);
        String[] syncTimesArray = getResources().getStringArray(R.array.sync_times);
        // Maps stored minutes to a label index, from 15 at 0 up to 480 at 5. Any other value
        // leaves the layout's text in place.
        switch (NotificationsTimePrefs.get(this)) {
            case 15: syncTimeView.setText(syncTimesArray[0]); break;
            case 30: syncTimeView.setText(syncTimesArray[1]); break;
            case 60: syncTimeView.setText(syncTimesArray[2]); break;
            case 120: syncTimeView.setText(syncTimesArray[3]); break;
            case 240: syncTimeView.setText(syncTimesArray[4]); break;
            case 480: syncTimeView.setText(syncTimesArray[5]); break;
        }

        Switch notificationsSwitch = findViewById(R.id.notifications_enable_btn);
        // Each toggle stores the new state, then starts or stops the scheduled sync to match it.
        notificationsSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            NotificationPrefs.set(settings_5.this, isChecked);
            if (isChecked)
                NotificationsScheduler.schedule(settings_5.this);
            else
                NotificationsScheduler.cancel(settings_5.this);
        });

        // If the stored state differs from the layout's initial state, this fires the listener.
        // The value is then stored again and NotificationsScheduler.schedule or NotificationsScheduler.cancel runs on every start.
        notificationsSwitch.setChecked(NotificationPrefs.get(this));
    }

    public void on_sync_time_clicked(View iv) {
        // The list callback receives the tapped position as which. The dismiss listener then
        // rereads the stored minutes to refresh the label.
        new MaterialDialog.Builder(this).title(R.string.sync_time).items(R.array.sync_times).itemsCallback((MaterialDialog dialog, View v, int which, CharSequence text) -> {
            // sync interval in minutes, in the order of R.array.sync_times
            switch (which) {
                case 0: NotificationsTimePrefs.set(settings_5.this, 15); break;
                case 1: NotificationsTimePrefs.set(settings_5.this, 30); break;
                case 2: NotificationsTimePrefs.set(settings_5.this, 60); break;
                case 3: NotificationsTimePrefs.set(settings_5.this, 120); break;
                case 4: NotificationsTimePrefs.set(settings_5.this, 240); break;
                case 5: NotificationsTimePrefs.set(settings_5.this, 480); break;
                // Positions beyond 5 fall back to 15 minutes.
                default: NotificationsTimePrefs.set(settings_5.this, 15); break;
            }
            // Only while notifications are on: NotificationsScheduler.cancel then NotificationsScheduler.schedule, in that order, after the new
            // interval has been stored.
            if (NotificationPrefs.get(settings_5.this)) {
                NotificationsScheduler.cancel(settings_5.this);
                NotificationsScheduler.schedule(settings_5.this);
            }
        }).dismissListener(dialog -> {
            // Runs on any dismissal, with or without a choice, so the label follows whatever is
            // stored. It uses the same mapping as onCreate.
            TextView syncTimeView = findViewById(R.id.sync_time);
            String[] syncTimesArray = getResources().getStringArray(R.array.sync_times);
            switch (NotificationsTimePrefs.get(settings_5.this)) {
                case 15: syncTimeView.setText(syncTimesArray[0]); break;
                case 30: syncTimeView.setText(syncTimesArray[1]); break;
                case 60: syncTimeView.setText(syncTimesArray[2]); break;
                case 120: syncTimeView.setText(syncTimesArray[3]); break;
                case 240: syncTimeView.setText(syncTimesArray[4]); break;
                case 480: syncTimeView.setText(syncTimesArray[5]); break;
            }
        }).show();
    }
}
