/*
 * Click handler for a GenreAdapter card. It starts ItemMovieActivity through the adapter's
 * context, with the genre entry's id, its title and the adapter's type string as the "id", "title"
 * and "type" extras.
 */
package com.oblabex.hdmovies.adapter;

import android.content.Intent;
import android.view.View;

import com.oblabex.hdmovies.ItemMovieActivity;
import com.oblabex.hdmovies.model.MovieModel;

class GenreClickListener implements View.OnClickListener {
    final MovieModel genre;
    final GenreAdapter adapter;

    GenreClickListener(GenreAdapter adapter, MovieModel genre) {
        this.adapter = adapter;
        this.genre = genre;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, ItemMovieActivity.class);
        intent.putExtra("id", this.genre.getId());
        intent.putExtra("title", this.genre.getTitle());
        intent.putExtra("type", this.adapter.type);
        this.adapter.context.startActivity(intent);
    }
}
