/*
 * Top-level settings hub: a list whose positions open the section screens, plus an options menu
 * that exports, imports or resets the "Global" SharedPreferences. Export serializes all
 * preferences except two hash keys into one file on external storage. Import reads that file back
 * through a class-restricted ObjectInputStream, replaces all preferences in one commit and, on
 * success, relaunches the app. Reset clears the same preferences and relaunches. Relaunching means
 * a fresh task from the launch intent followed by System.exit, so every screen rereads
 * preferences, including the theme each onCreate applies before super.onCreate.
 */
package net.pellato.Views;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.filmix.Views.Others.AccountSettings;
import com.pellato.filmix.Views.Others.KidsControlSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Map;

import net.pellato.Views.Settings.settings_1;
import net.pellato.Views.Settings.settings_2;
import net.pellato.Views.Settings.settings_3;
import net.pellato.Views.Settings.settings_4;
import net.pellato.Views.Settings.settings_5;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.dalsanix.khd.apq.R;

import ua.valnono.FxDiagnosis;
import ua.valnono.RezkaDiagnosis;

public class new_settings extends AppCompatActivity {

    /**
     * Writes every "Global" preference except the two hash keys to PellaTo/Backup/PellaTo_Backup.khd
     * on external storage as one serialized Map. Returns false on any exception and shows no
     * message in that case.
     */
    private boolean exportBackup() {
        ObjectOutputStream output = null;
        // The folder and file name must match the ones importBackup reads; mkdirs leaves an
        // existing folder as it is.
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PellaTo/Backup");
        folder.mkdirs();
        File settings = new File(folder, "PellaTo_Backup.khd");

        try {
            // Opening the stream truncates any earlier backup before the map is written.
            output = new ObjectOutputStream(new FileOutputStream(settings));
            SharedPreferences pref = getSharedPreferences("Global", MODE_PRIVATE);
            Map<String, ?> all = pref.getAll();

            // Session hashes are kept out of the backup.
            if (all.containsKey("filmix_hash")) {
                all.remove("filmix_hash");
                Log.e("filmix_hash", "founded_removed");
            }

            if (all.containsKey("system_hash")) {
                all.remove("system_hash");
                Log.e("system_hash", "founded_removed");
            }

            // The whole map is written as a single object, so importBackup expects a Map as the
            // file's only object. Its values are the SharedPreferences types: Boolean, Float,
            // Integer, Long, String or a String set.
            output.writeObject(all);
            output.close();
            Toast.makeText(this, getString(R.string.backup_file_created), Toast.LENGTH_SHORT).show();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // The stream is already closed on success, so errors here are swallowed. The return
            // value was already chosen in the try or catch block.
            try {
                if (output != null) {
                    output.flush();
                    output.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Replaces every "Global" preference with the contents of the file written by exportBackup,
     * and returns true only if reading and committing finish without an exception. A missing file
     * shows a toast and returns false; any other failure returns false with no message.
     */
    private boolean importBackup() {

        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/PellaTo/Backup");
        File settings = new File(folder, "PellaTo_Backup.khd");

        boolean res = false;

        ObjectInputStream input = null;

        if (settings.exists()) {
            try {
                // resolveClass accepts only the listed class names and throws
                // InvalidClassException for any other class, which lands in the catch below and
                // makes the import return false. Number is listed because deserializing Integer,
                // Float or Long also resolves their superclass.
                input = new ObjectInputStream(new FileInputStream(settings)) {
                    @Override
                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                        switch (desc.getName()) {
                            case "java.util.HashMap":
                            case "java.util.HashSet":
                            case "java.lang.Boolean":
                            case "java.lang.Float":
                            case "java.lang.Integer":
                            case "java.lang.Long":
                            case "java.lang.Number":
                            case "java.lang.String":
                                return super.resolveClass(desc);
                            default:
                                throw new InvalidClassException(desc.getName(), "Unsupported class in backup");
                        }
                    }
                };
                // A file whose top object is not a Map fails this cast with a ClassCastException,
                // which is also caught below.
                Map<String, ?> entries = (Map<String, ?>) input.readObject();
                SharedPreferences.Editor prefEdit = getSharedPreferences("Global", MODE_PRIVATE).edit();
                // Clearing in the same commit means keys that are absent from the backup do not
                // survive the import.
                prefEdit.clear();
                for (Map.Entry<String, ?> entry : entries.entrySet()) {
                    Object v = entry.getValue();
                    String key = entry.getKey();

                    // Hash keys are skipped even if the file holds them, mirroring what export
                    // leaves out; combined with the clear, they end up absent after the import.
                    if (key.equals("filmix_hash") | key.equals("system_hash"))
                        continue;

                    // Only these five types are written. A HashSet value, which resolveClass does
                    // let through, matches no branch, so string-set preferences are dropped by the
                    // import.
                    if (v instanceof Boolean)
                        prefEdit.putBoolean(key, ((Boolean) v).booleanValue());
                    else if (v instanceof Float)
                        prefEdit.putFloat(key, ((Float) v).floatValue());
                    else if (v instanceof Integer)
                        prefEdit.putInt(key, ((Integer) v).intValue());
                    else if (v instanceof Long)
                        prefEdit.putLong(key, ((Long) v).longValue());
                    else if (v instanceof String)
                        prefEdit.putString(key, ((String) v));
                }

                // commit writes synchronously, so the relaunch that follows a true result sees the
                // new values.
                prefEdit.commit();
                res = true;
            } catch (Exception e) {
                res = false;
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException ex) {
                }
            }
        } else {
            // Only this missing-file case shows a message; res stays false.
            Toast.makeText(this, getString(R.string.backup_files_not_found_error), Toast.LENGTH_LONG).show();
        }

        return res;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply closes the hub.
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Uses the same theme selection as the section screens, made before super.onCreate so that
        // it takes effect.
        if (AppThemePrefs.get(new_settings.this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(new_settings.this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(new_settings.this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_settings);
        setTitle(R.string.settings);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ListView settings_view = findViewById(R.id.new_settings_list);

        settings_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions must follow the order of R.array.settings_list, which the adapter
                // below displays. Position 0 opens settings_1, whose subtitle is that array's
                // first entry, and positions 7 and 8 open the two diagnosis screens; any position
                // beyond 8 does nothing.
                switch (position) {
                    case 0:
                        Intent appearance_settings = new Intent(new_settings.this, settings_1.class);
                        new_settings.this.startActivity(appearance_settings);
                        break;
                    case 1:
                        Intent playback_settings = new Intent(new_settings.this, settings_2.class);
                        new_settings.this.startActivity(playback_settings);
                        break;
                    case 2:
                        Intent search_settings = new Intent(new_settings.this, settings_3.class);
                        new_settings.this.startActivity(search_settings);
                        break;
                    case 3:
                        Intent services_settings = new Intent(new_settings.this, settings_4.class);
                        new_settings.this.startActivity(services_settings);
                        break;
                    case 4:
                        Intent account_settings = new Intent(new_settings.this, AccountSettings.class);
                        new_settings.this.startActivity(account_settings);
                        break;
                    case 5:
                        Intent dr_settings = new Intent(new_settings.this, settings_5.class);
                        new_settings.this.startActivity(dr_settings);
                        break;
                    case 6:
                        Intent kids_settings = new Intent(new_settings.this, KidsControlSettings.class);
                        new_settings.this.startActivity(kids_settings);
                        break;
                    case 7:
                        Intent diagnosis_settings = new Intent(new_settings.this, RezkaDiagnosis.class);
                        new_settings.this.startActivity(diagnosis_settings);
                        break;
                    case 8:
                        Intent filmix_diagnosis_settings = new Intent(new_settings.this, FxDiagnosis.class);
                        new_settings.this.startActivity(filmix_diagnosis_settings);
                        break;
                }
            }
        });

        // The list text comes only from the resource array, so adding an entry there also needs a
        // matching case in the click listener above.
        String[] listItems = getResources().getStringArray(R.array.settings_list);
        settings_view.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listItems));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Export runs at once without confirmation, while import and reset ask first because they
        // overwrite or erase preferences and restart the app.
        if (id == R.id.export_settings) {
            exportBackup();
        }

        if (id == R.id.import_settings) {
            new MaterialDialog.Builder(this)
                    .content(R.string.settings_import_text)
                    .positiveText(R.string.yes)
                    .negativeText(R.string.no)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                            // The app restarts only when importBackup returns true. On failure
                            // this screen stays open with the preferences unchanged, since every
                            // exception in importBackup occurs before its commit.
                            if (importBackup()) {
                                Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(mStartActivity);
                                finish();
                                System.exit(0);
                            }
                        }
                    })
                    .show();
        }

        if (id == R.id.reset_settings) {
            new MaterialDialog.Builder(this)
                    .content(R.string.new_settings_clear_all_settings)
                    .positiveText(R.string.yes)
                    .negativeText(R.string.no)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                            // Clears every "Global" key, including the two hash keys that backups
                            // never hold, then relaunches so all screens start from defaults.
                            getSharedPreferences("Global", MODE_PRIVATE).edit().clear().commit();
                            Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(mStartActivity);
                            finish();
                            System.exit(0);
                        }
                    })
                    .show();
        }

        // Every item also falls through to the superclass, including the three handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner is requested on every start, including each return from a section screen.
        AdsHelper.showBanner(this);
    }
}
