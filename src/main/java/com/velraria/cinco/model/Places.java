package com.velraria.cinco.model;

/**
 * A place suggested by the place search: the text shown for it and its place id.
 */
public class Places {
    private final String description;
    private final String place_id;

    public Places(String description, String place_id) {
        this.description = description;
        this.place_id = place_id;
    }

    public String getDescription() {
        return description;
    }

    public String getPlace_id() {
        return place_id;
    }
}
