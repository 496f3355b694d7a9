/*
 * Builds the home screen from three lists, each with its own MovieModel list and its own request.
 * "genres" and "countries" feed horizontal rows of cards, and "movies" feeds a three-column poster
 * grid. Each request gets a MovieListListener that holds one list and its adapter. The three
 * responses may therefore arrive in any order, and each refreshes only its own list.
 */
package com.oblabex.hdmovies;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonArrayRequest;
import com.oblabex.hdmoviefree.R;
import com.oblabex.hdmovies.adapter.AlbumGridAdapter;
import com.oblabex.hdmovies.adapter.CountryAdapter;
import com.oblabex.hdmovies.adapter.GenreAdapter;
import com.oblabex.hdmovies.model.MovieModel;
import com.oblabex.hdmovies.utils.MyAppClass;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: genre cards, country cards and a grid of the latest movies.
 */
public class MainActivity extends Activity {
    /**
     * All three lists hold MovieModel rows, because MovieListListener builds only that type,
     * whatever the endpoint.
     */
    final List<MovieModel> genreList = new ArrayList<>();
    final List<MovieModel> countryList = new ArrayList<>();
    final List<MovieModel> movieList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The string given here matches the "type" extra that a tap on these cards sends to
        // ItemMovieActivity, as "country" does for the country row below.
        GenreAdapter genreAdapter = new GenreAdapter(this, this.genreList, "genre");
        RecyclerView genreView = findViewById(R.id.genre_rv);
        genreView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        genreView.setAdapter(genreAdapter);

        CountryAdapter countryAdapter = new CountryAdapter(this, this.countryList, "country");
        RecyclerView countryView = findViewById(R.id.country_rv);
        countryView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        countryView.setAdapter(countryAdapter);

        AlbumGridAdapter movieAdapter = new AlbumGridAdapter(this, this.movieList);
        RecyclerView movieView = findViewById(R.id.movie_rv);
        movieView.setLayoutManager(new GridLayoutManager(this, 3));
        movieView.setAdapter(movieAdapter);

        // The three lists do not depend on one another, so their requests are queued together and
        // not chained.
        MyAppClass.requestQueue.add(new JsonArrayRequest(MyAppClass.apiServerUrl + "genres",
                new MovieListListener(this.genreList, genreAdapter), null));
        MyAppClass.requestQueue.add(new JsonArrayRequest(MyAppClass.apiServerUrl + "countries",
                new MovieListListener(this.countryList, countryAdapter), null));
        MyAppClass.requestQueue.add(new JsonArrayRequest(MyAppClass.apiServerUrl + "movies",
                new MovieListListener(this.movieList, movieAdapter), null));
    }
}
