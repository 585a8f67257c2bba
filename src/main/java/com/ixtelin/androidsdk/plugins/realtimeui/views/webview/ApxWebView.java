/*
 * Sets up a WebView to show in-app message HTML. Scripts, DOM storage and media playback without a
 * user gesture are turned on, and the background is transparent so only the page's own content
 * shows over the activity.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.views.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView for HTML in-app messages: scripts and DOM storage on, transparent background, no
 * scroll bars.
 */
public class ApxWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public ApxWebView(Activity activity) {
        super(activity);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        setBackgroundColor(Color.TRANSPARENT);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }
}
