/*
 * RecyclerView adapter that shows MovieModel items as grid tiles with quality, release date and
 * title. Each tile shows either a Picasso poster or, in MyAppClass.textOnlyMode, a coloured tile
 * with the title's first letters. A tile click goes through DetailsClickListener to
 * DetailsActivity. Two fields drive the entry animation: lastPosition lets only positions beyond
 * the furthest one bound so far animate, and GridScrollListener switches off animate on the first
 * scroll state change, after which AnimationUtil gets -1 instead of the position.
 */
package com.oblabex.hdmovies.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.oblabex.hdmoviefree.R;
import com.oblabex.hdmovies.model.MovieModel;
import com.oblabex.hdmovies.utils.AnimationUtil;
import com.oblabex.hdmovies.utils.MyAppClass;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AlbumGridAdapter extends RecyclerView.Adapter<AlbumGridAdapter.AlbumViewHolder> {

    /**
     * Passed unchanged to AnimationUtil.animate on every animated bind. Nothing in this class
     * changes it.
     */
    private int animationMode = 2;
    /**
     * Package-visible so GridScrollListener can clear it. This class never sets it back to true.
     */
    boolean animate = true;
    /**
     * Index of the next colour that nextColor returns, shared by every bind of this adapter.
     */
    private int colorIndex;
    Context context;
    /**
     * Highest position animated so far. The starting value of -1 lets position 0 animate first.
     */
    private int lastPosition = -1;
    private List<MovieModel> items = new ArrayList<>();

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView quality;
        public TextView releaseDate;
        public TextView replaceText;
        public MaterialRippleLayout ripple;

        public AlbumViewHolder(View v) {
            super(v);
            this.image = v.findViewById(R.id.image);
            this.name = v.findViewById(R.id.name);
            this.replaceText = v.findViewById(R.id.txt_replace);
            this.ripple = v.findViewById(R.id.lyt_parent);
            this.quality = v.findViewById(R.id.quality_tv);
            this.releaseDate = v.findViewById(R.id.release_date_tv);
        }
    }

    public AlbumGridAdapter(Context context, List<MovieModel> movies) {
        // The given list is kept by reference, so changes to it show up once the adapter is
        // notified.
        this.items = movies;
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Each attach adds another GridScrollListener, and each of them only clears animate.
        recyclerView.addOnScrollListener(new GridScrollListener(this));
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_image_albums, parent, false));
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        MovieModel movie = this.items.get(position);
        holder.quality.setText(movie.getQuality());
        holder.releaseDate.setText(movie.getReleaseDate());
        holder.name.setText(movie.getTitle());
        if (MyAppClass.textOnlyMode) {
            // The image keeps its space so the tile size stays the same.
            holder.image.setVisibility(View.INVISIBLE);
            holder.ripple.setBackgroundColor(this.context.getResources().getColor(nextColor()));
            holder.replaceText.setVisibility(View.VISIBLE);
            // Up to the title's first two letters. A missing title shows no letters.
            String title = movie.getTitle() == null ? "" : movie.getTitle();
            holder.replaceText.setText(title.substring(0, Math.min(2, title.length())).toUpperCase());
        } else {
            holder.image.setVisibility(View.VISIBLE);
            // The placeholder shows until Picasso finishes loading posterUrl.
            Picasso.get().load(movie.getPosterUrl()).placeholder(R.drawable.poster_placeholder).into(holder.image);
            // The letter overlay is hidden when the poster is shown.
            holder.replaceText.setVisibility(View.GONE);
        }
        holder.ripple.setOnClickListener(new DetailsClickListener(this, movie));
        animateItem(holder.itemView, position);
    }

    private void animateItem(View view, int position) {
        // For example, binding positions 0, 1 and 2 animates each one. Scrolling back rebinds 1,
        // which is not above lastPosition 2, so that tile stays still.
        if (position > this.lastPosition) {
            // After the first scroll, animate is false and -1 is passed in place of the position.
            AnimationUtil.animate(view, this.animate ? position : -1, this.animationMode);
            this.lastPosition = position;
        }
    }

    // Cycles through a fixed set of color resources
    private int nextColor() {
        int[] androidColors = {R.color.red_400, R.color.blue_400, R.color.indigo_400, R.color.orange_400,
                R.color.light_green_400, R.color.blue_grey_400};
        // Wraps at the array length. The seventh call returns red_400 again. The colour follows
        // bind order, not position, so a rebound row may change colour.
        if (this.colorIndex >= androidColors.length) {
            this.colorIndex = 0;
        }
        int colorRes = androidColors[this.colorIndex];
        this.colorIndex++;
        return colorRes;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
