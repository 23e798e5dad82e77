/*
 * Collects a name, an email and a message, and posts them with the app version when the send menu
 * item is chosen. Focus listeners mark each field with an error and update the static validity
 * flags as the user leaves it. SendMess rechecks all three fields before sending. The reply is
 * read as JSON with a boolean status; true shows a success toast and closes the screen.
 */
package com.pellato.filmix.Views;

import android.os.Bundle;
import android.util.Patterns;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.io.IOException;

import okhttp3.FormBody;
import app.ads.internal.AppThemePrefs;
import app.ads.internal.IonCookies;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class Support extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Looked up in onCreate; the focus listeners and SendMess read them.
     */
    EditText nameEdit    ;
    EditText emailEdit   ;
    EditText textEdit    ;

    /**
     * Static. Set when a field loses focus, and from all three fields again on each send, so a
     * field that still has focus, or was never focused, counts as it reads now.
     */
    private static boolean nameValid  ;
    private static boolean emailValid ;
    private static boolean textValid  ;

    /**
     * Validates, then enqueues a POST; both callbacks show their toast via runOnUiThread because
     * OkHttp calls them on a worker thread. Invalid input shows support_toast_error and sends
     * nothing.
     */
    private void SendMess(){
        // Name and text need at least 3 characters after trimming: "  ab " trims to "ab" and
        // fails.
        nameValid = nameEdit.getText().toString().trim().length() >= 3;
        emailValid = isValidEmail(emailEdit.getText());
        textValid = textEdit.getText().toString().trim().length() >= 3;
        if (nameValid && emailValid && textValid){
            // Cookies are cleared only once input passes, right before the request is built.
            IonCookies.clear(this);
            try {

                OkHttpClient client = l72.f();

                // The form sends the fields as typed, untrimmed, plus the app's versionName as v.
                // getPackageInfo can throw NameNotFoundException, which the outer catch prints;
                // then nothing is sent and no toast appears.
                Request request = new Request.Builder()
                        .addHeader("Accept",             "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8")
                        .addHeader("Accept-Language",    "ru-RU,ru;q=0.8,en-US;q=0.6,en;q=0.4,kk;q=0.2,tg;q=0.2")
                        .addHeader("Cache-Control",      "max-age=0")
                        .addHeader("Upgrade-Insecure-Requests", "1" )
                        .url("https://support.example/")
                        .post(new FormBody.Builder()
                                .add("name",nameEdit.getText().toString())
                                .add("email",emailEdit.getText().toString())
                                .add("msg",textEdit.getText().toString())
                                .add("v",getPackageManager().getPackageInfo(getPackageName(), 0).versionName)
                                .build())
                        .build();

                client.newCall(request)
                        .enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, IOException e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // After a network failure the screen stays open, so the
                                        // user can send again.
                                        Toast.makeText(Support.this, R.string.message_not_sended,Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }

                            @Override
                            public void onResponse(Call call, final Response response) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            JSONObject sd = new JSONObject(response.body().string());
                                            // A status of false shows nothing and leaves the
                                            // screen open; a missing status or non-JSON body falls
                                            // to the catch, which reports failure and closes.
                                            if (sd.getBoolean("status")) {
                                                Toast.makeText(Support.this, R.string.message_sended_success, Toast.LENGTH_SHORT).show();
                                                Support.this.finish();
                                            }
                                        }catch (Exception e){
                                            Toast.makeText(Support.this, R.string.message_not_sended,Toast.LENGTH_SHORT).show();
                                            Support.this.finish();
                                        }
                                    }
                                });
                            }
                        });

            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            Toast.makeText(this,R.string.support_toast_error,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Null is invalid; otherwise the whole text must match the EMAIL_ADDRESS pattern.
     */
    private static boolean isValidEmail(CharSequence target) {
        return target != null && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    @Override
    public boolean onSupportNavigateUp(){
        finish();
        // finish() is called before the default up handling, whose result is returned.
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppThemePrefs.get(this).contains("White"))setTheme(R.style.AppTheme);
        else
        if (AppThemePrefs.get(this).contains("Dark"))setTheme(R.style.AppDarkTheme_actionBar);
        else
        if (AppThemePrefs.get(this).equalsIgnoreCase("Black"))setTheme(R.style.AppBlackTheme_actionBar);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.setTitle(this.getString(R.string.send_message));

        nameEdit =
                (EditText) findViewById(R.id.support_user_name);
        nameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checked only when focus leaves, so the error shows after the user moves on.
                if (!hasFocus){
                    if (nameEdit.getText().toString().trim().length() < 3) {
                        nameEdit.setError(getString(R.string.support_error_3_symbols));
                        nameValid = false;
                    } else {
                        nameEdit.setError(null);
                        nameValid = true;
                    }
                }
            }
        });

        textEdit =
                (EditText) findViewById(R.id.support_user_text);
        textEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    if (textEdit.getText().toString().trim().length() < 3) {
                        textEdit.setError(getString(R.string.support_error_3_symbols));
                        textValid = false;
                    } else {
                        textEdit.setError(null);
                        textValid = true;
                    }
                }
            }
        });

        emailEdit =
                (EditText) findViewById(R.id.support_user_email);
        emailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus){
                    if (isValidEmail(emailEdit.getText())) {
                        emailEdit.setError(null);
                        emailValid = true;
                    } else {
                        emailEdit.setError(getString(R.string.support_email_Err));
                        emailValid = false;
                    }
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.support, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.support_menu_send) {
            // SendMess returns as soon as the request is queued; the result arrives later through
            // its callbacks.
            SendMess();
        }

        return super.onOptionsItemSelected(item);
    }
}
