/*
 * RecyclerView adapter that binds CommentModel items to card_comment rows: the user name, the
 * comment text and an avatar that Picasso loads from the user image URL. Each row's reply button
 * gets a CommentClickListener that opens ReplyActivity for that comment's id. The context field is
 * package-visible so that listener can start the activity.
 */
package com.oblabex.hdmovies.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.oblabex.hdmoviefree.R;
import com.oblabex.hdmovies.model.CommentModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    Context context;
    /**
     * The constructor replaces this list with the caller's list, kept by reference, so the
     * caller's later edits appear after a notify.
     */
    private List<CommentModel> comments = new ArrayList<>();

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private CircularImageView avatar;
        private TextView commentText;
        private TextView name;
        private View parent;
        private TextView replyButton;

        public CommentViewHolder(View v) {
            super(v);
            this.name = v.findViewById(R.id.name);
            this.parent = v.findViewById(R.id.lyt_parent);
            this.avatar = v.findViewById(R.id.profile_img);
            this.commentText = v.findViewById(R.id.comments);
            this.replyButton = v.findViewById(R.id.tv_replay);
        }
    }

    public CommentAdapter(Context context, List<CommentModel> comments) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        CommentModel comment = this.comments.get(position);
        holder.name.setText(comment.getUserName());
        holder.commentText.setText(comment.getComments());
        Picasso.get().load(comment.getUserImgUrl()).into(holder.avatar);
        // Each bind creates a new listener holding this row's comment, so a recycled holder opens
        // the comment it now shows.
        holder.replyButton.setOnClickListener(new CommentClickListener(this, comment));
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }
}
