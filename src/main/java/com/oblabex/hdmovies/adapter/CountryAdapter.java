/*
 * RecyclerView adapter that shows each MovieModel title on a card_country card whose background
 * cycles through six colours. A click goes to CountryClickListener, which opens ItemMovieActivity
 * with the item's id and title and this adapter's type string. The adapter keeps the caller's list
 * and the type given at construction.
 */
package com.oblabex.hdmovies.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oblabex.hdmoviefree.R;
import com.oblabex.hdmovies.model.MovieModel;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {

    Context context;
    /**
     * Counts binds, not positions. Scrolling that rebinds cards moves the colour sequence on, so a
     * card can come back in a different colour.
     */
    private int colorIndex = 0;
    private List<MovieModel> items = new ArrayList<>();
    /**
     * Every CountryClickListener this adapter creates passes this value unchanged as the "type"
     * extra.
     */
    String type;

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        private CardView card;
        public TextView name;

        public CountryViewHolder(View v) {
            super(v);
            this.name = v.findViewById(R.id.name);
            this.card = v.findViewById(R.id.lyt_parent);
        }
    }

    public CountryAdapter(Context context, List<MovieModel> items, String type) {
        this.items = items;
        this.context = context;
        this.type = type;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_country, parent, false));
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        MovieModel item = this.items.get(position);
        holder.name.setText(item.getTitle());
        // getColor turns the resource id from nextColor into a colour value, so the card colour
        // follows bind order.
        holder.card.setCardBackgroundColor(this.context.getResources().getColor(nextColor()));
        holder.card.setOnClickListener(new CountryClickListener(this, item));
    }

    // Cycles through a fixed set of color resources
    private int nextColor() {
        int[] androidColors = {R.color.red_400, R.color.blue_400, R.color.indigo_400, R.color.orange_400,
                R.color.light_green_400, R.color.blue_grey_400};
        // Wraps at the array length. After blue_grey_400 the next card is red_400 again.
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
