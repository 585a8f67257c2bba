package com.velraria.cinco.model;

/**
 * A YouTube video found by a search: its title and URL.
 */
public class YoutubeMetaData {
    private final String title;
    private final String url;

    public YoutubeMetaData(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
