package com.oblabex.hdmovies;

import android.view.View;

import com.oblabex.hdmovies.utils.MyAppClass;

import java.util.HashMap;
import java.util.Map;

import network.http.core.Requests;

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
        Map<String, String> form = new HashMap<>();
        form.put("id", this.activity.commentId);
        form.put("comments", this.activity.replyText.getText().toString());
        Requests.postArray(this.activity, MyAppClass.apiServerUrl + "replies", form,
                new CommentsLoadListener(this.activity), new CommentErrorListener(this.activity));
    }
}
