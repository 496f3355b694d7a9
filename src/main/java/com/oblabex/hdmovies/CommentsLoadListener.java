/*
 * Turns a Volley JSON array response into CommentModel items appended to the ReplyActivity's
 * commentList, and refreshes its commentAdapter after each one.
 */
package com.oblabex.hdmovies;

import com.android.volley.Response;
import com.oblabex.hdmovies.model.CommentModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CommentsLoadListener implements Response.Listener<JSONArray> {
    final ReplyActivity activity;

    CommentsLoadListener(ReplyActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(JSONArray array) {
        // Items are only appended and never replace earlier entries, so a second response adds its
        // comments after the first ones. An empty array returns at once and the adapter is not
        // notified.
        int i = 0;
        while (true) {
            if (i < array.length()) {
                try {
                    JSONObject item = array.getJSONObject(i);
                    CommentModel comment = new CommentModel();
                    comment.setUserName(item.getString("user_name"));
                    comment.setUserImgUrl(item.getString("user_img_url"));
                    comment.setComments(item.getString("comments"));
                    this.activity.commentList.add(comment);
                    this.activity.commentAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                i++;
            } else {
                return;
            }
        }
    }
}
