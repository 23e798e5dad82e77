/*
 * Instruction screen with two button handlers: one copies a fixed email address to the clipboard
 * and confirms with a toast, and the other opens a mail composer with recipient, subject and body
 * already filled in.
 */
package com.pellato.hdrezka.views;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.internal.AppThemePrefs;

import ru.dalsanix.khd.apq.R;

public class LoginRequest extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (AppThemePrefs.get(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_request);
        setTitle("Инструкция");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Has the public void (View) shape that an android:onClick attribute in a layout requires.
     */
    public void on_copy(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("email", "mirror@hdrezka.org");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(LoginRequest.this, "Email адрес скопирован!", Toast.LENGTH_SHORT).show();
    }

    public void on_email(View view) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare "mailto:" limits the chooser to email apps; the recipient is
        // supplied through the extra instead.
        intent.setData(Uri.parse("mailto:"));
        // mail apps only read recipients from a String array
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"mirror@hdrezka.org"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Запрос на получение зеркала сайта HDREZKA");
        intent.putExtra(Intent.EXTRA_TEXT, "Актуальное зеркало сайта HDREZKA");
        // When no app can handle the intent nothing happens, which avoids the
        // ActivityNotFoundException startActivity would throw.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
