/*
 * callToDownload passes four strings: title, url, extension and thumb, returning nothing.
 */
package com.velraria.cinco.interfaces;

public interface DownloadFeedListener {
    public void callToDownload(String title, String url,String extension,String thumb);
}
