package okhttp3.internal;

import com.pellato.global.frameworks.App;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

import ua.valnono.RezkaDiagnosis;

public class i2 {
    /**
     * Creates a favorites category. On success it files the post under the new id and appends a
     * local entry.
     */
    public static void a(String postId, String categoryName, List<JSONObject> favorites) {
        // Form content type and the XMLHttpRequest header are added after the base headers.
        l72.f().s(new okhttp3.m.a()
                .h(String.format("%s/ajax/favorites/", xp1.f(App.getAppContext())))
                .d(RezkaDiagnosis.buildHeaders())
                .a("x-requested-with", "XMLHttpRequest")
                .a("Content-Type", "application/x-www-form-urlencoded")
                .f(new okhttp3.h.a()
                        .b("action", "add_cat")
                        .b("name", categoryName)
                        .c())
                .b()
        ).m(new vb() {
            @Override
            public void a(sb call, okhttp3.n response) {
                try {
                    JSONObject json = new JSONObject(response.a().m());
                    if (json.getBoolean("success")) {
                        // The add_post request is independent, so the local entry is appended even
                        // if it fails.
                        i2.b(postId, json.getString("id"));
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
            public void b(sb call, IOException e) {}
        });
    }

    /**
     * Response and failure are both ignored, so a rejected add_post is never reported.
     */
    public static void b(String postId, String categoryId) {
        l72.f().s(new okhttp3.m.a()
                .h(String.format("%s/ajax/favorites/", xp1.f(App.getAppContext())))
                .d(RezkaDiagnosis.buildHeaders())
                .a("x-requested-with", "XMLHttpRequest")
                .a("Content-Type", "application/x-www-form-urlencoded")
                .f(new okhttp3.h.a()
                        .b("post_id", postId)
                        .b("cat_id", categoryId)
                        .b("action", "add_post")
                        .c())
                .b()
        ).m(new vb() {
            @Override
            public void a(sb call, okhttp3.n response) {}
            @Override
            public void b(sb call, IOException e) {}
        });
    }
}
