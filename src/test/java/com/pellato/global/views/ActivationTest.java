package com.pellato.global.views;

import static org.junit.Assert.assertEquals;
import static org.pellato.api.views.CatalogueTest.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.dalsanix.khd.apq.R;

/** The ads-off licence against the stand-in licence server (stubs/web Licence: no device has paid). */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    /** Without a purchase the screen refuses; buying goes to the payment page. */
    @Test
    public void refusesWithoutPurchase() throws Exception {
        Activation screen = Robolectric.buildActivity(Activation.class).setup().get();
        final TextView status = screen.findViewById(R.id.activation_status);
        final String unpaid = screen.getString(R.string.activation_unpaid);
        until(() -> status.getText().toString().equals(unpaid));
        assertEquals(unpaid, status.getText().toString());

        screen.on_buy_clicked(null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.pellato.global.widgets.WebActivity", pay.getComponent().getClassName());
        assertEquals("https://activation.example/pay?device=unknown", pay.getStringExtra("u"));
    }
}
