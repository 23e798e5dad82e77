package ru.dalsanix.khd.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import ru.dalsanix.khd.apq.R;

/** Randomizer, the feedback form, Nlook and the own catalogue's comments and reviews, through the user's steps as in the README start. */
@RunWith(RobolectricTestRunner.class)
public class ExtraScreensTest extends UserSteps {
    @Before
    public void storage() {
        // a device's shared storage, which the Filmix site's title page asks for
        ShadowEnvironment.addExternalDir("emulated/0");
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The default filters open a random title; a year range without titles says that none was found. */
    @Test
    public void randomizerOpensATitleOrSaysNoneFound() throws Exception {
        steps("open:com.pellato.filmix.Views.Randomizer;click:randomizer_btn");
        assertEquals("com.pellato.fx.API.Profile", start.front().getClass().getName());
        steps("back;type:min_year_edittext=1950;type:max_year_edittext=1960;click:randomizer_btn");
        assertEquals(text(R.string.randomizer_not_found_film), ShadowToast.getTextOfLatestToast());
    }

    /** Reopened, the Randomizer sends the years its fields show, not those of an earlier visit. */
    @Test
    public void randomizerForgetsTheYearsOfAnEarlierVisit() throws Exception {
        steps("open:com.pellato.filmix.Views.Randomizer;type:min_year_edittext=1950;type:max_year_edittext=1960;click:randomizer_btn;back");
        steps("open:com.pellato.filmix.Views.Randomizer;click:randomizer_btn");
        assertEquals("com.pellato.fx.API.Profile", start.front().getClass().getName());
        steps("open:com.pellato.filmix.Views.Randomizer;type:min_year_edittext=2020;back");
        steps("open:com.pellato.filmix.Views.Randomizer;type:max_year_edittext=2016;click:randomizer_btn");
        assertEquals("com.pellato.fx.API.Profile", start.front().getClass().getName());
    }

    /** An empty form is refused; a filled one is sent and the screen closes. */
    @Test
    public void supportSendsAFilledForm() throws Exception {
        steps("open:com.pellato.filmix.Views.Support;menu:" + text(R.string.send));
        assertEquals(text(R.string.support_toast_error), ShadowToast.getTextOfLatestToast());
        steps("type:support_user_name=Иван;type:support_user_email=ivan@mail.example;type:support_user_text=Не открывается плеер;menu:" + text(R.string.send));
        assertEquals(text(R.string.message_sended_success), ShadowToast.getTextOfLatestToast());
    }

    /** After the start-up work Nlook stays open on the remote config's page. */
    @Test
    public void nlookShowsTheRemotePage() throws Exception {
        steps("open:ru.dalsanix.khd.app.SplashScreen;open:ua.valnono.Nlook");
        assertFalse(start.front().isFinishing());
        WebView page = start.front().findViewById(R.id.nlook);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h1>Кино HD</h1>"));
    }

    /** The catalogue title page's comments list the title's comments and its reviews the title's reviews. */
    @Test
    public void cataloguePageShowsCommentsAndReviews() throws Exception {
        steps("open:org.pellato.api.views.MainApp;item:Тихая гавань;menu:" + text(R.string.comments_title));
        assertTrue(shows("Тихий и красивый фильм."));
        steps("back;menu:Рецензии");
        assertTrue(shows("Медленная, но точная драма."));
    }
}
