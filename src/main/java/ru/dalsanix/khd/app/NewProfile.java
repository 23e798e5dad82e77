/*
 * Activity that only inflates its layout on creation and holds no state or logic of its own.
 */
package ru.dalsanix.khd.app;

import android.os.Bundle;

import ru.dalsanix.khd.apq.R;

public class NewProfile extends androidx.appcompat.app.AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_profile2);
    }
}
