package com.ixtelin.androidsdk.plugins.realtimeui.views.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;

/**
 * Handles the links of an in-app message: "ixtelin://dismiss" closes it, "ixtelin://track?event=x"
 * logs event x, and web links open outside the message.
 */
public class ApxWebViewClient extends WebViewClient {

    /**
     * Set by subclasses once the page failed to load, so it is reported once.
     */
    protected boolean errorReceived;
    private final String uuid;
    private final String type;
    private final Activity activity;

    public ApxWebViewClient(String uuid, String type, Activity activity) {
        this.uuid = uuid;
        this.type = type;
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        if ("ixtelin".equals(uri.getScheme())) {
            if ("dismiss".equals(uri.getHost())) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                UIManager.getInstance().setShowing("IN_APP", false);
                UIManager.getInstance().trackEvent("inapp_dismissed", uuid, type);
            } else if ("track".equals(uri.getHost()) && uri.getQueryParameter("event") != null) {
                UIManager.getInstance().trackEvent(uri.getQueryParameter("event"), uuid, type);
            }
            return true;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            UIManager.getInstance().trackEvent("inapp_link_clicked", uuid, type);
        } catch (ActivityNotFoundException ignored) {
            // no app opens this link
        }
        return true;
    }
}
