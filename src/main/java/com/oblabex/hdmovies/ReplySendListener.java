package com.oblabex.hdmovies;

import android.net.Uri;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.oblabex.hdmovies.utils.MyAppClass;

/**
 * Attached to the send button of ReplyActivity.
 */
class ReplySendListener implements View.OnClickListener {
    final ReplyActivity activity;

    ReplySendListener(ReplyActivity activity) {
        this.activity = activity;
    }

    /**
     * Posts the typed reply. The server answers with the stored reply, which is appended to the
     * list; a refused reply shows a toast.
     */
    @Override
    public void onClick(View v) {
        // The text is read at tap time. Uri.encode keeps a space or "&" inside the comments value.
        MyAppClass.requestQueue.add(new JsonArrayRequest(Request.Method.POST, MyAppClass.apiServerUrl + "replies?id="
                + this.activity.commentId + "&comments=" + Uri.encode(this.activity.replyText.getText().toString()),
                null, new CommentsLoadListener(this.activity), new CommentErrorListener(this.activity)));
    }
}
