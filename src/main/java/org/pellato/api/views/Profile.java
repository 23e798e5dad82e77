/*
 * Detail screen for one catalogue entry: onCreate reads the entry into movie, then
 * bindMovieDetails fills the poster, titles, ratings and info panels. The fields movie and actors
 * are shared by all handlers, which read them without null checks. Play, download and cast each
 * set a VideoSourceActionPrefs mode (0, 2 or 1) and then call VideoSources.showVideoSources with
 * the same arguments built from the entry. Menu actions share the entry, pin a launcher shortcut
 * made from the poster, open web pages or another app, or start the comments and reviews screens.
 */
package org.pellato.api.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.IconCompat;

import com.pellato.filmix.Framework.VideoSources;
import com.pellato.filmix.Views.API.Comments;
import com.pellato.filmix.Views.ReviewsFilmix;
import com.pellato.global.views.ImageViewer;
import com.pellato.global.views.TorrentsApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.load.DataSource;
import app.ads.internal.CatalogueMovie;
import app.ads.internal.VideoSourceActionPrefs;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Glide;
import app.ads.internal.CastPlayers;
import com.bumptech.glide.load.engine.GlideException;
import app.ads.internal.PlayerAppPrefs;
import androidx.core.content.pm.ShortcutInfoCompat;
import app.ads.internal.BrowserOpener;
import androidx.core.content.pm.ShortcutManagerCompat;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.request.target.Target;

import org.pellato.api.helpers.Api;

import ru.dalsanix.khd.apq.R;

/**
 * Shows one CatalogueMovie taken from the Serializable extra "movie"; the activity closes itself when that
 * extra is absent or cannot be read.
 */
public class Profile extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Set once in onCreate; createShortcut, shareMovie, the click handlers and the menu actions
     * all dereference it, so they depend on onCreate having set it.
     */
    private CatalogueMovie movie;
    /**
     * Actor names for the picker in on_person_click; onCreate sets it to an empty array and
     * bindMovieDetails sets it again from movie.a().
     */
    private String[] actors;

    /**
     * The shortcut id is "id" plus h(), so the same h() always gives the same id. ShortcutLoader
     * gets the whole CatalogueMovie as its toString() under "shortcut".
     */
    private void createShortcut(@NonNull Bitmap bitmap){
        // Without pin support nothing is requested and only a toast is shown.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
            ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(this, "id"+movie.h())
                    .setIntent(new Intent(this, ShortcutLoader.class)
                    .setAction(Intent.ACTION_MAIN).putExtra("shortcut", movie.toString()))
                    .setShortLabel(movie.p())
                    .setLongLabel(movie.p())
                    .setIcon(IconCompat.createWithBitmap(bitmap));
            // The null callback means the app is not told whether the user accepted the pin.
            ShortcutManagerCompat.requestPinShortcut(this, builder.build(), null);
        } else {
            Toast.makeText(this, R.string.shortcut_launcher_err, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches poster b() as a Bitmap with preload(), so no view is involved; the shortcut is
     * created only in onResourceReady, so a failed load creates no shortcut and shows no message.
     */
    private void loadPosterForShortcut(){
        String url = movie.b();
        Glide
                .with(this)
                .asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide's normal handling; nothing
                        // else happens.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Always 128x128 with filtering, whatever the poster's shape, so a 300x450
                        // poster is squeezed into a square icon.
                        Bitmap bitmap = Bitmap.createScaledBitmap(resource, 128, 128, true);
                        createShortcut(bitmap);
                        // Returning true marks the result as handled, so Glide does not also pass
                        // it to the preload target.
                        return true;
                    }
                }).preload();
    }

    /**
     * Sends plain text through the system chooser, with the title p() as the subject.
     */
    private void shareMovie(){
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // share_body gets three arguments, p() and then k() twice; String.format ignores any
        // argument its pattern does not use.
        String shareBody = String.format(getString(R.string.share_body),
                movie.p(),
                movie.k(),
                movie.k());
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, movie.p());
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_title)));
    }

    /**
     * Fills the layout from movie. Optional text fields hide their whole panel when null, and year
     * and duration hide theirs when zero; the two ratings never hide and show "0.0 (0)" instead.
     * Also rebuilds actors from a().
     */
    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    private void bindMovieDetails() {
            setTitle(this.movie.p());
            // q() goes to the action bar subtitle only when present; like onCreate, this assumes
            // getSupportActionBar() is not null.
            if(this.movie.q() != null)
                getSupportActionBar().setSubtitle(this.movie.q());
            // Poster URL b() is the same one later used for the shortcut icon and the image
            // viewer.
            Glide.with(this)
                    .load(this.movie.b())
                    .into((ImageView) findViewById(R.id.api_profile_poster));
            // Title
            ((TextView)findViewById(R.id.api_profile_title)).setText(this.movie.p());
            // Subtitle
            TextView subtitle = (TextView) findViewById(R.id.api_profile_subtitle);
            if(this.movie.q() == null) {
                subtitle.setVisibility(View.GONE);
            } else {
                subtitle.setText(this.movie.q());
            }

            // Kp rating
            TextView kp = (TextView) findViewById(R.id.api_profile_kp);
            // An exact 0 rating shows the fixed text without reading the vote count; otherwise 7.5
            // with 1200 votes shows "7.5 (1200)", and because %s prints the boxed double with
            // Double.toString, the decimal point does not follow the locale.
            if(this.movie.n() == 0d) {
                kp.setText("0.0 (0)");
            } else {
                kp.setText(String.format(Locale.getDefault(), "%s (%d)", this.movie.n(), this.movie.o()));
            }
            // IMDb rating
            TextView imdb = (TextView) findViewById(R.id.api_profile_imdb);
            // Same rule as the Kp rating, with l() as the rating and m() as its count.
            if(this.movie.l() == 0d) {
                imdb.setText("0.0 (0)");
            } else {
                imdb.setText(String.format(Locale.getDefault(), "%s (%d)", this.movie.l(), this.movie.m()));
            }

            // country
            LinearLayout countryLayout = (LinearLayout) findViewById(R.id.api_profile_country_panel);
            TextView countryTv = (TextView) findViewById(R.id.api_profile_country);
            // The country, directors, genres, translation, added and description panels all use
            // this null test, so an empty but non-null string still shows an empty panel.
            if(this.movie.c() == null){
                countryLayout.setVisibility(View.GONE);
            } else {
                countryTv.setText(this.movie.c());
            }

            // year
            LinearLayout yearLayout = (LinearLayout) findViewById(R.id.api_profile_year_panel);
            TextView year = (TextView) findViewById(R.id.api_profile_year);
            // Year 0 means no year and hides the panel; any other value is printed as a plain
            // integer such as "2019".
            if(this.movie.u() == 0){
                yearLayout.setVisibility(View.GONE);
            } else {
                year.setText(Integer.toString(this.movie.u()));
            }

            // directors
            LinearLayout directorsLayout = (LinearLayout) findViewById(R.id.api_profile_directors_panel);
            TextView directors = (TextView) findViewById(R.id.api_profile_directors);
            if(this.movie.e() == null){
                directorsLayout.setVisibility(View.GONE);
            } else {
                directors.setText(this.movie.e());
            }

            // actors
            LinearLayout actorsLayout = (LinearLayout) findViewById(R.id.api_profile_actors_panel);
            TextView actors = (TextView) findViewById(R.id.api_profile_actors);
            if(this.movie.a() == null){
                actorsLayout.setVisibility(View.GONE);
                // Resetting here keeps on_person_click from listing actors when a() is null.
                this.actors = new String[0];
            } else {
                actors.setText(this.movie.a());
                // Turning ", " into "," first makes both separators split alike: "A, B,C" gives
                // {"A","B","C"}. A trailing comma adds no entry, as split drops trailing empty
                // strings, but a leading comma leaves an empty first name.
                this.actors = this.movie.a().replace(", ", ",").split(",");
            }

            // genre
            LinearLayout genresLayout = (LinearLayout) findViewById(R.id.api_profile_genres_panel);
            TextView genres = (TextView) findViewById(R.id.api_profile_genres);
            if(this.movie.g() == null){
                genresLayout.setVisibility(View.GONE);
            } else {
                genres.setText(this.movie.g());
            }

            // duration / time
            LinearLayout durationsLayout = (LinearLayout) findViewById(R.id.api_profile_duration_panel);
            TextView duration = (TextView) findViewById(R.id.api_profile_duration);
            // Duration 0L hides the panel; any other value goes unchanged to Api.formatDuration.
            if(this.movie.f() == 0L){
                durationsLayout.setVisibility(View.GONE);
            } else {
                duration.setText(Api.formatDuration(this.movie.f()));
            }

            // translation
            LinearLayout translationLayout = (LinearLayout) findViewById(R.id.api_profile_translate_panel);
            TextView translation = (TextView) findViewById(R.id.api_profile_translate);
            if(this.movie.s() == null){
                translationLayout.setVisibility(View.GONE);
            } else {
                translation.setText(this.movie.s());
            }

            // added
            LinearLayout releaseLayout = (LinearLayout) findViewById(R.id.api_profile_added_panel);
            TextView released = (TextView) findViewById(R.id.api_profile_added);
            if(this.movie.t() == null){
                releaseLayout.setVisibility(View.GONE);
            } else {
                // The raw t() value is handed to Api.formatDate for display.
                released.setText(Api.formatDate(this.movie.t()));
            }

            // description
            LinearLayout descriptionLayout = (LinearLayout) findViewById(R.id.api_profile_description_panel);
            TextView description = (TextView) findViewById(R.id.api_profile_description);
            if(this.movie.d() == null){
                descriptionLayout.setVisibility(View.GONE);
            } else {
                description.setText(this.movie.d());
            }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this activity instead of navigating to a parent; returning true marks the
        // event as handled.
        finish();
        return true;
    }

    public void on_trailer_click(View v){
        // A trailer plays only when r() is not null, titled with p(); otherwise a toast says none
        // was found.
        if(this.movie.r() != null){
            Api.playTrailer(this, movie.r(), movie.p());
        } else {
            Toast.makeText(this, R.string.trailer_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    public void on_check_clicked(View v){

    }

    public void on_heart_clicked(View v){

    }

    public void on_eye_clicked(View v){

    }

    public void on_torrent_finder_click(View v){
        // TorrentsApi gets the title, q() (which may be null), the year as text ("0" when unknown)
        // and an empty "fx".
        Intent i = new Intent(this, TorrentsApi.class);
        i.putExtra("q", movie.p());
        i.putExtra("o", movie.q());
        i.putExtra("y", Integer.toString(movie.u()));
        i.putExtra("fx", "");
        startActivity(i);
    }

    /**
     * Same call as on_play_clicked; only the second VideoSourceActionPrefs.set argument differs (2 here, 0 there).
     */
    public void on_download_clicked(View v){
        VideoSourceActionPrefs.set(this, 2);
        String title = this.movie.p();
        // The search title prefers q() and falls back to p(); p() is still passed separately as
        // the third argument.
        if(this.movie.q() != null) title = this.movie.q();
        String sm = "M";
        // i() equal to 1 selects "S"; any other value, 0 included, selects "M".
        if(this.movie.i() == 1) sm = "S";
        // Year and j() go as strings, so unknown values arrive as "0"; the fifth argument is
        // always empty and the last always null.
        VideoSources.showVideoSources(this, title,
                Integer.toString(this.movie.u()),
                this.movie.p(),
                sm,
                "",
                Integer.toString(this.movie.j()),
                null
        );
    }

    public void on_play_clicked(View v){
        // Each of the three paths writes its mode before calling showVideoSources (0 here, 2 for
        // download, 1 for cast), so the stored mode is the one for the action being started.
        VideoSourceActionPrefs.set(this, 0);
        String title = this.movie.p();
        if(this.movie.q() != null) title = this.movie.q();
        String sm = "M";
        if(this.movie.i() == 1) sm = "S";
        VideoSources.showVideoSources(this, title,
                Integer.toString(this.movie.u()),
                this.movie.p(),
                sm,
                "",
                Integer.toString(this.movie.j()),
                null
        );
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // The action bar is used before the extra is checked, so a theme without one makes this
        // throw even for a valid intent.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if(getIntent().hasExtra("movie")) {
            // Any exception, whether from a failed cast or from bindMovieDetails meeting a null
            // movie, ends in finish().
            try {
                this.movie = (CatalogueMovie) getIntent().getExtras().getSerializable("movie");
                // actors gets a value before binding, so it is not null even if binding stops
                // early.
                this.actors = new String[0];
                this.bindMovieDetails();
            } catch (Exception e) {
                finish();
            }
        } else {
            finish();
        }
    }



    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.api_profile, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Every item, handled or not, still goes on to super, and its result is what this method
        // returns.
        switch (item.getItemId()) {
            case R.id.api_menu_share:
                shareMovie();
                break;
            case R.id.api_menu_create_shortcut:
                loadPosterForShortcut();
                break;
            case R.id.api_menu_open_site:
                // When j() is 0 the entry's own page k() opens; otherwise a page built from j()
                // opens.
                if(this.movie.j() == 0){
                    BrowserOpener.open(this, movie.k());
                } else {
                    BrowserOpener.open(this, "https://moviehub.example/videos/?kp=" + movie.j());
                }
                break;
            case R.id.api_menu_open_kp:
                if(this.movie.j() > 0) {
                    final String kp_scheme = "kp://filmDetail/" + this.movie.j() + "";
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(kp_scheme));
                    try {
                        startActivity(intent);
                    } catch (Exception ex) {
                        BrowserOpener.open(this, String.format("https://www.kinopoisk.ru/film/%s", this.movie.j()));
                    }
                } else {
                   // With no id, a site search for the URL-encoded title p() opens instead.
                   BrowserOpener.open(this, String.format("https://www.kinopoisk.ru/index.php?kp_query=%s", Uri.encode(this.movie.p())));
                }
                break;
            case R.id.api_menu_open_yt:
                Intent ytIntent = new Intent(Intent.ACTION_VIEW);
                // Uri.encode escapes the title, so "Up & Away" becomes "Up%20%26%20Away" in the
                // query.
                ytIntent.setData(Uri.parse("https://www.youtube.com/results?search_query=" + Uri.encode(movie.p())));
                startActivity(ytIntent);
                break;
            case R.id.api_menu_comments:
                Intent comments = new Intent(Profile.this, Comments.class);
                // Comments get h() as text under "u", while reviews below get k() under the same
                // key.
                comments.putExtra("u", Integer.toString(this.movie.h()));
                comments.putExtra("t", this.movie.p());
                startActivity(comments);
                break;
            case R.id.api_menu_cast_to_tv:
                // The title and type use the same rules as play and download; final copies let the
                // dialog callback read them.
                String title = this.movie.p();
                if(this.movie.q() != null) title = this.movie.q();
                final String fTitle = title;
                String sm = "M";
                if(this.movie.i() == 1) sm = "S";
                final String fType = sm;
                List<String> castApps = CastPlayers.installed(this);
                // With no cast app installed, only an informational dialog is shown and no sources
                // are opened.
                if(castApps.size() < 1){
                    new MaterialDialog.Builder(this)
                            .content(R.string.cast_to_tv_not_found_message_text)
                            .positiveText(R.string.ok_button)
                            .title(R.string.cast_app_not_found)
                            .show();
                } else {
                    // When CastPlayers.isSavedPlayerInstalled is true the chooser is skipped and sources open at once.
                    if(CastPlayers.isSavedPlayerInstalled(this)) {
                        // Mode 1 is written in both cast branches, both here and in the picker
                        // callback.
                        VideoSourceActionPrefs.set(this, 1);
                        VideoSources.showVideoSources(
                                this,
                                fTitle,
                                Integer.toString(this.movie.u()),
                                this.movie.p(),
                                fType,
                                "",
                                Integer.toString(this.movie.j()),
                                null
                        );
                    } else {
                        // The list comes from a second CastPlayers.installed call rather than from
                        // castApps.
                        new MaterialDialog.Builder(this)
                                .items(CastPlayers.installed(this))
                                .title(R.string.choose_cast_player)
                                .itemsCallback(new MaterialDialog.ListCallback() {
                                    @Override
                                    public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                                        // The picked app name is passed to PlayerAppPrefs.set before the
                                        // sources are shown.
                                        PlayerAppPrefs.set(Profile.this, charSequence.toString());
                                        VideoSourceActionPrefs.set(Profile.this, 1);
                                        VideoSources.showVideoSources(
                                                Profile.this,
                                                fTitle,
                                                Integer.toString(Profile.this.movie.u()),
                                                Profile.this.movie.p(),
                                                fType,
                                                "",
                                                Integer.toString(Profile.this.movie.j()),
                                                null
                                        );

                                    }
                                })
                                .show();
                    }
                }
                break;
            case R.id.api_menu_reviews:
                Intent reviews = new Intent(Profile.this, ReviewsFilmix.class);
                reviews.putExtra("u", this.movie.k());
                reviews.putExtra("t", this.movie.p());
                startActivity(reviews);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void on_image_clicked(View v){
        // The viewer gets a one-element list holding only the poster URL b().
        List<String> posters = new ArrayList<String>();
        posters.add(this.movie.b());
        ImageViewer.show(
                Profile.this,
                posters
        );
    }

    public void on_person_click(View v){
        // With no actors the tap does nothing; otherwise the names split in bindMovieDetails are
        // listed.
        if(actors.length > 0){
            new MaterialDialog.Builder(this)
                    .title(R.string.actors)
                    .items(actors)
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence){
                            String name = charSequence.toString();
                        }
                    })
                    .show();
        }
    }

    public void on_episodes_info_click(View v){

    }
}
