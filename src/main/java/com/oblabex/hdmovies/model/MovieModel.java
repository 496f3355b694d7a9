/*
 * Carries the fields of every list row that uses MovieModel, set through plain accessors with no
 * checks. MovieListListener fills id, title, videoType, posterUrl, quality and releaseDate with
 * optString, so a key the entry lacks becomes an empty string. DetailsLoadListener fills only
 * title, serverType and url for a server row and leaves the others null.
 */
package com.oblabex.hdmovies.model;

/**
 * A movie, a genre or country entry, or a playable server: each list fills the fields it has.
 */
public class MovieModel {
    /**
     * A genre entry from MovieListListener gets "" here when it has no id, while a server row's id
     * stays null.
     */
    private String id;
    private String title;
    private String videoType;
    private String posterUrl;
    private String quality;
    private String releaseDate;
    /**
     * Set only for server rows, from the key "type".
     */
    private String serverType;
    private String url;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoType() {
        return this.videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getPosterUrl() {
        return this.posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getQuality() {
        return this.quality;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public String getReleaseDate() {
        return this.releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getServerType() {
        return this.serverType;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
