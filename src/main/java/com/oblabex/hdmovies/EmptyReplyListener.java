package com.oblabex.hdmovies;

import network.http.core.RequestError;
import network.http.core.Response;

class EmptyReplyListener implements Response.ErrorListener {
    final ReplyActivity activity;

    EmptyReplyListener(ReplyActivity activity) {
        this.activity = activity;
    }

    /**
     * Request errors are dropped: no message, no retry.
     */
    @Override
    public void onErrorResponse(RequestError error) {
    }
}
