/*
 * Shows a title's comments and lets a signed-in user add one. onCreate reads the page URL and post
 * id from the intent and calls loadComments, which fetches the HTML off the main thread with the
 * stored cookies. showComments cuts that HTML into comment-item blocks and turns each one into a
 * JSON string for CommentsAdapter. postComment sends a form to the comments handler and, whatever
 * the reply, calls loadComments again, so the list is always rebuilt from the server's page.
 */
package com.pellato.filmix.Views;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pellato.filmix.Helpers.Auth;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.CommentsAdapter;
import app.ads.internal.PlayerLoading;
import app.ads.internal.PrefsUtils;
import app.ads.internal.RegexHelpers;
import app.ads.internal.UserNamePrefs;
import app.ads.internal.l72;
import app.ads.internal.pe3;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

/**
 * The site's comments of a title (extra u: its post_info page of type comments, id: the post id,
 * t: the title), one comment-item each; a signed-in user writes one through the site's comments
 * handler, as API.Comments does, and the list reloads.
 */
public class CommentsFilmix extends AppCompatActivity {
    /**
     * Page that loadComments fetches each time; without it the screen closes in onCreate.
     */
    private String url;
    /**
     * Sent as post_id when a comment is posted.
     */
    private String postId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the layout inflates with it; any other stored
        // value keeps the manifest theme.
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        url = getIntent().getStringExtra("u");
        postId = getIntent().getStringExtra("id");
        setTitle(getString(R.string.filmix_comments_for));
        getSupportActionBar().setSubtitle(getIntent().getStringExtra("t"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title and up button are set first, but with no URL there is nothing to load, so the
        // screen closes before loadComments can build a request from null.
        if (url == null) {
            finish();
            return;
        }
        loadComments();
    }

    /**
     * Each call shows the progress overlay, and each outcome hides it again on the UI thread; a
     * network failure or a non-2xx reply closes the screen after a toast.
     */
    private void loadComments() {
        PlayerLoading.show(this, true);
        Request request = new Request.Builder().url(url)
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .addHeader("X-Requested-With", "XMLHttpRequest")
                .build();
        l72.d().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLoading.show(CommentsFilmix.this, false);
                        Toast.makeText(CommentsFilmix.this, R.string.error_get_page, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's worker thread; null means a non-2xx status,
                // and the response is closed in both cases.
                final String html = response.isSuccessful() ? response.body().string() : null;
                response.close();
                // Views may only be touched on the main thread, so the result is handed over with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PlayerLoading.show(CommentsFilmix.this, false);
                        if (html == null) {
                            Toast.makeText(CommentsFilmix.this, R.string.error_get_page, Toast.LENGTH_SHORT).show();
                            finish();
                            return;
                        }
                        showComments(html);
                    }
                });
            }
        });
    }

    private void showComments(String html) {
        List<String> comments = new ArrayList<>();
        // Text before the first comment-item lands in blocks[0], so the loop starts at 1; a page
        // with two comment-items gives 3 blocks and 2 comments.
        String[] blocks = html.split("<li class=\"comment-item\"");
        // An exception ends parsing but keeps the comments already added.
        try {
            for (int i = 1; i < blocks.length; i++) {
                comments.add(new JSONObject()
                        .put("avatar", RegexHelpers.firstGroup(blocks[i], "<img class=\"avatar\" src=\"(.*?)\""))
                        .put("name", RegexHelpers.firstGroup(blocks[i], "<span class=\"name\">(.*?)</span>"))
                        .put("date", RegexHelpers.firstGroup(blocks[i], "<span class=\"date\">(.*?)</span>"))
                        .put("text", RegexHelpers.firstGroup(blocks[i], "<div class=\"comment-text\">(.*?)</div>")).toString());
            }
        } catch (Exception ignored) {
        }
        // The adapter is still replaced when empty, so an old list is cleared after a reload.
        if (comments.isEmpty()) {
            Toast.makeText(this, "Комментариев нет", Toast.LENGTH_SHORT).show();
        }
        ((ListView) findViewById(R.id.filmix_api_comment_list)).setAdapter(new CommentsAdapter(this, comments.toArray(new String[0])));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.comments, menu);
        menu.findItem(R.id.action_comment_write).setVisible(pe3.a(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_comment_write) {
            // The dialog view is inflated without a parent; its text is read only when the
            // positive button is pressed.
            final View box = getLayoutInflater().inflate(R.layout.dialog_commentbox, null);
            new MaterialDialog.Builder(this)
                    .title(R.string.send_comment)
                    .customView(box, true)
                    .positiveText(R.string.send)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            postComment(((EditText) box.findViewById(R.id.commentbox_text)).getText().toString());
                        }
                    })
                    .show();
        }
        return super.onOptionsItemSelected(item);
    }

    private void postComment(String text) {
        // Form fields: action commentAdd, the stored user name, the post id and the text.
        FormBody form = new FormBody.Builder()
                .add("action", "commentAdd")
                .add("name", UserNamePrefs.get(this))
                .add("post_id", postId)
                .add("comments", text)
                .build();
        // The session travels only in the Cookie header, as when loading.
        Request request = new Request.Builder()
                .url(PrefsUtils.getFxDomain(this) + "/engine/ajax/comments_handler.php")
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .addHeader("x-requested-with", "XMLHttpRequest")
                .post(form)
                .build();
        l72.d().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(CommentsFilmix.this, R.string.error_comment_send, Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                response.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!response.isSuccessful()) {
                            Toast.makeText(CommentsFilmix.this, R.string.error_comment_send, Toast.LENGTH_SHORT).show();
                        }
                        // The list reloads even after an error status, so it shows what the server
                        // actually stored.
                        loadComments();
                    }
                });
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner is requested on every start, including returning from another screen.
        AdsHelper.showBanner(this);
    }
}
