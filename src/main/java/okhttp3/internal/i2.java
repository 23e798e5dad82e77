/*
 * Creates a named favorites category and then adds a post to it, using two chained asynchronous
 * form POSTs to the ajax favorites endpoint. The domain comes from PrefsUtils. a() sends action
 * add_cat. If the JSON reply has success true, a() calls b() with the returned category id and
 * appends a matching entry to the caller's list. b() sends action add_post with the post and
 * category ids and only closes the response. Network failures of either call are ignored.
 */
package okhttp3.internal;

import app.ads.internal.PrefsUtils;
import app.ads.internal.l72;

import com.pellato.global.frameworks.App;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import ua.valnono.RezkaDiagnosis;

public class i2 {
    public static void a(String postId, String categoryName, List<JSONObject> favorites) {
        l72.f().newCall(new Request.Builder()
                .url(String.format("%s/ajax/favorites/", PrefsUtils.getRezkaDomain(App.getAppContext())))
                .headers(RezkaDiagnosis.buildHeaders())
                .addHeader("x-requested-with", "XMLHttpRequest")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .post(new FormBody.Builder()
                        .add("action", "add_cat")
                        .add("name", categoryName)
                        .build())
                .build()
        ).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // This runs on an OkHttp callback thread, so the list is changed from that
                    // thread. A null body, invalid JSON or a missing id throws into the empty
                    // catch, and nothing is added.
                    JSONObject json = new JSONObject(response.body().string());
                    if (json.getBoolean("success")) {
                        i2.b(postId, json.getString("id"));
                        // The entry holds the post id, the new category id as fid, isChecked true
                        // and the category name as title. It is added as soon as b() is enqueued,
                        // before that request completes.
                        favorites.add(new JSONObject()
                                .put("id", postId)
                                .put("fid", json.getString("id"))
                                .put("isChecked", true)
                                .put("title", categoryName)
                        );
                    }
                } catch (Exception ignored) {}
            }

            @Override
            public void onFailure(Call call, IOException e) {}
        });
    }

    public static void b(String postId, String categoryId) {
        l72.f().newCall(new Request.Builder()
                .url(String.format("%s/ajax/favorites/", PrefsUtils.getRezkaDomain(App.getAppContext())))
                .headers(RezkaDiagnosis.buildHeaders())
                .addHeader("x-requested-with", "XMLHttpRequest")
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .post(new FormBody.Builder()
                        .add("post_id", postId)
                        .add("cat_id", categoryId)
                        .add("action", "add_post")
                        .build())
                .build()
        ).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
            @Override
            public void onFailure(Call call, IOException e) {}
        });
    }
}
