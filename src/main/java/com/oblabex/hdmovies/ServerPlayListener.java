/*
 * Plays a tapped server row: DetailsActivity registers it on its server adapter, and each tap
 * starts a view intent for that row's url from the details activity.
 */
package com.oblabex.hdmovies;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.oblabex.hdmovies.adapter.ServerAdapter;
import com.oblabex.hdmovies.model.MovieModel;

class ServerPlayListener implements ServerAdapter.OnServerClickListener {
    final DetailsActivity activity;

    ServerPlayListener(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands the server's url to whatever player the device has.
     */
    @Override
    public void onServerClick(View view, MovieModel server, int position, ServerAdapter.ServerViewHolder holder) {
        // Uri.parse keeps the url's text, so the intent's data string equals the server's url.
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(server.getUrl())));
    }
}
