/*
 * RecyclerView adapter for a list of play sources, each a MovieModel whose server type picks the
 * card label: "youtube" shows TRAILER, "embed" shows ALTERNATIVE, "mp4" shows PLAY NOW, and
 * anything else shows the item's title. Position 0 is drawn in the primary colour and kept as
 * selectedHolder. Clicks go through ServerItemClickListener to the OnServerClickListener set with
 * setListener, which receives the view, item, position and holder.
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

public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.ServerViewHolder> {

    private Context context;
    List<MovieModel> items = new ArrayList<>();
    /**
     * Null until setListener is called. Clicks before then do nothing, because
     * ServerItemClickListener checks for null.
     */
    OnServerClickListener listener;
    private ServerViewHolder selectedHolder;

    public interface OnServerClickListener {
        /**
         * Receives the clicked card view, the item at that position, the position itself and the
         * holder bound to it.
         */
        void onServerClick(View view, MovieModel server, int position, ServerViewHolder holder);
    }

    public ServerAdapter(Context context, List<MovieModel> items) {
        this.items = items;
        this.context = context;
    }

    public void setListener(OnServerClickListener onServerClickListener) {
        this.listener = onServerClickListener;
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_server, parent, false));
    }

    @Override
    public void onBindViewHolder(ServerViewHolder holder, int position) {
        MovieModel server = items.get(position);

        String fixText;
        // type must not be null, because hashCode is called on it before any other check.
        String type = server.getServerType();

        // Character.MAX_VALUE matches no case below, so an unknown type falls through to the default.
        char kind = Character.MAX_VALUE;
        // The hash picks a candidate case and equals confirms it, so a different string with the
        // same hash still ends at the default label.
        switch (type.hashCode()) {
            case -991745245:
                if (type.equals("youtube")) {
                    kind = 0;
                    break;
                }
                break;
            case 108273:
                if (type.equals("mp4")) {
                    kind = 2;
                    break;
                }
                break;
            case 96620249:
                if (type.equals("embed")) {
                    kind = 1;
                    break;
                }
                break;
        }

        switch (kind) {
            case 0:
                fixText = "TRAILER";

                break;
            case 1:
                fixText = "ALTERNATIVE";

                break;
            case 2:
                fixText = "PLAY NOW";

                break;
            default:
                // For example, a type of "hls" matches no case, so the card shows the item's
                // title.
                fixText = server.getTitle();
                break;
        }

        holder.title.setText(fixText);
        // Only position 0 becomes selectedHolder and gets colorPrimary text. A reused holder gets
        // the plain colour back.
        if (position == 0) {
            this.selectedHolder = holder;
            holder.title.setTextColor(this.context.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.title.setTextColor(this.context.getResources().getColor(R.color.server_text));
        }

        // position is captured at bind time, and the click later uses it to index items.
        holder.card.setOnClickListener(new ServerItemClickListener(this, position, holder));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class ServerViewHolder extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView title;

        public ServerViewHolder(View v) {
            super(v);
            this.title = v.findViewById(R.id.name);
            this.card = v.findViewById(R.id.card_view_home);
        }
    }
}
