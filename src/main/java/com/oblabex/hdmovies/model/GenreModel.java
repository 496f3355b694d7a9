/*
 * Holds one genre's id and name, as DetailsLoadListener reads them from the "genre" array of a
 * details response.
 */
package com.oblabex.hdmovies.model;

public class GenreModel {
    private String id;
    private String name;

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
