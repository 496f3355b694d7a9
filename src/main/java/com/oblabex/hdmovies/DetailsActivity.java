/*
 * Shows one movie: it wires a title view and three lists (a horizontal genre row, servers and
 * comments) to their adapters, then queues one details request. DetailsLoadListener parses the
 * response back into this activity's fields. It sets the title, appends to the three lists and
 * refreshes the three adapters, so those fields are the state both classes share. A server tap
 * goes to ServerPlayListener.
 */
package com.oblabex.hdmovies;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.JsonObjectRequest;
import com.oblabex.hdmoviefree.R;
import com.oblabex.hdmovies.adapter.CommentAdapter;
import com.oblabex.hdmovies.adapter.GenreListAdapter;
import com.oblabex.hdmovies.adapter.ServerAdapter;
import com.oblabex.hdmovies.model.CommentModel;
import com.oblabex.hdmovies.model.GenreModel;
import com.oblabex.hdmovies.model.MovieModel;
import com.oblabex.hdmovies.utils.MyAppClass;

import java.util.ArrayList;
import java.util.List;

/**
 * One movie, named by the extras "vType" and "id": its title, genres, servers and comments.
 */
public class DetailsActivity extends Activity {
    /**
     * DetailsLoadListener appends to these and then refreshes the matching adapter; final, so the
     * reference cannot change after the adapters are built.
     */
    final List<GenreModel> genreList = new ArrayList<>();
    final List<MovieModel> serverList = new ArrayList<>();
    final List<CommentModel> commentList = new ArrayList<>();
    TextView titleView;
    /**
     * Kept as fields, not locals, because DetailsLoadListener calls notifyDataSetChanged on each
     * of them.
     */
    GenreListAdapter genreAdapter;
    ServerAdapter serverAdapter;
    CommentAdapter commentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        this.titleView = findViewById(R.id.title_tv);

        this.genreAdapter = new GenreListAdapter(this, this.genreList);
        RecyclerView genreView = findViewById(R.id.genre_rv);
        genreView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        genreView.setAdapter(this.genreAdapter);

        this.serverAdapter = new ServerAdapter(this, this.serverList);
        this.serverAdapter.setListener(new ServerPlayListener(this));
        RecyclerView serverView = findViewById(R.id.server_rv);
        serverView.setLayoutManager(new LinearLayoutManager(this));
        serverView.setAdapter(this.serverAdapter);

        this.commentAdapter = new CommentAdapter(this, this.commentList);
        RecyclerView commentView = findViewById(R.id.comment_rv);
        commentView.setLayoutManager(new LinearLayoutManager(this));
        commentView.setAdapter(this.commentAdapter);

        // The request is queued last, so titleView and all three adapters are set before any
        // response can reach the listener. With vType "movie" and id "1" the url is apiServerUrl +
        // "details?type=movie&id=1"; a missing extra is joined in as the text "null".
        MyAppClass.requestQueue.add(new JsonObjectRequest(MyAppClass.apiServerUrl + "details?type="
                + getIntent().getStringExtra("vType") + "&id=" + getIntent().getStringExtra("id"), null,
                new DetailsLoadListener(this), null));
    }
}
