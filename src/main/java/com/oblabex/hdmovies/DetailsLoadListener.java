/*
 * Parses a details response into the DetailsActivity that sent the request. The title goes
 * straight into its title view. The genre, server and comment arrays become model rows appended to
 * the activity's three lists, after which all three adapters are refreshed. Every key is read with
 * a throwing getter, so each one is required.
 */
package com.oblabex.hdmovies;

import com.android.volley.Response;
import com.oblabex.hdmovies.model.CommentModel;
import com.oblabex.hdmovies.model.GenreModel;
import com.oblabex.hdmovies.model.MovieModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DetailsLoadListener implements Response.Listener<JSONObject> {
    final DetailsActivity activity;

    DetailsLoadListener(DetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Fills the title and the three lists. A missing key stops the parse there, and what was read
     * before it is still shown.
     */
    @Override
    public void onResponse(JSONObject details) {
        try {
            // The order of these reads decides what survives a bad response: a missing "servers"
            // array, for example, leaves the title and genres in place and adds no servers or
            // comments.
            this.activity.titleView.setText(details.getString("title"));
            JSONArray genres = details.getJSONArray("genre");
            for (int i = 0; i < genres.length(); i++) {
                JSONObject item = genres.getJSONObject(i);
                GenreModel genre = new GenreModel();
                genre.setId(item.getString("id"));
                genre.setName(item.getString("name"));
                // Rows are added to whatever the list already holds; nothing here clears it.
                this.activity.genreList.add(genre);
            }
            JSONArray servers = details.getJSONArray("servers");
            for (int i = 0; i < servers.length(); i++) {
                JSONObject item = servers.getJSONObject(i);
                // Servers reuse MovieModel: only title, serverType (from the key "type") and url
                // are set, and the other fields stay null.
                MovieModel server = new MovieModel();
                server.setTitle(item.getString("title"));
                server.setServerType(item.getString("type"));
                server.setUrl(item.getString("url"));
                this.activity.serverList.add(server);
            }
            JSONArray comments = details.getJSONArray("comments");
            for (int i = 0; i < comments.length(); i++) {
                JSONObject item = comments.getJSONObject(i);
                CommentModel comment = new CommentModel();
                comment.setId(item.getString("id"));
                comment.setUserName(item.getString("user_name"));
                comment.setUserImgUrl(item.getString("user_img_url"));
                comment.setComments(item.getString("comments"));
                this.activity.commentList.add(comment);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // These run after the catch, so the adapters redraw whether the parse finished or stopped
        // early.
        this.activity.genreAdapter.notifyDataSetChanged();
        this.activity.serverAdapter.notifyDataSetChanged();
        this.activity.commentAdapter.notifyDataSetChanged();
    }
}
