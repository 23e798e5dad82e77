package com.pellato.filmix.Views.WebView;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.internal.IonCookies;

import ru.dalsanix.khd.apq.R;

public class Auth extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);

        // The layout is set first, so the activity already has its views when IonCookies.clear runs.
        IonCookies.clear(this);
    }
}
