package com.pellato.kinopoisk.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import com.pellato.filmix.Views.Others.Kinopoisk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.pellato.api.views.CatalogueTest.until;

import ru.dalsanix.khd.apq.R;

/** The Kinopoisk screens against the stand-in streamguard.cc, moonwalk.cc and ma.kinopoisk.ru (stubs/web). */
@RunWith(RobolectricTestRunner.class)
public class KinopoiskTest {

    static Kinopoisk title(Intent intent) throws Exception {
        final Kinopoisk screen = Robolectric.buildActivity(Kinopoisk.class, intent).setup().get();
        until(() -> !screen.getTitle().toString().equals(screen.getString(R.string.kp))
                || ((TextView) screen.findViewById(R.id.kp_profile_error)).getText().length() > 0);
        return screen;
    }

    /** KPMain's films row fills; its "more" opens KPList with the row's films; a film opens its Kinopoisk page. */
    @Test
    public void rowsOpenTheListAndTheTitle() throws Exception {
        KPMain main = Robolectric.buildActivity(KPMain.class).setup().get();
        final RecyclerView films = main.findViewById(R.id.kp_movies_list);
        until(() -> films.getAdapter() != null);
        // (a row leaves out films that an earlier row of the same screen showed)
        assertTrue(films.getAdapter().getItemCount() > 0);

        android.view.View more = new android.view.View(main);
        more.setTag("0");
        main.on_showmore_clicked(more);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(0, list.getIntExtra("id", -1));
        KPList row = Robolectric.buildActivity(KPList.class, list).setup().get();
        final GridView grid = row.findViewById(R.id.kp_list_grid);
        until(() -> grid.getCount() == 2);
        grid.performItemClick(null, 0, 0);

        Kinopoisk page = title(shadowOf(row).getNextStartedActivity());
        assertEquals("Тихая гавань", page.getTitle().toString());
        assertEquals("КП: 7.2 · IMDb: 6.9", ((TextView) page.findViewById(R.id.kp_profile_rating)).getText().toString());
        assertEquals("2019, Россия, драма", ((TextView) page.findViewById(R.id.kp_profile_info)).getText().toString());
    }

    /** A second visit after a full load fills the films row with the same films as the first. */
    @Test
    public void secondVisitFillsTheFilmsRowWithFilms() throws Exception {
        assertEquals(firstFilm(), firstFilm());
    }

    /** A category request that fails hides the loading view, with no row filled. */
    @Test
    public void failedRequestHidesTheLoading() throws Exception {
        final ProxySelector system = ProxySelector.getDefault();
        // streamguard.cc is reached through a proxy that refuses every connection
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return uri.getHost().equals("streamguard.cc")
                        ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)))
                        : system.select(uri);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            KPMain main = Robolectric.buildActivity(KPMain.class).setup().get();
            until(() -> main.findViewById(R.id.kp_loading).getVisibility() == android.view.View.GONE);
            assertEquals(android.view.View.GONE, main.findViewById(R.id.kp_loading).getVisibility());
            assertNull(((RecyclerView) main.findViewById(R.id.kp_movies_list)).getAdapter());
        } finally {
            ProxySelector.setDefault(system);
        }
    }

    /** Loads every row of a new KPMain and gives the Kinopoisk id that its films row's first card opens. */
    static String firstFilm() throws Exception {
        KPMain main = Robolectric.buildActivity(KPMain.class).setup().get();
        until(() -> main.findViewById(R.id.kp_loading).getVisibility() == android.view.View.GONE);
        RecyclerView films = main.findViewById(R.id.kp_movies_list);
        RecyclerView.ViewHolder card = films.getAdapter().createViewHolder(films, 0);
        films.getAdapter().bindViewHolder(card, 0);
        card.itemView.performClick();
        return shadowOf(main).getNextStartedActivity().getStringExtra("id");
    }

    /** An id Kinopoisk does not know shows its message. */
    @Test
    public void unknownIdSaysSo() throws Exception {
        Kinopoisk page = title(new Intent().putExtra("id", "42"));
        assertEquals("Не удалось загрузить фильм: Фильм не найден", ((TextView) page.findViewById(R.id.kp_profile_error)).getText().toString());
    }

    /** KPSearch suggests while typing and lists matches; a suggestion opens the title. */
    @Test
    public void kpSearchSuggestsAndLists() throws Exception {
        KPSearch search = Robolectric.buildActivity(KPSearch.class).setup().get();
        AutoCompleteTextView box = search.findViewById(R.id.autoCompleteTextView);
        box.setText("сад");
        final ListView suggestions = search.findViewById(R.id.search_listView);
        until(() -> suggestions.getCount() == 1);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final GridView grid = search.findViewById(R.id.grid_searcher_filmix_view);
        until(() -> grid.getCount() == 1);

        suggestions.performItemClick(null, 0, 0);
        assertEquals("1000104", shadowOf(search).getNextStartedActivity().getStringExtra("id"));
    }
}
