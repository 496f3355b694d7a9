package com.oblabex.hdmovies;

import com.oblabex.hdmovies.utils.Toaster;

import network.http.core.RequestError;
import network.http.core.Response;

class CommentErrorListener implements Response.ErrorListener {
    final ReplyActivity activity;

    CommentErrorListener(ReplyActivity activity) {
        this.activity = activity;
    }

    /**
     * Every request error gets the same toast, whatever the cause. Nothing is retried.
     */
    @Override
    public void onErrorResponse(RequestError error) {
        new Toaster(activity).show("can't comment now ! try later");
    }
}
