/*
 * Click handler for a CountryAdapter card. It opens ItemMovieActivity through the adapter's
 * context, with the clicked item's id and title and the adapter's type as extras, so the adapter's
 * type field decides what that screen receives.
 */
package com.oblabex.hdmovies.adapter;

import android.content.Intent;
import android.view.View;

import com.oblabex.hdmovies.ItemMovieActivity;
import com.oblabex.hdmovies.model.MovieModel;

class CountryClickListener implements View.OnClickListener {
    final MovieModel item;
    final CountryAdapter adapter;

    CountryClickListener(CountryAdapter adapter, MovieModel item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, ItemMovieActivity.class);
        intent.putExtra("id", this.item.getId());
        intent.putExtra("title", this.item.getTitle());
        intent.putExtra("type", this.adapter.type);
        this.adapter.context.startActivity(intent);
    }
}
