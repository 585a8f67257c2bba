package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.webkit.WebView;

/**
 * Told when an in-app message's page is shown, or failed to load.
 */
public interface WebViewListener {

    void onShown(WebView webView);

    void onError(WebView webView);
}
