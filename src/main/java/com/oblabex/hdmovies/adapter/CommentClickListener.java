/*
 * Click handler for a comment's reply button. It starts ReplyActivity through the adapter's
 * context and passes the comment's id under the "id" extra.
 */
package com.oblabex.hdmovies.adapter;

import android.content.Intent;
import android.view.View;

import com.oblabex.hdmovies.ReplyActivity;
import com.oblabex.hdmovies.model.CommentModel;

class CommentClickListener implements View.OnClickListener {
    final CommentModel comment;
    final CommentAdapter adapter;

    CommentClickListener(CommentAdapter adapter, CommentModel comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, ReplyActivity.class);
        intent.putExtra("id", this.comment.getId());
        this.adapter.context.startActivity(intent);
    }
}
