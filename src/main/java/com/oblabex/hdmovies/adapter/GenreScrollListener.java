/*
 * Clears GenreAdapter's animate flag on any scroll state change, so binds after the first scroll
 * pass -1 instead of the position to AnimationUtil.
 */
package com.oblabex.hdmovies.adapter;

import androidx.recyclerview.widget.RecyclerView;

class GenreScrollListener extends RecyclerView.OnScrollListener {
    final GenreAdapter adapter;

    GenreScrollListener(GenreAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        this.adapter.animate = false;
        super.onScrollStateChanged(recyclerView, newState);
    }
}
