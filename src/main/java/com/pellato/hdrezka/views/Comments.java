/*
 * Fetches the comments for one news id and shows them in a list. onCreate applies the saved theme,
 * then requires the int extra "u" as the id; without it the activity closes at once, otherwise it
 * sets the title and up button and calls loadComments. loadComments enqueues one request, and both
 * callbacks switch to the main thread before touching views. The reply's JSON "comments" field
 * holds HTML, which is cut into one slice per comment item, reduced by regexes to avatar, name,
 * date and text, and handed to CommentsAdapter as JSON strings. A missing field, a parse error or
 * a network failure shows a toast and closes the screen.
 */
package com.pellato.hdrezka.views;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.CommentsAdapter;
import app.ads.internal.RegexHelpers;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.PlayerLoading;
import app.ads.internal.PrefsUtils;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

import ua.valnono.RezkaDiagnosis;

public class Comments extends AppCompatActivity {
    /**
     * Set only in onCreate from the "u" extra and read only when building the request URL;
     * getIntExtra falls back to 0.
     */
    private int newsId;

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow just closes this screen, returning to whatever started it, rather than
        // navigating to a declared parent.
        finish();
        return true;
    }

    private void loadComments() {
        // The request runs asynchronously, so both callback paths below pass this call's
        // counterpart `PlayerLoading.show(Comments.this, false)` on the main thread.
        PlayerLoading.show(this, true);
        // The id is formatted with %d, so id 1234 yields "news_id=1234&skin=hdrezka" after the
        // domain read from prefs; enqueue returns at once and the reply arrives later on a
        // background thread.
        l72.f()
                .newCall(new Request.Builder().headers(RezkaDiagnosis.headers()).url(String.format("%s/ajax/get_comments/?news_id=%d&skin=hdrezka", PrefsUtils.getRezkaDomain(this), newsId)).build())
                .enqueue(new Callback() {
                    @Override
                    public void onResponse(Call call, final Response response) {
                        // Views and toasts may only be touched on the main thread, so all handling
                        // of the reply is posted there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PlayerLoading.show(Comments.this, false);
                                try {
                                    // Reading the body or parsing it as JSON can throw; either
                                    // case lands in the catch below, which closes the activity.
                                    String responseBody = response.body().string();
                                    JSONObject json = new JSONObject(responseBody);
                                    if (json.has("comments")) {
                                        String raw_comments = json.getString("comments");
                                        // parts[0] holds the markup before the first comment item,
                                        // so the loop starts at 1; a string with two such items
                                        // splits into three parts and yields two comments.
                                        String[] parts = raw_comments.split("<li id=\"comments-tree-item-");
                                        ArrayList<String> comments = new ArrayList<>();
                                        for (int i = 1; i < parts.length; i++) {
                                            String current = parts[i];
                                            JSONObject comment = new JSONObject();
                                            // Each field is the first regex group found inside
                                            // this comment's slice only; the name and date
                                            // patterns stop at a double quote.
                                            comment.put("avatar", RegexHelpers.firstGroup(current, "<img src=\"(.*?)\" height=\"60\""));
                                            comment.put("name", RegexHelpers.firstGroup(current, "<span class=\"name\">([^\"]+)<\\/span>"));
                                            comment.put("date", RegexHelpers.firstGroup(current, "<span class=\"date\">([^\"]+)<\\/span>"));
                                            // spoiler markup is turned into a red bracketed label
                                            comment.put("text", RegexHelpers.firstGroup(current, "<div class=\"text\">(.*?)<\\/div><\\/div>")
                                                    .replaceAll( "<!--dle_spoiler--><div class=\"title_spoiler\"><img id=\"image-.*?\" style=\"vertical-align: middle;border: none;\" alt=\"\" src=\".*?\" \\/><a href=\"javascript:ShowOrHide\\('.*?'\\)\">", " <b style='color:red'>[")
                                                    .replaceAll( "<img class=\"attention\" height=\"15\" width=\"16\" src=\".*?\" alt=\"\" \\/><\\/a><\\/div><div id=\".*?\" class=\"text_spoiler\" style=\"display:none;\">", "]</b> ")
                                            );
                                            // Each comment is stored as a serialized JSON object
                                            // with the keys avatar, name, date and text, matching
                                            // what CommentsAdapter is given below.
                                            comments.add(comment.toString());
                                        }

                                        String[] data = comments.toArray(new String[comments.size()]);

                                        CommentsAdapter commentsAdapter = new CommentsAdapter(Comments.this, data);

                                        // Get ListView object from xml
                                        ListView listView = findViewById(R.id.filmix_api_comment_list);
                                        // A "comments" field with no comment items yields an empty
                                        // array, so the list is simply empty and no toast appears.
                                        listView.setAdapter(commentsAdapter);
                                    } else {
                                        // Without a "comments" key there is nothing to show, so
                                        // the user gets a short notice and the screen closes.
                                        Toast.makeText(Comments.this, "Комментарий отсутствует к выбранному фильмы", Toast.LENGTH_SHORT).show();
                                        finish();
                                    }
                                } catch (Exception e) {
                                    // Any failure while reading or parsing the reply is treated
                                    // the same way: notice, then close.
                                    Toast.makeText(Comments.this, "Не удалось получить комментарии", Toast.LENGTH_SHORT).show();
                                    finish();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call call, final IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PlayerLoading.show(Comments.this, false);
                                // Network failures also close the screen after a notice, because
                                // it has nothing else to display.
                                Toast.makeText(Comments.this, "Не удалось загрузить комментарии", Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the inflated views use
        // it; "White" and "Dark" match as substrings, "Black" only as the whole value ignoring
        // case, and any other value keeps the default theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        // The id is mandatory; the "t" extra only supplies the subtitle text.
        if (getIntent().hasExtra("u")) {
            setTitle(getString(R.string.filmix_comments_for));
            getSupportActionBar().setSubtitle(getIntent().getExtras().getString("t"));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            newsId = getIntent().getIntExtra("u", 0);
            loadComments();
        } else {
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the banner is requested again each time the user returns to this
        // screen.
        AdsHelper.showBanner(this);
    }
}
