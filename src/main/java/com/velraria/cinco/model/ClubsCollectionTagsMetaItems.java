/*
 * Holds a single int cover_photo, given at construction and read or replaced through its accessor
 * pair.
 */
package com.velraria.cinco.model;

public class ClubsCollectionTagsMetaItems {

    public int getCover_photo() {
        return cover_photo;
    }

    public void setCover_photo(int cover_photo) {
        this.cover_photo = cover_photo;
    }

    int cover_photo;

    public ClubsCollectionTagsMetaItems(int cover_photo) {
        this.cover_photo = cover_photo;
    }
}
