package com.oblabex.hdmovies;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.oblabex.hdmovies.model.MovieModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * One instance for each list and adapter pair. It serves every screen that loads a JSON array of
 * movies.
 */
class MovieListListener implements Response.Listener<JSONArray> {
    final List<MovieModel> list;
    final RecyclerView.Adapter<?> adapter;

    MovieListListener(List<MovieModel> list, RecyclerView.Adapter<?> adapter) {
        this.list = list;
        this.adapter = adapter;
    }

    /**
     * Appends a row for each entry and refreshes once. Genres and countries carry only an id and a
     * title, so their other fields stay empty.
     */
    @Override
    public void onResponse(JSONArray array) {
        for (int i = 0; i < array.length(); i++) {
            // optString gives "" for an absent key, so missing fields become empty strings, never
            // null.
            JSONObject item = array.optJSONObject(i);
            MovieModel movie = new MovieModel();
            movie.setId(item.optString("id"));
            movie.setTitle(item.optString("title"));
            movie.setVideoType(item.optString("video_type"));
            movie.setPosterUrl(item.optString("poster_url"));
            movie.setQuality(item.optString("quality"));
            movie.setReleaseDate(item.optString("release_date"));
            this.list.add(movie);
        }
        // One refresh for the whole batch, after every row is added.
        this.adapter.notifyDataSetChanged();
    }
}
