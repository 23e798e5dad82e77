/*
 * Lets the user narrow a random pick by year range, country, genre and one of three type
 * positions, then asks the endpoint at random_url for one title and opens Profile with its id.
 * onCreate fills the country and genre spinners from RandomizerFilters JSON. Each display name is
 * paired with a filter fragment in the static lists countryValues and genreValues. Listeners write
 * the static fields country, genre, type_str, minYear and maxYear. on_random_clicked clamps the
 * years, joins those fields into one filter string and passes it to GetResponse. GetResponse posts
 * it on a background thread and reads the returned id back on the UI thread.
 */
package com.pellato.filmix.Views;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.pellato.fx.API.Profile;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.FilmixSessionCookie;
import app.ads.internal.FxTokenPrefs;
import app.ads.internal.RandomizerFilters;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.PrefsUtils;
import com.afollestad.materialdialogs.MaterialDialog;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

import ua.valnono.HelpUs;

public class Randomizer extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Kept as fields so on_random_clicked can write clamped years back into them.
     */
    EditText minYearEdit;
    EditText maxYearEdit;

    /**
     * Built in onCreate from PrefsUtils.getFxDomain plus a fixed path; GetResponse posts to it, so
     * it must be set before any click reaches GetResponse.
     */
    private static String random_url ;

    /**
     * Zero means not yet entered: onCreate resets both to 0, the text watchers set them from
     * parsed input, and on_random_clicked turns 0 into the default bound.
     */
    private static int    minYear  ;
    private static int    maxYear  ;
    /**
     * Filter fragments chosen by the spinners; on_random_clicked appends each in turn after the
     * year range, and an empty string leaves that criterion out.
     */
    private static String country  ;
    private static String genre    ;
    private static String type_str ;

    /**
     * Parallel to the spinner item lists: index 0 holds "" for the not-selected item and each
     * later index holds the fragment for the name at the same spinner position, so the listeners
     * index them with the spinner position directly.
     */
    private static ArrayList<String> countryValues;
    private static ArrayList<String> genreValues  ;


    private OkHttpClient client = new OkHttpClient();

    /* --------------------------------------------------------------- */

    private ArrayList<String> loadCountries(){
        // Returns the display names for the country spinner and, as a side effect, appends the
        // matching fragment for each name to countryValues, so the caller must create
        // countryValues with its leading "" first.
        ArrayList<String> spinnerArray = new ArrayList<String>();
        spinnerArray.add(getString(R.string.randomizer_spinner_not_selected));

        try {

            // The filter data is a JSON object mapping keys to display names; entries are read in
            // the order names() returns them.
            JSONObject countrys_data = new JSONObject(RandomizerFilters.countries(this));
            for (int i = 0; i < countrys_data.names().length(); i++){
                String Number = countrys_data.names().getString(i);
                String Name   = countrys_data.getString(Number);

                spinnerArray.add(Name);
                // Every "f" in the key becomes "-c", e.g. a key "f12" yields "-c12". Name and
                // fragment are added only after both reads succeed, so the two lists stay the same
                // length even if parsing stops early.
                countryValues.add(Number.replace("f","-c"));
            }

        }catch (Exception ex) {
            // On failure the spinner keeps the entries read so far, which may be only the
            // not-selected item.
            Log.e("ex",ex.getMessage());
        }

        return spinnerArray;
    }

    /**
     * Same as loadCountries but for genres: returns names and appends fragments to genreValues,
     * which must already hold its leading "".
     */
    private ArrayList<String> loadGenres(){
        ArrayList<String> spinnerArray = new ArrayList<String>();
        spinnerArray.add(getString(R.string.randomizer_spinner_not_selected_genres));


        try {

            JSONObject jsonObject = new JSONObject(RandomizerFilters.genres(this));
            for (int i = 0; i < jsonObject.names().length(); i++){
                String Number = jsonObject.names().getString(i);
                String Name = jsonObject.getString(Number);

                spinnerArray.add(Name);
                // Every "f" in the key becomes "-g", e.g. "f3" yields "-g3".
                genreValues.add(Number.replace("f","-g"));
            }

        }catch (Exception ex) {
            Log.e("ex",ex.getMessage());
        }


        return spinnerArray;
    }

    /**
     * Shows an indeterminate progress dialog and posts filter as the form field "filter". On the
     * UI thread it then either opens Profile with the id found in the reply, or dismisses the
     * dialog and shows the not-found toast. Network failure, a non-2xx reply and a parse failure
     * all end that second way.
     */
    private void GetResponse(String filter) {

        final MaterialDialog loadingDialog = new MaterialDialog.Builder(this)
                .progressIndeterminateStyle(true)
                .progress(true, 0)
                .show();
        FormBody formBody = new FormBody.Builder()
                .add("filter", filter)
                .build();

        // The form body from post() is set last, so it is what the request carries; the X-FX-Token
        // header comes from FxTokenPrefs.
        Request request = new Request.Builder()
                .url(random_url)
                .addHeader("accept","")
                .addHeader("X-FX-Token",FxTokenPrefs.get(this))
                .addHeader("User-Agent","")
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .method("POST", RequestBody.create(null, new byte[0]))
                .post(formBody)
                .build();

        OkHttpClient just_created_client = l72.d();
        // enqueue returns at once; the callbacks run on an OkHttp worker thread, so every UI touch
        // below is wrapped in runOnUiThread.
        just_created_client
                .newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, final Response response) {
                        if (response.isSuccessful()) {
                            // Cookies from a successful reply are stored before the body is read.
                            FilmixSessionCookie.save(response,Randomizer.this);
                            Randomizer.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        String responseStr = response.body().string();
                                        // The id is the first data-id attribute value: skip the 9
                                        // characters of data-id=" and cut at the next quote, e.g.
                                        // <a data-id="123"> gives "123".
                                        int idStart = responseStr.indexOf("data-id=\"");
                                        if (idStart < 0) throw new Exception("data-id");
                                        String s_id = responseStr.substring(idStart + 9);
                                        s_id = s_id.substring(0, s_id.indexOf("\""));
                                        Intent i = new Intent(Randomizer.this, Profile.class);
                                        // Profile receives the id under the extra key "u".
                                        i.putExtra("u", s_id.trim());
                                        startActivity(i);
                                    } catch (Exception ex) {
                                        if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                        // Reached when the marker or closing quote is missing or
                                        // reading the body throws.
                                        Toast.makeText(Randomizer.this,R.string.randomizer_not_found_film,Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }else {
                            Log.e("notsuc" , response.toString()+"/");
                            // Closed here because the body is never read on this path.
                            response.close();
                            Randomizer.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                    Toast.makeText(Randomizer.this,R.string.randomizer_not_found_film,Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Randomizer.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog.isShowing()) loadingDialog.dismiss();
                                Toast.makeText(Randomizer.this,R.string.randomizer_not_found_film,Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
    }

    /* --------------------------------------------------------------- */

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the views inflated next. White
        // and Dark match anywhere in the preference value, Black only as the whole value ignoring
        // case, and a value matching none keeps the default theme.
        if (AppThemePrefs.get(this).contains("White"))setTheme(R.style.AppTheme);
        else
        if (AppThemePrefs.get(this).contains("Dark"))setTheme(R.style.AppDarkTheme_actionBar);
        else
        if (AppThemePrefs.get(this).equalsIgnoreCase("Black"))setTheme(R.style.AppBlackTheme_actionBar);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_randomizer);

        client = l72.a(this);

        this.setTitle(this.getString(R.string.randomizer_title));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        random_url = PrefsUtils.getFxDomain(Randomizer.this) + "/engine/ajax/random_movie.php";

        // Final so the type spinner listener can relabel it.
        final Button randomButton = (Button) findViewById(R.id.randomizer_btn);

        /*CountrysSpinner*/


        countryValues = new ArrayList<>();
        // Index 0 must be the empty fragment for the not-selected item that loadCountries puts
        // first; it is added before loadCountries appends the rest.
        countryValues.add("");
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(
                this,
                android.R.layout.simple_spinner_item,
                this.loadCountries()
        );
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner countrySpinner = (Spinner) findViewById(R.id.randomizer_countrys_spinner);
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps straight to countryValues because both lists were filled in
                // step.
                country = countryValues.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        countrySpinner.setAdapter(countryAdapter);

        /*GenresSpinner*/

        genreValues = new ArrayList<>();
        genreValues.add("");
        ArrayAdapter<String> genreAdapter = new ArrayAdapter<String>(
                this,
                android.R.layout.simple_spinner_item,
                this.loadGenres()
        );
        genreAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner genreSpinner = (Spinner) findViewById(R.id.randomizer_genres_spinner);
        genreSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same position-to-fragment mapping as the country spinner.
                genre = genreValues.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        genreSpinner.setAdapter(genreAdapter);


        /*TypeSpinner*/

        Spinner typeSpinner = (Spinner) findViewById(R.id.randomizer_spinner);
        // устанавливаем обработчик нажатия
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each handled position sets the screen title, the button text and the type
                // fragment; a position above 2 changes nothing and keeps the previous type_str.
                switch (position){
                    case 0:
                        Randomizer.this.setTitle(Randomizer.this.getString(R.string.randomizer_title));
                        randomButton.setText(R.string.randomizer_title);
                        type_str = "";
                        break;
                    case 1:
                        Randomizer.this.setTitle(Randomizer.this.getString(R.string.randomizer_title_1));
                        randomButton.setText(R.string.randomizer_title_1);
                        type_str = "-m7";
                        break;
                    case 2:
                        Randomizer.this.setTitle(Randomizer.this.getString(R.string.randomizer_title_2));
                        randomButton.setText(R.string.randomizer_title_2);
                        type_str = "-m14";
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // ничего делать не нужно
            }
        });

        /* ---------------------------------------------------------------------------- */

        minYearEdit = (EditText) findViewById(R.id.min_year_edittext);

        minYearEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Text that does not parse as an int, such as an empty field, is ignored, so
                    // minYear keeps its last parsed value.
                    minYear = Integer.parseInt(minYearEdit.getText().toString());
                }catch (Exception ex){}
            }
        });

        minYearEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    try {
                        int m_int = Integer.parseInt(minYearEdit.getText().toString());

                        // Out-of-range years are corrected only when the field loses focus;
                        // setText then fires the text watcher above, which re-parses the field
                        // into minYear.
                        if (m_int < 1902)minYearEdit.setText(R.string.randomizer_min_year);
                        if (m_int > HelpUs.currentYear)minYearEdit.setText(String.valueOf(HelpUs.currentYear));
                    }catch (Exception ex){}
                }
            }
        });

        /* ----------------------------------------------------------------------------- */

        maxYearEdit = (EditText) findViewById(R.id.max_year_edittext);

        // Shown as the default. The watcher is not attached yet, so this does not set maxYear, and
        // the next line leaves it at 0 until the user edits the field.
        maxYearEdit.setText(String.valueOf(HelpUs.currentYear));
        maxYear = 0;
        minYear = 0;

        maxYearEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    maxYear = Integer.parseInt(maxYearEdit.getText().toString());
                }catch (Exception ex){}
            }
        });

        maxYearEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    try {
                        int m_int = Integer.parseInt(maxYearEdit.getText().toString());

                        // Same focus-loss correction as the minimum field, feeding maxYear through
                        // its watcher.
                        if (m_int < 1902)maxYearEdit.setText(R.string.randomizer_min_year);
                        if (m_int > HelpUs.currentYear)maxYearEdit.setText(String.valueOf(HelpUs.currentYear));
                    }catch (Exception ex){}
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        AdsHelper.showBanner(this);
    }

    /**
     * Clamps both years into 1902 up to HelpUs.currentYear, writing any correction back to its
     * field, then refuses to search when the range is inverted.
     */
    public void on_random_clicked(View v){

        if(maxYear > HelpUs.currentYear){
            maxYear = HelpUs.currentYear;
            maxYearEdit.setText(String.valueOf(maxYear));
        }else
        if (maxYear == 0){
            maxYear = HelpUs.currentYear;
            maxYearEdit.setText(String.valueOf(maxYear));
        }else
        if (maxYear < 1902){
            maxYear = 1902;
            maxYearEdit.setText(R.string.randomizer_min_year);
        }

        if (minYear > HelpUs.currentYear){
            minYear = HelpUs.currentYear;
            minYearEdit.setText(String.valueOf(minYear));
        }else
        if (minYear == 0){
            minYear = 1902;
            minYearEdit.setText(R.string.randomizer_min_year);
        }else
        if (minYear < 1902){
            minYear = 1902;
            minYearEdit.setText(R.string.randomizer_min_year);
        }

        // Example: min 2010 with max 2005 stops here with a toast and sends nothing.
        if (minYear > maxYear){
            Toast.makeText(this,R.string.randomizer_min_error,Toast.LENGTH_SHORT).show();
            return;
        }

        // Example: years 1990 and 2000, country fragment "-c5", genre "" and type "" give
        // "y1990;2000-c5".
        GetResponse("y"+minYear + ";" +maxYear + country + genre + type_str);
    }
}
