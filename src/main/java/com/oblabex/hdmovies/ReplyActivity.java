/*
 * Shows the replies to one comment and lets the user post another. The comment id from the intent
 * builds the "replies" request; its response goes to CommentsLoadListener, and an error goes to
 * EmptyReplyListener. The send button's ReplySendListener posts the text field's content for the
 * same id.
 */
package com.oblabex.hdmovies;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonArrayRequest;
import com.oblabex.hdmoviefree.R;
import com.oblabex.hdmovies.adapter.CommentAdapter;
import com.oblabex.hdmovies.model.CommentModel;
import com.oblabex.hdmovies.utils.MyAppClass;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies to the comment in the extra "id", and a field to post one.
 */
public class ReplyActivity extends Activity {
    final List<CommentModel> commentList = new ArrayList<>();
    CommentAdapter commentAdapter;
    EditText replyText;
    /**
     * Stored before the click listener is set, because ReplySendListener reads it, and replyText,
     * each time it builds a post.
     */
    String commentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reply);
        this.commentId = getIntent().getStringExtra("id");
        this.replyText = findViewById(R.id.reply_et);
        findViewById(R.id.send_btn).setOnClickListener(new ReplySendListener(this));

        this.commentAdapter = new CommentAdapter(this, this.commentList);
        RecyclerView commentView = findViewById(R.id.comment_rv);
        commentView.setLayoutManager(new LinearLayoutManager(this));
        commentView.setAdapter(this.commentAdapter);

        // The load and each post both target "replies?id=" + commentId; with id "2" this one is
        // apiServerUrl + "replies?id=2".
        MyAppClass.requestQueue.add(new JsonArrayRequest(MyAppClass.apiServerUrl + "replies?id=" + this.commentId,
                new CommentsLoadListener(this), new EmptyReplyListener(this)));
    }
}
