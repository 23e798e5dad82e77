/*
 * Shows one fixed layout when the activity is created and adds no behaviour of its own, so
 * everything visible comes from that layout.
 */
package com.pellato.global;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.dalsanix.khd.apq.R;

/**
 * Activity that shows the {@code activity_kids_control} layout.
 */
public class KidsControl extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kids_control);
    }
}
