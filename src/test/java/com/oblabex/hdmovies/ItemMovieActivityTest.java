/*
 * Opens ItemMovieActivity for a genre and for a country and checks that each lists only its own
 * movies, in order. It also checks text-only mode, where each grid cell shows the first letters of
 * the title in place of the poster.
 */
package com.oblabex.hdmovies;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblabex.hdmoviefree.R;
import com.oblabex.hdmovies.model.MovieModel;
import com.oblabex.hdmovies.utils.MyAppClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ItemMovieActivityTest extends ServerTest {

    /**
     * Builds the activity from the three extras it reads and waits until the response has added at
     * least one movie.
     */
    private ItemMovieActivity open(String type, String id, String title) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemMovieActivity.class)
                .putExtra("id", id).putExtra("title", title).putExtra("type", type);
        ItemMovieActivity activity = Robolectric.buildActivity(ItemMovieActivity.class, intent).setup().get();
        waitFor(() -> !activity.movieList.isEmpty());
        return activity;
    }

    @Test
    public void listsOnlyTheMoviesOfItsGenreOrCountry() throws Exception {
        ItemMovieActivity comedy = open("genre", "3", "Comedy");
        assertEquals("Comedy", comedy.getTitle().toString());
        // Two movies, not the four of the unfiltered home list.
        assertEquals(2, comedy.movieList.size());
        assertEquals("Paper Moon Road", comedy.movieList.get(0).getTitle());
        assertEquals("The Quiet Year", comedy.movieList.get(1).getTitle());

        ItemMovieActivity france = open("country", "1", "France");
        assertEquals(2, france.movieList.size());
        assertEquals("Night Harbor", france.movieList.get(0).getTitle());
        assertEquals("The Quiet Year", france.movieList.get(1).getTitle());
    }

    @Test
    public void textOnlyModeShowsTwoLettersInPlaceOfThePoster() throws Exception {
        // textOnlyMode is static, so the finally block turns it off again whatever the assertions
        // do.
        MyAppClass.textOnlyMode = true;
        try {
            ItemMovieActivity activity = open("genre", "3", "Comedy");
            View list = activity.findViewById(R.id.movie_rv);
            TextView letters = row(list, 0, R.id.txt_replace);
            // "Paper Moon Road" shows as "PA": its first two letters, upper-cased.
            assertEquals("PA", letters.getText().toString());
            assertEquals(View.VISIBLE, letters.getVisibility());
            assertEquals(View.INVISIBLE, row(list, 0, R.id.image).getVisibility());

            MovieModel oneLetter = new MovieModel();
            oneLetter.setTitle("m");
            activity.movieList.add(oneLetter);
            activity.movieList.add(new MovieModel());
            ((RecyclerView) list).getAdapter().notifyItemRangeInserted(2, 2);
            // A one-letter title "m" shows "M", and a model with no title shows an empty string.
            assertEquals("M", ((TextView) row(list, 2, R.id.txt_replace)).getText().toString());
            assertEquals("", ((TextView) row(list, 3, R.id.txt_replace)).getText().toString());
        } finally {
            MyAppClass.textOnlyMode = false;
        }
    }
}
