// Stand-in for the unserved library android-youtube-player, old package (com.pierfrancescosoffritti.youtubeplayer): YouTube player view.
package com.pierfrancescosoffritti.youtubeplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Plays YouTube videos in a WebView through YouTube's IFrame player API.
 */
public class YouTubePlayerView extends FrameLayout {

    private static final String PAGE = "<!DOCTYPE html><html><head><meta name='viewport' "
            + "content='width=device-width,initial-scale=1'><style>html,body{margin:0;height:100%;background:#000}"
            + "</style></head><body><div id='player'></div>"
            + "<script src='https://www.youtube.com/iframe_api'></script><script>var player;"
            + "function onYouTubeIframeAPIReady(){player=new YT.Player('player',{height:'100%',width:'100%',"
            + "playerVars:{playsinline:1,rel:0},events:{onReady:function(){YouTubePlayerBridge.sendReady();}}});}"
            + "</script></body></html>";

    @Nullable
    private WebView webView;
    @Nullable
    private AbstractYouTubeListener listener;

    public YouTubePlayerView(@NonNull Context context) {
        this(context, null);
    }

    public YouTubePlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the player; the listener hears onReady once it can take commands. Network events are not watched. */
    @SuppressLint("SetJavaScriptEnabled")
    public void initialize(@NonNull AbstractYouTubeListener listener, boolean handleNetworkEvents) {
        this.listener = listener;
        if (webView != null) removeView(webView);
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.addJavascriptInterface(new Bridge(), "YouTubePlayerBridge");
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadDataWithBaseURL("https://www.youtube.com", PAGE, "text/html", "utf-8", null);
    }

    /** Shows the video's thumbnail at the given second without playing it. */
    public void cueVideo(@NonNull String videoId, float startSeconds) {
        run(String.format(Locale.US, "player.cueVideoById('%s',%f)", videoId.replaceAll("[^A-Za-z0-9_-]", ""), startSeconds));
    }

    public void pauseVideo() {
        run("player.pauseVideo()");
    }

    /** Stops the player and frees its web view. */
    public void release() {
        if (webView != null) {
            removeView(webView);
            webView.destroy();
            webView = null;
        }
        listener = null;
    }

    private void run(String script) {
        if (webView != null) webView.evaluateJavascript("if(window.player){" + script + "}", null);
    }

    /** Called from the page's JavaScript. */
    private final class Bridge {

        @JavascriptInterface
        public void sendReady() {
            post(() -> {
                if (listener != null) listener.onReady();
            });
        }
    }
}
