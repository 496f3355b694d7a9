/*
 * Holds one comment as DetailsLoadListener reads it from the keys "id", "user_name",
 * "user_img_url" and "comments"; a field stays null until it is set.
 */
package com.oblabex.hdmovies.model;

public class CommentModel {
    private String id;
    private String userName;
    private String userImgUrl;
    /**
     * The text of the comment, read from the key "comments".
     */
    private String comments;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImgUrl() {
        return this.userImgUrl;
    }

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public String getComments() {
        return this.comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
