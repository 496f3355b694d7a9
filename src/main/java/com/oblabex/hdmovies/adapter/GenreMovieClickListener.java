/*
 * Click handler that opens ItemMovieActivity for a GenreModel through the GenreListAdapter's
 * context. Unlike GenreClickListener, it takes the title from getName and always sends the fixed
 * type "genre" instead of an adapter field.
 */
package com.oblabex.hdmovies.adapter;

import android.content.Intent;
import android.view.View;

import com.oblabex.hdmovies.ItemMovieActivity;
import com.oblabex.hdmovies.model.GenreModel;

class GenreMovieClickListener implements View.OnClickListener {
    final GenreModel genre;
    final GenreListAdapter adapter;

    GenreMovieClickListener(GenreListAdapter adapter, GenreModel genre) {
        this.adapter = adapter;
        this.genre = genre;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, ItemMovieActivity.class);
        intent.putExtra("id", this.genre.getId());
        intent.putExtra("title", this.genre.getName());
        intent.putExtra("type", "genre");
        this.adapter.context.startActivity(intent);
    }
}
