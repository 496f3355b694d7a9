/*
 * Click handler for an AlbumGridAdapter tile. It builds an Intent for DetailsActivity carrying the
 * movie's video type as "vType" and its id as "id", and hands it to IntentUtil.launch with the
 * adapter's context instead of starting it directly.
 */
package com.oblabex.hdmovies.adapter;

import android.content.Intent;
import android.view.View;

import com.oblabex.hdmovies.DetailsActivity;
import com.oblabex.hdmovies.model.MovieModel;
import com.oblabex.hdmovies.utils.IntentUtil;

class DetailsClickListener implements View.OnClickListener {
    final MovieModel movie;
    final AlbumGridAdapter adapter;

    DetailsClickListener(AlbumGridAdapter adapter, MovieModel movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent(adapter.context, DetailsActivity.class);
        intent.putExtra("vType", movie.getVideoType());
        intent.putExtra("id", movie.getId());
        IntentUtil.launch(this.adapter.context, intent);
    }
}
