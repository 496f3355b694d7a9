/*
 * Clears AlbumGridAdapter's animate flag on any scroll state change. From then on, each newly
 * reached tile passes -1 instead of its position to AnimationUtil.
 */
package com.oblabex.hdmovies.adapter;

import androidx.recyclerview.widget.RecyclerView;

class GridScrollListener extends RecyclerView.OnScrollListener {
    final AlbumGridAdapter adapter;

    GridScrollListener(AlbumGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        this.adapter.animate = false;
        super.onScrollStateChanged(recyclerView, newState);
    }
}
