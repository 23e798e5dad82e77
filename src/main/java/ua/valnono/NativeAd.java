/*
 * Shows the activity_native_ad layout and holds no state. This activity loads no ad itself.
 */
package ua.valnono;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ru.dalsanix.khd.apq.R;

public class NativeAd extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_ad);
    }
}
