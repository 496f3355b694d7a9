/*
 * RecyclerView adapter that shows MovieModel genre entries as coloured cards with a title and an
 * entry animation. Clicking a card's layout opens ItemMovieActivity through GenreClickListener,
 * passing the adapter's type. The animation uses lastPosition so only newly reached positions
 * animate. GenreScrollListener clears animate on the first scroll state change, so later binds
 * pass -1 to AnimationUtil.
 */
package com.oblabex.hdmovies.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oblabex.hdmoviefree.R;
import com.oblabex.hdmovies.model.MovieModel;
import com.oblabex.hdmovies.utils.AnimationUtil;

import java.util.List;

public class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.GenreViewHolder> {

    private int animationMode = 2;
    /**
     * Read by the animation step in onBindViewHolder. GenreScrollListener sets it to false and
     * nothing here resets it.
     */
    boolean animate = true;
    private int colorIndex;
    Context context;
    private List<MovieModel> genres;
    private int lastPosition = -1;
    String type;

    public class GenreViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        TextView name;
        LinearLayout layout;

        public GenreViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.genre_name_tv);
            this.card = itemView.findViewById(R.id.card_view);
            this.layout = itemView.findViewById(R.id.item_layout);
        }
    }

    public GenreAdapter(Context context, List<MovieModel> genres, String type) {
        this.context = context;
        this.genres = genres;
        this.type = type;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new GenreScrollListener(this));
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context instead of the parent's.
        return new GenreViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_genre_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GenreViewHolder holder, int position) {
        MovieModel model = this.genres.get(position);
        // A null entry skips the text, colour and click setup, so a reused holder keeps whatever
        // it showed before. The animation step still runs.
        if (model != null) {
            holder.name.setText(model.getTitle());
            holder.card.setCardBackgroundColor(this.context.getResources().getColor(nextColor()));
            holder.layout.setOnClickListener(new GenreClickListener(this, model));
        }
        // For example, the first binds of positions 0 to 5 animate. Scrolling back to 3 does not
        // animate, because 3 is not above lastPosition 5.
        animateItem(holder.itemView, position);
    }

    private void animateItem(View view, int position) {
        if (position > this.lastPosition) {
            AnimationUtil.animate(view, this.animate ? position : -1, this.animationMode);
            this.lastPosition = position;
        }
    }

    // Cycles through a fixed set of color resources
    private int nextColor() {
        int[] androidColors = {R.color.red_400, R.color.blue_400, R.color.indigo_400, R.color.orange_400,
                R.color.light_green_400, R.color.blue_grey_400};
        // Wraps at the array length. For example, the seventh card gets red_400 again.
        if (this.colorIndex >= androidColors.length) {
            this.colorIndex = 0;
        }
        int colorRes = androidColors[this.colorIndex];
        this.colorIndex++;
        return colorRes;
    }

    @Override
    public int getItemCount() {
        return this.genres.size();
    }
}
