/*
 * Shows the reviews of one title. onCreate takes a base URL and a subtitle from the launching
 * Intent, opens a loading dialog and calls loadReviews. loadReviews fetches the base URL plus
 * "/reviews" with the user's cookie header. parseReviews scans the reply's HTML with plain string
 * searches, turns each review into a JSON string and hands the array to ReviewsAdapter for the
 * list. Network failures and non-2xx replies show a toast and close the screen.
 */
package com.pellato.filmix.Views;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellato.filmix.Helpers.Auth;

import java.io.IOException;
import java.util.ArrayList;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.ReviewsAdapter;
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

public class ReviewsFilmix extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Created in onCreate before loadReviews runs; every callback path dismisses it, so it must
     * exist first.
     */
    MaterialDialog loadingDialog;
    private OkHttpClient client = new OkHttpClient();
    /**
     * Static; set in onCreate from the "u" extra.
     */
    private static String reviewsUrl;

    private void loadReviews() {

        Request request = new Request.Builder()
                .url(reviewsUrl)
                .addHeader("Cookie",Auth.buildCookieHeader(this))
                .build();

        // Uses the client assigned in onCreate, which replaces the field's initial instance.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ReviewsFilmix.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog.isShowing())loadingDialog.dismiss();
                        Toast.makeText(ReviewsFilmix.this, R.string.error_get_page, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response){
                if (response.isSuccessful()) {
                    ReviewsFilmix.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (loadingDialog.isShowing())loadingDialog.dismiss();
                                // Reading the body and parsing both run on the UI thread; an
                                // exception here is only logged, leaving the dialog closed and the
                                // list unfilled.
                                String body = response.body().string();
                                parseReviews(body);
                            } catch (Exception ex) {
                                Log.e("ex",ex.getMessage()+ "/");
                            }
                        }
                    });
                }else {
                    if (loadingDialog.isShowing())loadingDialog.dismiss();
                    Log.e("notsuc" , response.toString()+"/");
                    response.close();
                    ReviewsFilmix.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(ReviewsFilmix.this,R.string.error_get_page,Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Walks the HTML with a shrinking cursor. For each field it finds a start marker, skips the
     * marker's length and cuts at the end delimiter. It then reassigns reviews to the text from
     * that delimiter on, so the next search starts after the field just read. The loop runs while
     * another <img src=" remains, one review per avatar image.
     */
    private void parseReviews(String response){
        try {

            // The section starts at the first avatar block and ends before the filter_data script;
            // if that end marker is absent, indexOf gives -1, substring throws and the catch below
            // runs.
            int reviewStart = response.indexOf("<div class=\"avatar-block\">");
            if (reviewStart > 0) {
                String reviews = response.substring(reviewStart);
                reviews =
                        reviews.substring(0,reviews.indexOf("script> var filter_data={};"));

                ArrayList<String> reviewsList = new ArrayList<String>();

                while (reviews.contains("<img src=\"")) {
                    JSONObject review = new JSONObject();

                    String ava;
                    // 10 is the length of <img src=", so ava starts at the image URL.
                    ava     = reviews.substring(reviews.indexOf("<img src=\"") + 10);
                    reviews = ava.substring(ava.indexOf("\"") ); /*cache*/
                    ava     = ava.substring(0, ava.indexOf("\"") );

                    // Only paths starting with / are prefixed with PrefsUtils.getFxApiDomain(this). Absolute URLs are
                    // kept as they are.
                    if (ava.startsWith("/"))ava = PrefsUtils.getFxApiDomain(this) + ava;

                    review.put("ava",ava);

                    String user;
                    user      = reviews.substring(reviews.indexOf("<div class=\"author\">") + 24);
                    reviews   = user.substring(user.indexOf("</div>")); /*cache*/
                    user      = user.substring(0, user.indexOf("</div>") );
                    user      = user.trim();
                    // Tags inside the author block are removed with a lazy match, e.g. <a
                    // href="x">Bob</a> becomes Bob.
                    user      = user.replaceAll("<.*?>","");


                    review.put("user",user);


                    String count;
                    // 18 is the length of <em class="count">.
                    count     = reviews.substring(reviews.indexOf("<em class=\"count\">") + 18);
                    reviews   = count.substring(count.indexOf("<")); /*cache*/
                    count     = count.substring(0,count.indexOf("<"));
                    count     = count.trim();

                    review.put("count",count);
                    String date;
                    // The date is the element's text, not its content attribute: it runs from
                    // after the first > following the attribute up to the next <.
                    date      = reviews.substring(reviews.indexOf("itemprop=\"datePublished\" content=\""));

                    date      = date.substring(date.indexOf(">") + 1);
                    reviews   = date.substring(date.indexOf("<")); /*cache*/

                    date      = date.substring(0,date.indexOf("<"));
                    date      = date.trim();
                    review.put("date",date);

                    String Name;
                    // 46 is the length of the headline div's opening tag; the title is upper-cased
                    // below.
                    Name      = reviews.substring(reviews.indexOf("<div itemprop=\"headline\" class=\"review-title\">") + 46);
                    reviews   = Name.substring(Name.indexOf("<")); /*cache*/
                    Name      = Name.substring(0,Name.indexOf("<"));
                    Name      = Name.trim();
                    Name      = Name.toUpperCase();

                    review.put("title",Name);

                    String text;
                    text      = reviews.substring(reviews.indexOf("<div class=\"text-full\">") + 23);
                    reviews   = text.substring(text.indexOf("</div>")); /*cache*/
                    // The text keeps any inner markup up to the first </div>.
                    text      = text.substring(0,text.indexOf("</div>"));

                    review.put("text",text);

                    // Each review becomes a JSON string with keys ava, user, count, date, title
                    // and text, the form ReviewsAdapter receives.
                    reviewsList.add(review.toString());
                }
                String[] ReviewsArray = new String[reviewsList.size()];
                ReviewsArray = reviewsList.toArray(ReviewsArray);

                ReviewsAdapter reviewsAdapter = new ReviewsAdapter(this, ReviewsArray);
                ListView reviewsListView = (ListView) findViewById(R.id.filmix_review_list);
                reviewsListView.setAdapter(reviewsAdapter);

                if (ReviewsArray.length == 0)((TextView)findViewById(R.id.filmix_review_empty)).setVisibility(View.GONE);
            }else {
                ((TextView)findViewById(R.id.filmix_review_empty)).setVisibility(View.GONE);
            }
        }catch (Exception ex){
            ((TextView)findViewById(R.id.filmix_review_empty)).setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onSupportNavigateUp(){
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppThemePrefs.get(this).contains("White"))setTheme(R.style.AppTheme);
        else
        if (AppThemePrefs.get(this).contains("Dark"))setTheme(R.style.AppDarkTheme_actionBar);
        else
        if (AppThemePrefs.get(this).equalsIgnoreCase("Black"))setTheme(R.style.AppBlackTheme_actionBar);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reviews_filmix);

        client = l72.d();

        this.setTitle(this.getString(R.string.filmix_reviews_for));
        // The "t" and "u" extras are both required; an Intent without extras makes getExtras()
        // return null and onCreate throw.
        getSupportActionBar().setSubtitle(getIntent().getExtras().getString("t"));

        loadingDialog = new MaterialDialog.Builder(this)
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .content(R.string.recesiya_loading)
                .show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        reviewsUrl =
                getIntent().getExtras().getString("u");
        // Example: a "u" value of "abc" gives "abc/reviews".
        reviewsUrl =
                String.format("%s/reviews",reviewsUrl);

        loadReviews();
    }

    @Override
    public void onStart() {
        super.onStart();
        AdsHelper.showBanner(this);
    }
}
