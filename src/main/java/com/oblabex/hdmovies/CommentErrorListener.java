/*
 * Volley error callback for posting a comment. Any failure, whatever the VolleyError holds, shows
 * one fixed toast on the ReplyActivity and changes nothing else.
 */
package com.oblabex.hdmovies;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.oblabex.hdmovies.utils.Toaster;

class CommentErrorListener implements Response.ErrorListener {
    final ReplyActivity activity;

    CommentErrorListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        new Toaster(activity).show("can't comment now ! try later");
    }
}
