/*
 * Downloads a page's HTML on a shared cached thread pool, pulls a title, description and image URL
 * from its meta tags by regular expression, and posts them to the callback on the main thread. A
 * failed download leaves every value empty rather than skipping the callback.
 */
package com.velraria.cinco.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.velraria.cinco.interfaces.UrlMetaDataCallback;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a web page's preview (og:title, og:description, og:image, else its title) off the main
 * thread and hands it to the callback on the main thread.
 */
public class FetchMetaDataFromUrl {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final Context mContext;

    public FetchMetaDataFromUrl(Context context) {
        mContext = context;
    }

    public void fetchMetaData(String url, UrlMetaDataCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            String html = download(url);
            String title = meta(html, "og:title");
            // Falls back to the title element's text when there is no og:title meta; the
            // description likewise falls back to the plain description meta.
            if (title.isEmpty()) title = match(html, "<title[^>]*>([^<]*)</title>");
            String description = meta(html, "og:description");
            if (description.isEmpty()) description = meta(html, "description");
            String image = meta(html, "og:image");
            String finalTitle = title, finalDescription = description;
            main.post(() -> {
                callback.getTitle(finalTitle);
                callback.getDescription(finalDescription);
                callback.getImageurl(image);
                callback.getMetaData(image, finalTitle, finalDescription, url);
            });
        });
    }

    private static String download(String url) {
        StringBuilder html = new StringBuilder();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            // Reading stops once 200,000 characters are held, checked before each line, so a large
            // page is cut off and the last line read may pass the limit.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null && html.length() < 200_000) html.append(line).append('\n');
            }
        } catch (Exception ignored) {
            // an unreachable page gives an empty preview
        }
        return html.toString();
    }

    private static String meta(String html, String name) {
        // Matches only tags where property or name comes before content; for example, <meta
        // property="og:title" content="Hi"> gives Hi, while content placed first gives an empty
        // string.
        return match(html, "<meta[^>]+(?:property|name)=[\"']" + Pattern.quote(name) + "[\"'][^>]*content=[\"']([^\"']*)[\"']");
    }

    private static String match(String html, String regex) {
        Matcher matcher = Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(html);
        // Only the first match is used, trimmed; no match gives an empty string.
        return matcher.find() ? matcher.group(1).trim() : "";
    }
}
