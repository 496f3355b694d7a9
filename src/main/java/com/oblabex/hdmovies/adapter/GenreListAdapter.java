/*
 * Binds a movie's genres to cards. Each bind sets the name and attaches a GenreMovieClickListener
 * for that genre. The first time a position is reached going forward, the card fades in through
 * AnimationUtil. lastPosition and the animate flag persist across binds, and a
 * GenreListScrollListener is added to each RecyclerView the adapter is attached to.
 */
package com.oblabex.hdmovies.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblabex.hdmoviefree.R;
import com.oblabex.hdmovies.model.GenreModel;
import com.oblabex.hdmovies.utils.AnimationUtil;

import java.util.List;

/**
 * Shows a movie's genres as cards; a tap opens that genre's movies.
 */
public class GenreListAdapter extends RecyclerView.Adapter<GenreListAdapter.GenreListViewHolder> {

    /**
     * AnimationUtil acts only on mode 2; any other value leaves the cards unanimated.
     */
    private int animationMode = 2;
    /**
     * When false, position -1 is passed, so the fade starts with no delay: (-1 + 1) * 100 = 0 ms.
     */
    boolean animate = true;
    Context context;
    private List<GenreModel> genres;
    /**
     * The highest position animated so far; -1 lets position 0 animate first.
     */
    private int lastPosition = -1;

    public class GenreListViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        LinearLayout layout;

        public GenreListViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.genre_name_tv);
            this.layout = itemView.findViewById(R.id.item_layout);
        }
    }

    public GenreListAdapter(Context context, List<GenreModel> genres) {
        this.context = context;
        this.genres = genres;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new GenreListScrollListener(this));
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public GenreListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GenreListViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_genre_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GenreListViewHolder holder, int position) {
        GenreModel genre = this.genres.get(position);
        holder.name.setText(genre.getName());
        holder.layout.setOnClickListener(new GenreMovieClickListener(this, genre));
        // Each position animates once, going forward, as in GenreAdapter.
        if (position > this.lastPosition) {
            // With animate on, position 3 waits (3 + 1) * 100 = 400 ms before its 400 ms fade.
            AnimationUtil.animate(holder.itemView, this.animate ? position : -1, this.animationMode);
            this.lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return this.genres.size();
    }
}
