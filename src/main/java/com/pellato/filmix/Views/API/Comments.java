/*
 * Shows the comments of one post and lets a permitted user add one. onCreate picks the theme,
 * reads the post id from the intent into the static postId, swaps in the client from l72.a and
 * calls loadComments. loadComments fetches a JSON array from either the legacy or the v2 endpoint
 * and hands each element, as JSON text, to CommentsAdapter. Sending from the menu dialog goes
 * through postComment, which posts a form and then calls loadComments again to refresh the list. A
 * failed load closes the screen.
 */
package com.pellato.filmix.Views.API;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.filmix.Helpers.Auth;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.FormBody;
import app.ads.internal.AdsHelper;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.CommentsAdapter;
import app.ads.internal.FxApiVPrefs;
import app.ads.internal.UserNamePrefs;
import app.ads.internal.l72;
import app.ads.internal.pe3;
import com.afollestad.materialdialogs.DialogAction;
import app.ads.internal.PrefsUtils;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;

import ru.dalsanix.khd.apq.R;

public class Comments extends AppCompatActivity {

    /**
     * Replaced in onCreate by l72.a before the first load, and possibly again inside loadComments,
     * so this initial instance is not the one that sends requests.
     */
    private OkHttpClient client = new OkHttpClient();

    /**
     * Static, so every Comments instance in the process shares it. Opening comments for another
     * post changes the id that an earlier screen uses for its later reloads and posts.
     */
    private static String postId;

    private void loadComments() {

        // Show loading dialog and build request
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .content("Загрузка...")
                .progress(true, 0)
                .progressIndeterminateStyle(true)
                .show();

        // Legacy request: the post id goes in the post_id query parameter, and no cookie header is
        // added.
        Request request = new Request.Builder()
                .url(String.format("%s/android.php?do=comments&post_id=%s",
                    PrefsUtils.getFxApiDomain(this), postId))
                .addHeader("Accept", "")
                .addHeader("User-Agent", "")
                .build();
        // When FxApiVPrefs.get() is true, both the URL and the client are replaced. The client field stays
        // replaced for later loads.
        if (FxApiVPrefs.get()) {
            client = new OkHttpClient();
            request = new Request.Builder()
                    .url(String.format("%s/api/v2/comments/%s%s",
                        PrefsUtils.getFxApiDomain(this), postId, Auth.authedUrlPath("?")
                    ))
                    .addHeader("Accept", "")
                    .addHeader("User-Agent", "")
                    .build();
        }
        Call response = client.newCall(request);
        response.enqueue(new Callback(){
            @Override
            public void onResponse (Call call, final Response response) {
                // Only a 2xx status is parsed. Any other status closes the body, dismisses the
                // dialog and finishes the activity without showing an error.
                if (response.isSuccessful()) {
                    Comments.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                ArrayList<String> comments = new ArrayList<String>();
                                String jsonData = response.body().string();
                                // The body must be a top-level JSON array. An object or any parse
                                // error lands in the catch, which closes the screen.
                                JSONArray array = new JSONArray(jsonData);
                                for (int q = 0; array.length() > q; q++) {
                                    // Each element is turned back into its JSON text, so
                                    // CommentsAdapter receives one string per comment. A reply of
                                    // two objects gives a two-element String[]; an empty array
                                    // gives an empty list and just dismisses the dialog.
                                    comments.add(array.getJSONObject(q).toString());
                                }
                                String[] mStringArray = new String[comments.size()];
                                mStringArray = comments.toArray(mStringArray);
                                CommentsAdapter wAdapter = new CommentsAdapter(Comments.this, mStringArray);
                                ((ListView) findViewById(R.id.filmix_api_comment_list)).setAdapter(wAdapter);
                                // The dialog may already be gone, so each dismiss, here and in
                                // every failure path, is guarded by isShowing.
                                if (dialog.isShowing())
                                    dialog.dismiss();
                            } catch (Exception e) {
                                if (dialog.isShowing())
                                    dialog.dismiss();
                                finish();
                            }
                        }
                    });

                } else {
                    response.body().close();
                    if (dialog.isShowing())
                        dialog.dismiss();
                    finish();
                }
            }

            @Override
            public void onFailure (Call call, IOException e) {
                // On a transport error the loading dialog is dismissed and the screen closes
                // without a message.
                if (dialog.isShowing())
                    dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp(){
        // Up navigation just finishes this activity, returning to the previous one on the back
        // stack.
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so it applies to this
        // activity's views. The checks run in order: a value such as "WhiteDark" takes the white
        // theme, "DarkGrey" takes the dark theme, "Black" must match whole (ignoring case), and
        // any other value keeps the default theme.
        if (AppThemePrefs.get(this).contains("White")){
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")){
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")){
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        // Requests use this client unless loadComments replaces it.
        client = l72.a(this);

        // The activity must be started with extras holding the post id under "u"; getExtras
        // returns null when there are none, so a missing bundle throws here.
        postId = getIntent().getExtras().getString("u");
        setTitle(getString(R.string.filmix_comments_for));
        // The optional "t" extra becomes the action bar subtitle.
        if (getIntent().hasExtra("t")){
            getSupportActionBar().setSubtitle(getIntent().getExtras().getString("t"));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadComments();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.comments, menu);
        // The write item is shown only when pe3.a returns true for this context; otherwise the
        // list can be read, but the menu offers no way to post.
        if (pe3.a(this))
            menu.findItem(R.id.action_comment_write).setVisible(true);
        else
            menu.findItem(R.id.action_comment_write).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_comment_write) {
            // Inflated with no parent because the dialog attaches it as its custom view.
            final View dialogCommentBox = getLayoutInflater().inflate(R.layout.dialog_commentbox, null);
            final EditText commentbox = (EditText) dialogCommentBox.findViewById(R.id.commentbox_text);

            // Sending is wired to the dialog's negative button, labelled with R.string.send. The
            // text is read only when that button is pressed, so closing the dialog any other way
            // sends nothing.
            new MaterialDialog.Builder(this)
                    .title(R.string.send_comment)
                    .negativeText(R.string.send)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            String message = commentbox.getText().toString();
                            postComment(message);
                        }
                    })
                    .customView(dialogCommentBox, true)
                    .show();

        }

        // Every item, handled above or not, is also passed to the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    private void postComment(String data){

        // Form fields for the comment: the author from UserNamePrefs.get, the shared postId and the typed
        // text. Empty text is sent as is.
        FormBody multipartformdata = new FormBody.Builder()
                .add("action","commentAdd")
                .add("name",UserNamePrefs.get(this))
                .add("post_id",postId)
                .add("comments",data).build();
        // Comments are posted to the site domain from getFxDomain rather than the API domain, with
        // the session cookie and the headers of a browser AJAX form post. The post call replaces
        // the empty body set by method, so the form fields are what gets sent.
        Request request = new Request.Builder()
                .url(PrefsUtils.getFxDomain(this) + "/engine/ajax/comments_handler.php")
                .addHeader("Cookie", Auth.buildCookieHeader(this))
                .addHeader("Accept","application/json, text/javascript, */*; q=0.01")
                .addHeader("x-requested-with","XMLHttpRequest")
                .addHeader("content-type","application/x-www-form-urlencoded; charset=UTF-8")
                .method("POST", RequestBody.create(null, new byte[0]))
                .post(multipartformdata)
                .build();

        // Posting uses the client from l72.d, not the client field.
        OkHttpClient client = l72.d();
        Call response2 = client.newCall(request);
        response2.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The reply body is closed unread, because only the status code decides what
                // happens next.
                response.body().close();
                // Both branches reload the list, so a post rejected by the server still refreshes
                // it. The error toast appears when the server rejects the post, on transport
                // failure, or when the reload itself throws.
                if (response.isSuccessful()){
                    Comments.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try{
                                loadComments();
                            }catch (Exception e){
                                Toast.makeText(Comments.this, R.string.error_comment_send,Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }else{
                    Comments.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Comments.this, R.string.error_comment_send,Toast.LENGTH_SHORT).show();
                            try{
                                loadComments();
                            }catch (Exception e){
                                Toast.makeText(Comments.this, R.string.error_comment_send,Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // No reload here, since no reply arrived.
                Comments.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Comments.this, R.string.error_comment_send,Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        AdsHelper.showBanner(this);
    }

}
