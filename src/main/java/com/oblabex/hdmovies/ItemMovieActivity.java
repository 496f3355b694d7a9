/*
 * Lists the movies of one genre or country in a three-column grid. The intent extras name the list
 * and one request fetches it. MovieListListener appends each entry to movieList and then refreshes
 * the grid's adapter.
 */
package com.oblabex.hdmovies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonArrayRequest;
import com.oblabex.hdmoviefree.R;
import com.oblabex.hdmovies.adapter.AlbumGridAdapter;
import com.oblabex.hdmovies.model.MovieModel;
import com.oblabex.hdmovies.utils.MyAppClass;

import java.util.ArrayList;
import java.util.List;

/**
 * The movies of one genre or country: the extras "id", "title" and "type" ("genre" or "country").
 */
public class ItemMovieActivity extends Activity {
    final List<MovieModel> movieList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_movie);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));

        AlbumGridAdapter adapter = new AlbumGridAdapter(this, this.movieList);
        RecyclerView movieView = findViewById(R.id.movie_rv);
        // Three posters per row, the same grid as the home screen.
        movieView.setLayoutManager(new GridLayoutManager(this, 3));
        movieView.setAdapter(adapter);

        // For type "genre" and id "3" the url is apiServerUrl + "movies?type=genre&id=3"; the
        // extras are joined in as they are, with no encoding.
        MyAppClass.requestQueue.add(new JsonArrayRequest(MyAppClass.apiServerUrl + "movies?type="
                + intent.getStringExtra("type") + "&id=" + intent.getStringExtra("id"),
                new MovieListListener(this.movieList, adapter), null));
    }
}
