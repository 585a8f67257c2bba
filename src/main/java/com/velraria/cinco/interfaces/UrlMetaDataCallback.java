/*
 * Callback contract that receives URL metadata either all at once through getMetaData or one field
 * at a time as separate title, description and image-URL strings.
 */
package com.velraria.cinco.interfaces;

public interface UrlMetaDataCallback {
    void getMetaData(String title,String description,String imageurl,String url);
    void getTitle(String title);
    void getDescription(String description);
    void getImageurl(String imageurl);
}
