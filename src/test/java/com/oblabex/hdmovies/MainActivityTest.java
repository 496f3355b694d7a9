/*
 * Opens the home screen and waits for all three of its requests. It then checks row 1 of the genre
 * and country lists and row 3 of the movie grid. Finally it taps a genre card and a country card
 * and checks the extras each tap sends to ItemMovieActivity.
 */
package com.oblabex.hdmovies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.oblabex.hdmoviefree.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends ServerTest {

    @Test
    public void homeListsGenresCountriesAndMoviesAndOpensOne() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The three requests finish in any order, so all three counts are awaited together.
        waitFor(() -> activity.genreList.size() == 3 && activity.countryList.size() == 2 && activity.movieList.size() == 4);

        TextView genre = row(activity.findViewById(R.id.genre_rv), 1, R.id.genre_name_tv);
        assertEquals("Drama", genre.getText().toString());
        TextView country = row(activity.findViewById(R.id.country_rv), 1, R.id.name);
        assertEquals("Japan", country.getText().toString());
        TextView movie = row(activity.findViewById(R.id.movie_rv), 3, R.id.name);
        assertEquals("The Quiet Year", movie.getText().toString());

        row(activity.findViewById(R.id.genre_rv), 1, R.id.item_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ItemMovieActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("Drama", intent.getStringExtra("title"));
        assertEquals("genre", intent.getStringExtra("type"));

        // Country cards are tapped through lyt_parent and genre cards through item_layout; for
        // this tap only the extras are checked, not the target class.
        row(activity.findViewById(R.id.country_rv), 1, R.id.lyt_parent).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("id"));
        assertEquals("Japan", intent.getStringExtra("title"));
        assertEquals("country", intent.getStringExtra("type"));
    }
}
