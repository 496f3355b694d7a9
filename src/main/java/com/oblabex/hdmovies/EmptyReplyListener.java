/*
 * Volley error listener for ReplyActivity whose onErrorResponse does nothing, so a failed request
 * leaves the screen unchanged and reports nothing.
 */
package com.oblabex.hdmovies;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EmptyReplyListener implements Response.ErrorListener {
    final ReplyActivity activity;

    EmptyReplyListener(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
