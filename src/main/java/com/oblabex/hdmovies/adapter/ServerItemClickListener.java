/*
 * Click handler for one ServerAdapter card. It looks up the item at the position captured at bind
 * time and forwards the view, item, position and holder to the adapter's listener. It does nothing
 * while no listener is set.
 */
package com.oblabex.hdmovies.adapter;

import android.view.View;

class ServerItemClickListener implements View.OnClickListener {
    final int position;
    final ServerAdapter.ServerViewHolder holder;
    final ServerAdapter owner;

    ServerItemClickListener(ServerAdapter owner, int position, ServerAdapter.ServerViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onServerClick(v, owner.items.get(position), position, holder);
        }
    }
}
