/*
 * Runs the playback settings screen: it applies the stored theme, loads each preference into its
 * switch, text view, radio group or spinner, and attaches listeners that write a new choice back
 * to the same preference class as soon as it changes. The player spinner and its listener share
 * the static playerNames list, and the cast-player spinner is rebuilt from CastPlayers.installed
 * on every look-up. onStart refreshes the ad banner and the enabled-services summary each time the
 * screen becomes visible. The remaining public methods take the clicked View and update a
 * preference or open ServicesSetting.
 */
package net.pellato.Views.Settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.CastPlayers;
import app.ads.internal.DefaultQualityPrefs;
import app.ads.internal.DefaultSourcePrefs;
import app.ads.internal.MoonwalkSourcePrefs;
import app.ads.internal.PlayerAppPrefs;
import app.ads.internal.PlayerAutoSkipPrefs;
import app.ads.internal.PlaylistDisablerPrefs;
import app.ads.internal.ServicesDisablerPrefs;
import app.ads.internal.StreamFormatPrefs;
import app.ads.internal.TrailerServicePrefs;
import app.ads.internal.VideoPlayerPrefs;
import app.ads.internal.VideoPlayers;
import com.afollestad.materialdialogs.MaterialDialog;

import com.pellato.filmix.Views.Others.ServicesSetting;

import java.util.ArrayList;

import ru.dalsanix.khd.apq.R;

public class settings_3 extends AppCompatActivity {
    /**
     * Holds the services summary view so that onStart, which has no other reference to it, can
     * rewrite its text after ServicesSetting closes.
     */
    TextView enabledServicesView;
    /**
     * Static and shared with the player spinner listener, which maps a selected position back to a
     * name, so it must be the same list the adapter was built from.
     */
    private static ArrayList<String> playerNames;
    Spinner playerSpinner;
    Spinner qualitySpinner;
    Spinner castPlayerSpinner;
    Spinner trailerServiceSpinner;
    Spinner sourcesSpinner;

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen and returns to the previous one; returning true reports the Up action
        // as handled.
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme must be set before super.onCreate and setContentView so the layout inflates
        // with it. White and Dark match by substring, Black only as a whole word in any case, and
        // a value matching none keeps the default theme.
        if(AppThemePrefs.get(this).contains("White")) {
            this.setTheme(R.style.AppTheme);
        }
        else if(AppThemePrefs.get(this).contains("Dark")) {
            this.setTheme(R.style.AppDarkTheme_actionBar);
        }
        else if(AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            this.setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_3);

        getSupportActionBar().setTitle(getResources().getStringArray(R.array.settings_list)[2]);
        setTitle(R.string.settings);

        SwitchCompat mxVlcSkipSwitch = findViewById(R.id.playlist_disabler);
        mxVlcSkipSwitch.setChecked(PlaylistDisablerPrefs.get(this));

        enabledServicesView = findViewById(R.id.enabled_services);

        SwitchCompat servicesDisablerSwitch = findViewById(R.id.services_disabler);
        servicesDisablerSwitch.setChecked(ServicesDisablerPrefs.get(this));

        // The list is replaced straight away by VideoPlayers.names, so the adapter and the
        // listener both see that returned list.
        playerNames = new ArrayList<>();
        playerNames = VideoPlayers.names(this);

        TextView mxVlcSkipView = findViewById(R.id.auto_skip_player_sec);
        // The stored value "0" means auto-skip is off; any other value is shown as seconds, so
        // "10" displays as "10 сек.".
        if(PlayerAutoSkipPrefs.get(this).equals("0")) {
            mxVlcSkipView.setText(R.string.disabled);
        } else {
            mxVlcSkipView.setText(String.format("%s сек.", PlayerAutoSkipPrefs.get(this)));
        }


        RadioGroup formatRadio = findViewById(R.id.video_format_radio);
        // The radio group and the spinner below both write the same stream-format preference. Any
        // choice other than mp4 is saved as hls.
        formatRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.video_mp4) {
                    StreamFormatPrefs.set(settings_3.this, "mp4");
                } else {
                    StreamFormatPrefs.set(settings_3.this, "hls");
                }
            }
        });
        Spinner formatSpinner = findViewById(R.id.video_format_spinner);
        formatSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position == 0) {
                    StreamFormatPrefs.set(settings_3.this, "mp4");
                } else {
                    StreamFormatPrefs.set(settings_3.this, "hls");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Any stored value other than "mp4" selects hls in both widgets. The listeners are already
        // attached, so these calls write the same value back.
        if(StreamFormatPrefs.get(this).equals("mp4")) {
            formatRadio.check(R.id.video_mp4);
            formatSpinner.setSelection(0);
        } else {
            formatRadio.check(R.id.video_hls);
            formatSpinner.setSelection(1);
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, playerNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        playerSpinner = findViewById(R.id.new_s_player);
        playerSpinner.setAdapter(adapter);
        // chosenPosition supplies the index of the saved player within playerNames, so the spinner
        // opens on the current choice.
        playerSpinner.setSelection(VideoPlayers.chosenPosition(playerNames, this).intValue());
        playerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String playerName = playerNames.get(i);
                VideoPlayerPrefs.set(settings_3.this, playerName);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sourcesSpinner = findViewById(R.id.new_s_sources);
        // The listener below reads names from R.array.new_video_sources by position, so these
        // cases must follow that array's order, for example "Filmix" at 7. A stored name that
        // matches no case leaves the spinner where it is.
        switch (DefaultSourcePrefs.get(this)){
            case "Всегда спрашивать":
                sourcesSpinner.setSelection(0);
                break;
            case "Alloha":
                sourcesSpinner.setSelection(1);
                break;
            case "Anidub":
                sourcesSpinner.setSelection(2);
                break;
            case "Animedia":
                sourcesSpinner.setSelection(3);
                break;
            case "Animevost":
                sourcesSpinner.setSelection(4);
                break;
            case "Cdnmovies":
                sourcesSpinner.setSelection(5);
                break;
            case "FanSerials":
                sourcesSpinner.setSelection(6);
                break;
            case "Filmix":
                sourcesSpinner.setSelection(7);
                break;
            case "FilmixEx":
                sourcesSpinner.setSelection(8);
                break;
            case "Kinobase":
                sourcesSpinner.setSelection(9);
                break;
            case "Kinopub":
                sourcesSpinner.setSelection(10);
                break;
            case "Kinotochka":
                sourcesSpinner.setSelection(11);
                break;
            case "Kodik":
                sourcesSpinner.setSelection(12);
                break;
            case "Makrohd":
                sourcesSpinner.setSelection(13);
                break;
            case "Namba":
                sourcesSpinner.setSelection(14);
                break;
            case "Rezka":
                sourcesSpinner.setSelection(15);
                break;
            case "Seasonvar":
                sourcesSpinner.setSelection(16);
                break;
            case "Tortuga":
                sourcesSpinner.setSelection(17);
                break;
            case "Videocdn":
                sourcesSpinner.setSelection(18);
                break;
            case "Zombie":
                sourcesSpinner.setSelection(19);
                break;
            case "Zona":
                sourcesSpinner.setSelection(20);
                break;
        }
        sourcesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String sourceName = getResources().getStringArray(R.array.new_video_sources)[i];
                DefaultSourcePrefs.set(settings_3.this, sourceName);
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        qualitySpinner = findViewById(R.id.new_qualtys);
        // The quality is stored as the decimal text of a position. Non-numeric text makes parseInt
        // throw a NumberFormatException here.
        qualitySpinner.setSelection(Integer.parseInt(DefaultQualityPrefs.get(this)));
        qualitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Saves the selected item id as text so that parseInt above can read it back, for
                // example id 2 is saved as "2".
                String QualityValue = Long.toString(qualitySpinner.getSelectedItemId());
                DefaultQualityPrefs.set(settings_3.this, QualityValue);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        trailerServiceSpinner = findViewById(R.id.new_trailer_service);
        // The trailer service is stored as the plain spinner position and read back the same way.
        trailerServiceSpinner.setSelection(TrailerServicePrefs.get(this));

        trailerServiceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                TrailerServicePrefs.set(settings_3.this, i);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        castPlayerSpinner = findViewById(R.id.new_cast_player);

        // With no cast players installed, a single "not chosen" entry is shown, and no listener is
        // attached below, so that entry is never saved.
        if(CastPlayers.installed(this).size() < 1) {
            String[] npl = new String[1];
            npl[0] = getString(R.string.cast_player_not_choosed);
            ArrayAdapter<String> nonPlayerAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, npl);
            nonPlayerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            castPlayerSpinner.setAdapter(nonPlayerAdapter);
        } else {
            ArrayAdapter<String> castAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, CastPlayers.installed(this));
            castAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            castPlayerSpinner.setAdapter(castAdapter);
            // "no" means no cast player has been chosen. Otherwise the loop selects the entry
            // whose name equals the stored one; if a name appears twice, the last match wins.
            if(!PlayerAppPrefs.get(this).equals("no")) {
                for (int i = 0; i < CastPlayers.installed(this).size(); i++) {
                    if (PlayerAppPrefs.get(this).equals(CastPlayers.installed(this).get(i))) {
                        castPlayerSpinner.setSelection(i);
                    }
                }
            }
        }

        // The listener is attached only when real players exist, so the placeholder entry cannot
        // overwrite PlayerAppPrefs.
        if(CastPlayers.installed(this).size() > 0) {
            castPlayerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The position indexes a fresh CastPlayers.installed list. This assumes its order matches the
                    // list the adapter was built from.
                    PlayerAppPrefs.set(settings_3.this, CastPlayers.installed(settings_3.this).get(i));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        Spinner moonwalkSpinner = findViewById(R.id.moonwalk_source);
        moonwalkSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                MoonwalkSourcePrefs.set(settings_3.this, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The listener is attached first, so this selection also writes the same value back to
        // MoonwalkSourcePrefs.
        moonwalkSpinner.setSelection(MoonwalkSourcePrefs.get(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, including on return from
        // ServicesSetting, so the summary reflects any changes made there.
        AdsHelper.showBanner(this);
        enabledServicesView.setText(ServicesSetting.getEnabledServicesSummary(this));
    }



    /**
     * Opens a numeric input dialog pre-filled with the current auto-skip seconds. The false
     * argument disallows empty input.
     */
    public void on_player_skipper(View v) {
        new MaterialDialog.Builder(this)
                .title(R.string.mx_vlc)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input(getString(R.string._0_auto),  PlayerAutoSkipPrefs.get(this), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence text) {
                        // Removes one leading zero only when more than one digit was typed, so
                        // "05" becomes "5", "007" becomes "07", and a lone "0" stays as the
                        // disabled marker.
                        if(text.length() > 1) {
                            if (text.toString().startsWith("0")) {
                                text = text.toString().substring(1);
                            }
                        }
                        PlayerAutoSkipPrefs.set(settings_3.this, text.toString());
                        // The view is looked up again because onCreate held it only in a local
                        // variable.
                        TextView autoSkipView = findViewById(R.id.auto_skip_player_sec);

                        if(text.toString().equals("0")) {
                            autoSkipView.setText(R.string.disabled);
                        } else {
                            autoSkipView.setText(String.format("%s сек.", text));
                        }
                    }
                }).show();
    }

    public void on_playlist_disable(View v) {
        // v must be the SwitchCompat itself, or the cast throws a ClassCastException. The switch's
        // new checked state is saved directly.
        PlaylistDisablerPrefs.set(this, ((SwitchCompat)v).isChecked());
    }

    public void on_services_disabler(View v) {
        // Follows the same rule as the playlist switch: the clicked view must be the SwitchCompat
        // whose state is saved.
        ServicesDisablerPrefs.set(this, ((SwitchCompat)v).isChecked());
    }

    public void on_services_settings_clicked(View v) {
        // The summary shown by this screen is refreshed in onStart when the user returns from the
        // services screen.
        startActivity(new Intent(this, ServicesSetting.class));
    }
}
