/*
 * Static helpers for showing in-app and inline messages: unit conversion, view animations, text
 * styling, building a WebView for message HTML, filling template placeholders from on-screen
 * views, running button actions and laying out button rows. createWebView sizes the page through
 * applyViewportSize, then hands it to loadHtmlContent, which loads it on the main thread; the
 * WebView client reports shown or failed pages to the caller's listener. resolveTemplate runs
 * three passes in order: context-evaluator macros, then resolveStaticMacros for
 * {type;source;fallback} spans, then bracket tags looked up in a variable map and read from live
 * views. handleButtonClick reuses resolveTemplate for deep links and string extras. The only
 * shared state is the two compiled patterns and the static model store.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.inline.InlinePosition;
import com.ixtelin.androidsdk.plugins.realtimeui.buttons.ButtonModel;
import com.ixtelin.androidsdk.plugins.realtimeui.views.webview.ApxWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.views.webview.ApxWebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppViewUtils {
    private static final String logTag = "a";
    // groups - span, view type, key, default value, text flag, trim range
    // span - [type;key;default[;t][;[start-end]]]
    private final static Pattern tagPattern = Pattern.compile("(\\[([pidt]);([A-Za-z0-9]+);([^;]+)(;t)?(;\\[([\\d]+)-([\\d]+|M)\\])?\\])+");
    // groups - span, type, source, fallback value
    // span - {type;source;fallback}
    private final static Pattern macroPattern = Pattern.compile("(\\{([^;]+);([^;]+);([^;]+)\\})+");
    /**
     * Static, so one instance is shared by every caller in the process; getModels returns the list
     * it holds.
     */
    private static final ARR modelStore = new ARR();

    /**
     * Treats density as dots per inch against the 160 baseline, not as a scale factor; e.g.
     * density 480 and 10 dp give 10 * 3 = 30 px, with fractions truncated.
     */
    public static int dpToPx(double density, double dp) {
        return (int) ((dp) * (density / 160));
    }

    /**
     * Inverse of dpToPx with the same dpi meaning; e.g. density 480 and 31 px give 31 / 3 = 10.33,
     * truncated to 10 dp.
     */
    public static int pxToDp(double density, double px) {
        return (int) ((px) / (density / 160));
    }

    /*

    Returns a shake animation for a given Android View
     */
    public static AnimatorSet createShakeAnimator(final View view, final int times, int distance, final int time) {
        // Each play moves the view out by distance on the X axis and then back to 0, and each half
        // uses the full duration.
        final AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animX1 = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, distance);
        ObjectAnimator animX2 = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f);
        animatorSet.playSequentially(animX1, animX2);

        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(time);
        // Single-element array so the anonymous listener can decrement a counter captured from the
        // enclosing method.
        final int[] count = new int[]{times};
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // After every finished play while the counter is non-zero, the set is restarted
                // after a pause of time ms; one start by the caller therefore gives times + 1
                // shakes, e.g. times = 2 gives three.
                if (count[0] != 0) {
                    count[0]--;
                    // A Handler created without a looper binds to the current thread's looper,
                    // which here is the thread delivering the animation callback.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animatorSet.start();
                        }
                    }, time);
                }
            }
        });
        return animatorSet;
    }

    /*

    Interprets the font name and loads the appropriate typeface object
     */
    public static Typeface loadTypeface(String fontName, Context context) {
        // Falls back to the default normal typeface when the name is empty or the asset cannot be
        // loaded. fontName must not be null, because isEmpty is called on it.
        Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        // Names under "fonts" or ending in ".ttf" are read as asset paths; any other non-empty
        // name is passed to Typeface.create as a family name, e.g. "sans-serif".
        if (!fontName.isEmpty() && (fontName.startsWith("fonts") || fontName.endsWith(".ttf"))) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (Exception ignored) {
            }
        } else if (!fontName.isEmpty()) {
            typeface = Typeface.create(fontName, typeface.getStyle());
        }
        return typeface;
    }

    /*
    Returns a SpannableString object with required style spanned on the text
     */
    public static SpannableString applyStyleSpan(String text, String fontStyle) {
        SpannableString finalText = new SpannableString(text);
        StyleSpan fontSpan = new StyleSpan(Typeface.NORMAL);
        // Any other style string, including an empty one, keeps the NORMAL span; a null fontStyle
        // throws from the switch.
        switch (fontStyle) {
            case "bold":
                fontSpan = new StyleSpan(Typeface.BOLD);
                break;
            case "italic":
                fontSpan = new StyleSpan(Typeface.ITALIC);
                break;
            case "bold_italic":
                fontSpan = new StyleSpan(Typeface.BOLD_ITALIC);
                break;
        }
        // The span covers the whole text, from 0 to its length.
        finalText.setSpan(fontSpan, 0, text.length(), 0);
        return finalText;
    }

    public static Animation createSlideAnimation(View v, String direction) {
        float fromX = 0f;
        float toX = 0f;
        float fromY = 0f;
        float toY = 0f;
        // The start offsets are relative to the view's own position and the end is 0 on X. "left"
        // starts one width to the right and "right" one width to the left, so the view slides in
        // horizontally. Any other direction gives a zero-distance animation that still lasts 500
        // ms.
        switch (direction) {
            case "left":
                fromX = v.getWidth();
                break;
            case "right":
                fromX = -v.getWidth();
                break;
            case "down":
                fromX = 0;
                // For "down" and "up" the start is half the bottom coordinate above or below,
                // using integer division, and the end is the view's top; e.g. top 100 and bottom
                // 300 give fromY -150 and toY 100 for "down".
                fromY = -(v.getBottom() / 2);
                toY = v.getTop();
                break;
            case "up":
                fromX = 0;
                fromY = v.getBottom() / 2;
                toY = v.getTop();
                break;
        }
        TranslateAnimation translateAnimation = new TranslateAnimation(fromX, toX, fromY, toY);
        translateAnimation.setDuration(500);
        // Keeps the view at the end position after the animation finishes instead of snapping
        // back.
        translateAnimation.setFillAfter(true);

        return translateAnimation;
    }

    /*

    Create a WebView to display the InApp content
     */
    public static ApxWebView createWebView(
            final Activity activity,
            final com.ixtelin.androidsdk.plugins.realtimeui.InlineConfig inLineParams,
            final WebViewListener listener
    ) {
        final String uidId = inLineParams.getUuid();
        final String type = inLineParams.getType();
        final Context context = activity.getApplicationContext();
        final Point inLineSize = inLineParams.getSize();
        final String html = inLineParams.getHtml();

        final class MyWebChromeClient extends WebChromeClient {
            @Override
            public Bitmap getDefaultVideoPoster() {
                return super.getDefaultVideoPoster();
            }
        }

        final ApxWebView webView = new ApxWebView(activity);
        WebChromeClient webChromeClient = new MyWebChromeClient();

        webView.setWebChromeClient(webChromeClient);
        // Stays hidden while loading; onShown in the client below tells the listener when the page
        // is ready.
        webView.setVisibility(View.GONE);


        webView.setWebViewClient(new ApxWebViewClient(uidId, type, activity) {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!this.errorReceived && !url.startsWith("ixtelin://")) {
                    // track shown event on load of the web page
                    // track only if the link is not ixtelin app scheme
                    UIManager.getInstance().trackEvent("inapp_shown", uidId, type);

                    if (listener != null) {
                        listener.onShown(view);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (!this.errorReceived) {
                    // Errors are ignored for content containing a video tag, so the message stays
                    // up and errorReceived stays false.
                    if (html.contains("<video")) {
                        return;
                    }
                    // The flag makes the hide-and-notify step below run at most once per WebView,
                    // and it also blocks the shown event in onPageFinished.
                    this.errorReceived = true;
                    UIManager.getInstance().setShowing("IN_APP", false);
                    if (listener != null) {
                        listener.onError(view);
                    }
                }
            }
        });

        // Layout params and initial scale are set on the WebView before its content is loaded.
        String finalHTML = applyViewportSize(inLineSize, context, webView, html);

        loadHtmlContent(webView, finalHTML, listener);
        // The show count is updated when the view is built, before the page has finished loading
        // or failed.
        ContextEvaluator.getInstance().updateShowCount(uidId);

        return webView;
    }


    public static String resolveTemplate(Context context, JSONObject marketVariableMap, String inLineContent, String defaultFallback) {
        String returnContent;
        try {

            // If the first macro pass throws, the input is returned untouched and no later pass
            // runs.
            returnContent = ContextEvaluator.getInstance().replaceAllMacros(inLineContent);
        } catch (Exception ignored) {
            return inLineContent;
        }
        try {
            returnContent = resolveStaticMacros(returnContent);
            // Without a variable map only macro replacement happens and bracket tags are left in
            // place.
            if (marketVariableMap == null) {
                return returnContent; // only continue when mvm received
            }
            int fixMatches = 0;
            // The matcher keeps scanning the string it was created on, so replacing text in
            // returnContent does not move its positions; String.replace also replaces every copy
            // of a repeated tag at once.
            Matcher matcher = tagPattern.matcher(returnContent);
            while (matcher.find()) {
                fixMatches++;
                String originalTag = matcher.group();
                if (matcher.groupCount() == 8) {
                    String viewType = matcher.group(2);
                    String id = matcher.group(3);
                    String defn = matcher.group(4);
                    if (defn == null || TextUtils.isEmpty(defn)) {
                        defn = "";
                    }
                    if (TextUtils.isEmpty(id)) {
                        returnContent = returnContent.replace(originalTag, defn);
                        continue;
                    }
                    // The map is keyed by the tag's key. Its value names a view resource,
                    // optionally followed by ":::" and extra text, which is cut off below.
                    JSONObject mvmJASON = marketVariableMap;
                    // A key that is missing or has an empty value in the map resolves to the tag's
                    // default text.
                    if (TextUtils.isEmpty(mvmJASON.optString(id))) {
                        returnContent = returnContent.replace(originalTag, defn);
                        continue;
                    }
                    boolean isText = matcher.group(5) != null;
                    String trimStart = matcher.group(7);
                    int start = -1;
                    String trimEnd = matcher.group(8);
                    int end = -1;
                    try {
                        // A bound left at -1 disables trimming. "M" as the end means "to the end
                        // of the content"; digits too large for an int leave the bound at -1.
                        if (trimStart != null) {
                            start = Integer.parseInt(trimStart);
                        }
                        if (trimEnd != null) {
                            if (trimEnd.equals("M")) {
                                end = Integer.MAX_VALUE;
                            } else {
                                end = Integer.parseInt(trimEnd);
                            }
                        }
                    } catch (NumberFormatException e) {
                        // Unparsable bounds leave the content untrimmed
                    }
                    try {
                        String viewIdentifier = mvmJASON.getString(id);
                        // Only the part before the last ":::" is used; e.g. "btn_ok:::x" becomes
                        // "btn_ok". A name without the separator is used whole.
                        int mvarIndex = viewIdentifier.lastIndexOf(":::");
                        if (mvarIndex > -1) {
                            viewIdentifier = viewIdentifier.substring(0, Math.min(mvarIndex, viewIdentifier.length()));
                        }
                        // getIdentifier returns 0 for an unknown name; the name and the tag's view
                        // type are passed along as well.
                        int viewId = context.getResources().getIdentifier(viewIdentifier, "id", context.getPackageName());
                        Pair v = ARR.findTargetView(viewId, viewIdentifier, viewType);
                        if (v.first == null) {
                            // No matching view found, use the default value
                            returnContent = returnContent.replace(originalTag, defn);
                            continue;
                        }
                        View view = (View) v.first;
                        String finalContent = defn;
                        // Without the t flag a TextView gives its current text. With the flag the
                        // view's apx_view_tag value is used if set. In every other case the
                        // default text stays.
                        if (!isText && view instanceof TextView) {
                            finalContent = ((TextView) view).getText().toString();
                        }
                        if (isText) {
                            Object apxTag = view.getTag(R.id.apx_view_tag);
                            if (apxTag != null) {
                                finalContent = String.valueOf(apxTag);
                            }
                        }
                        {
                            // trim only when both bounds are given and start does not exceed the clamped end
                            int len = finalContent.length();
                            int actualEnd = Math.min(len, end);
                            // Example: "Welcome back" with [0-7] gives "Welcome"; with [3-M] the
                            // end is clamped to 12 and gives "come back". A start beyond the
                            // clamped end leaves the text whole.
                            if (len > 0 && start <= actualEnd && start > -1 && end > -1) {
                                try {
                                    finalContent = finalContent.substring(start, actualEnd);
                                } catch (IndexOutOfBoundsException e) {
                                }
                            }
                        }
                        // Values longer than 128 characters are cut to their first 127.
                        if (finalContent.length() > 128) {
                            finalContent = finalContent.substring(0, 127);
                        }
                        returnContent = returnContent.replace(originalTag, finalContent);
                    } catch (JSONException e) {
                        returnContent = returnContent.replace(originalTag, defn);
                    }
                } else {
                    returnContent = returnContent.replace(originalTag, "");
                }
            }
            // Once at least one bracket tag was found, the resolved content wins over
            // defaultFallback.
            if (fixMatches > 0) {
                return returnContent;
            }
            // With no tags, a non-empty defaultFallback replaces the whole content. An empty one
            // keeps the macro-resolved content, which is what the button handler's "" argument
            // relies on.
            if (!TextUtils.isEmpty(defaultFallback)) {
                if (defaultFallback != null) {
                    // No tags found, use the given fallback
                    returnContent = defaultFallback;
                } else {
                    returnContent = "";
                }
            }
        } catch (Exception e) {
            // A failure after the first pass returns whatever replacements were done up to that
            // point.
            return returnContent;
        }
        return returnContent;
    }

    /*
    Applies the viewport size to the WebView and injects a matching body style into the HTML

     */

    private static String applyViewportSize(Point inLineSize, Context context, WebView webView, String html) {
        // Calculate width and height as a percentage of the screen size
        int width;
        int height;

        // Sizes are percentages of the screen, and 0 means the default: full width and a third of
        // the height. E.g. on a 1080x1920 screen, (80, 0) gives 864 x 640 px.
        if (inLineSize.x != 0) {
            width = (int) ((double) context.getResources().getDisplayMetrics().widthPixels * (inLineSize.x / 100.0));
        } else {
            width = context.getResources().getDisplayMetrics().widthPixels;
        }
        if (inLineSize.y != 0) {
            height = (int) ((double) context.getResources().getDisplayMetrics().heightPixels * (inLineSize.y / 100.0));
        } else {
            height = context.getResources().getDisplayMetrics().heightPixels / 3;
        }

        // Converts to CSS pixels for the injected style; with density 2.75, 864 x 640 px become
        // 314 x 232, truncated.
        float pixelDensity = context.getResources().getDisplayMetrics().density;
        int widthInDp = (int) (width / pixelDensity);
        int heightInDp = (int) (height / pixelDensity);

        int orientation = context.getResources().getConfiguration().orientation;

        // Layout params are only set in portrait; in landscape the WebView keeps whatever params
        // it already has.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewGroup.LayoutParams params = webView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            params.width = width;
            params.height = height;
            webView.setLayoutParams(params);
        }
        // The scale is a percentage, so density 2.75 gives 275, which lines CSS pixels up with the
        // dp values computed above.
        webView.setInitialScale((int) (pixelDensity * 100));
        String head = "<head>";
        String style = "<style>body{width:" + widthInDp + "px; height: " + heightInDp + "px; margin-left: auto !important; margin-right: auto !important;}</style>";
        String newHead = head + style;
        // The style goes right after the first "<head>" tag. HTML without that exact tag, e.g.
        // with attributes on head, comes back without the style.
        return html.replaceFirst(head, newHead);
    }

    public static String resolveStaticMacros(String html) {
        String returnContent = html;
        try {
            // Like resolveTemplate, it scans the original string while replacing in the copy, and
            // every copy of a span is replaced at once.
            Matcher matcher = macroPattern.matcher(returnContent);
            while (matcher.find()) {
                String originalTag = matcher.group();
                if (matcher.groupCount() == 4) {
                    String type = matcher.group(2);
                    String source = matcher.group(3);
                    String fallback = matcher.group(4);
                    if (fallback == null || TextUtils.isEmpty(fallback)) {
                        fallback = "";
                    }
                    // A non-null value from UIManager replaces the span; a null value gives the
                    // span's fallback text.
                    if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(source)) {
                        String resolvedTerm = UIManager.getInstance().resolveMacro(type, source);
                        if (resolvedTerm != null) {
                            returnContent = returnContent.replace(originalTag, resolvedTerm);
                            continue;
                        }
                    }
                    returnContent = returnContent.replace(originalTag, fallback);
                }
            }
        } catch (Exception ignored) {}
        return returnContent;
    }

    public static List<ARR.Model> getModels() {
        return modelStore.getList();
    }

    private static void loadHtmlContent(final WebView webView, final String html, final WebViewListener listener) {
        // WebView calls are posted through the controller's main-thread dispatcher because WebView
        // must be used on the UI thread.
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (html == null) {
                        return;
                    } else if (html.contains("<html>")) {
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    } else {
                        webView.loadUrl(html);
                    }

                } catch (Exception e) {
                    SDKController.getInstance().logException("html", e);
                    if (listener != null) {
                        listener.onError(webView);
                    }
                }
            }
        }, 0, true);

    }

    public static void centerText(final TextView t) {
        t.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    }

    public static void setTextSizeSp(final TextView t, final int size) {
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public static void setTextColorFromString(final TextView view, final String color) {
        // An empty string leaves the current color. A value Color.parseColor rejects, e.g.
        // "blue1", is logged and replaced by white.
        if (!color.isEmpty()) {
            try {
                view.setTextColor(Color.parseColor(color));
            } catch (Exception e) {
                Logger.e(logTag, "Failed to get the text color, setting to default", null);
                view.setTextColor(Color.WHITE);
            }
        }
    }

    public static void setTypefaceFromName(final TextView view, final String fontName, final Context context) {
        view.setTypeface(InAppViewUtils.loadTypeface(fontName, context));
    }

    public static void setTextStyle(final TextView view, final String fontStyle) {
        int tf = Typeface.NORMAL;
        switch (fontStyle) {
            case "bold":
                tf = Typeface.BOLD;
                break;
            case "italic":
                tf = Typeface.ITALIC;
                break;
            case "bold_italic":
                tf = Typeface.BOLD_ITALIC;
                break;
        }

        // Keeps the view's current typeface family and only changes its style; unknown style names
        // apply NORMAL.
        view.setTypeface(view.getTypeface(), tf);
    }

    public static void handleButtonClick(final String uidId, final String type, final String key,
                                         final Context context,
                                         com.ixtelin.androidsdk.plugins.realtimeui.buttons.ButtonConfig buttonCfg,
                                         com.ixtelin.androidsdk.plugins.realtimeui.buttons.ClickHandledListener onButtonClickListener) {
        UIManager uiManger = UIManager.getInstance();
        SDKController sdkController = SDKController.getInstance();
        try {
            // Nothing runs, not even the listener, unless the config has an action.
            if (buttonCfg.hasAction()) {
                String action = buttonCfg.getAction();
                Intent cta = null;
                // "cancel" and "dismiss" only hide the inline view and track events. Other unknown
                // actions do nothing here, but the listener below is still called.
                switch (action) {
                    case "cancel":
                        uiManger.setShowing("IN_LINE", false);
                        // track specific click handler
                        uiManger.trackEvent("ApxInline" + key + "Clicked", uidId, type);

                        uiManger.trackEvent("walk_through_cancelled", uidId, type);
                        break;
                    case "dismiss":
                        uiManger.setShowing("IN_LINE", false);
                        uiManger.trackEvent("inline_dismissed", uidId, type);
                        // track specific click handler
                        uiManger.trackEvent("ApxInline" + key + "Clicked", uidId, type);
                        break;
                    case "redirect":
                        String targetActivity = buttonCfg.getActivityName();

                        JSONArray redirectionActivities = buttonCfg.getRedirectionActivities();
                        // A non-empty list of redirection activities is handed to the controller,
                        // and no Intent is built or started here.
                        if (redirectionActivities != null && redirectionActivities.length() > 0) {
                            sdkController.dispatchRedirectionListener(redirectionActivities);
                        } else {
                            if (!targetActivity.isEmpty()) {
                                // Class.forName throws for a name that is not on the classpath;
                                // the outer catch logs it and skips the listener.
                                Class<?> redirectClass = Class.forName(targetActivity);
                                cta = new Intent(context, redirectClass);
                                // NEW_TASK is needed because the context may not be an Activity.
                                // CLEAR_TOP brings an existing instance of the target to the top.
                                cta.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                JSONArray extras = buttonCfg.getExtras();
                                if (extras != null && extras.length() > 0) {
                                    // Each extra needs "type", "key" and "value"; e.g.
                                    // {"type":"int","key":"count","value":3} puts 3 under "count".
                                    // Unknown types are skipped. A missing field throws and ends
                                    // the whole click handling in the outer catch.
                                    for (int i = 0; i < extras.length(); i++) {
                                        JSONObject extraObj = extras.getJSONObject(i);
                                        String dataType = extraObj.getString("type");
                                        String extraKey = extraObj.getString("key");
                                        switch (dataType) {
                                            case "int":
                                                cta.putExtra(extraKey, extraObj.getInt("value"));
                                                break;

                                            case "long":
                                                cta.putExtra(extraKey, extraObj.getLong("value"));
                                                break;

                                            case "boolean":
                                                cta.putExtra(extraKey, extraObj.getBoolean("value"));
                                                break;

                                            case "float":
                                            case "double":
                                                // Both "float" and "double" extras are stored as
                                                // double.
                                                cta.putExtra(extraKey, extraObj.getDouble("value"));
                                                break;

                                            case "string":
                                                String strVal = extraObj.getString("value");
                                                cta.putExtra(extraKey,
                                                        resolveTemplate(context, extraObj.optJSONObject("mvm"), strVal, ""));
                                                break;
                                        }
                                    }
                                }
                            } else {
                                String deepLink = buttonCfg.getDeepLink();
                                String intentAction = buttonCfg.getIntentAction();
                                // Only SEND and VIEW deep links are supported; any other action
                                // throws and ends up in the outer catch.
                                if (intentAction.equals("android.intent.action.SEND") || intentAction.equals("android.intent.action.VIEW")) {
                                    String requiredUrl = resolveTemplate(context, buttonCfg.getMvm(), deepLink, "");
                                    // React Native apps get the resolved URL as a client event
                                    // instead of an Intent, so cta stays null and no failure is
                                    // logged below.
                                    if (sdkController.isRNApp()) {
                                        Attributes apxAttrs = new Attributes();
                                        apxAttrs.putAttribute("url", requiredUrl);
                                        IxtelinSDK.logClientEvent("apx_redirection", apxAttrs);
                                    } else {
                                        Uri uri = Uri.parse(requiredUrl);
                                        cta = new Intent(intentAction);
                                        cta.setData(uri);
                                        // If one of the resolving activities belongs to this app,
                                        // it becomes the explicit target; otherwise the implicit
                                        // Intent is left for the system to route.
                                        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(cta, PackageManager.MATCH_DEFAULT_ONLY);
                                        String packageName = context.getPackageName();
                                        for (int i = 0; i < resolveInfos.size(); i++) {
                                            if (resolveInfos.get(i).activityInfo.packageName.equals(packageName)) {
                                                cta.setComponent(new ComponentName(packageName, resolveInfos.get(i).activityInfo.name));
                                                break;
                                            }
                                        }
                                    }
                                } else {
                                    throw new Exception("Unknown Intent action: " + intentAction);
                                }
                            }
                            // The Intent is started only if some activity can handle it, which
                            // avoids ActivityNotFoundException.
                            if (cta != null && cta.resolveActivity(context.getPackageManager()) != null) {
                                context.startActivity(cta);
                            } else if (!sdkController.isRNApp()) {
                                Logger.e(logTag, "Failed to get the matching intent", null);
                            }
                        }
                        // These steps run after a redirect whether or not an activity was started.
                        uiManger.setShowing("IN_LINE", false);
                        // track specific click handler
                        uiManger.trackEvent("ApxInLine" + key + "Clicked", uidId, type);
                        // track dismiss click
                        uiManger.trackEvent("inline_dismissed", uidId, type);
                }
                // Called after any handled action as long as nothing above threw.
                if (onButtonClickListener != null) {
                    onButtonClickListener.onClickHandled();
                }
            }
        } catch (Exception e) {
            SDKController.getInstance().logException("ON_CLICK", e);
        }
    }

    public static void setupButtons(final ArrayList<ButtonModel> buttonList, final ButtonsLayout buttonsView, final ButtonsLayout.OnButtonClickListener onClickListener, final int width,
                                    final boolean hasVideo, final String buttonDirection, final InlinePosition inLineType,
                                    final TextView titleView, final TextView descView) {
        // The button row is shown only for a non-empty list and an existing layout; otherwise the
        // layout, if any, is hidden.
        if (buttonList != null && buttonList.size() > 0 && buttonsView != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Default layout: 16 dp side margins and a 10 dp bottom margin, converted to pixels
            // for this display.
            int margin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 16, buttonsView.getResources().getDisplayMetrics());
            layoutParams.setMargins(margin, 0, margin, (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10, buttonsView.getResources().getDisplayMetrics()));
            String direction = "separated";
            // "left", "right" and "center" only set gravity and keep the "separated" mode. "fixed"
            // switches to full-width params with no margins and the "joined" mode. Any other value
            // keeps wrap-content params with no gravity. A null direction throws.
            switch (buttonDirection) {
                case "left":
                    layoutParams.gravity = Gravity.START;
                    break;
                case "right":
                    layoutParams.gravity = Gravity.END;
                    break;
                case "center":
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    break;
                case "fixed":
                    layoutParams.weight = 1;
                    layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    layoutParams.setMargins(0, 0, 0, 0);
                    direction = "joined";
                    break;
                default:
                    break;
            }
            // For top and bottom placements the text width is tied to width / 1.8, e.g. 900 px
            // gives 500 px. With a video it is a minimum width, otherwise a maximum. The title is
            // skipped in fixed mode, and only visible views are changed.
            if (inLineType.equals(InlinePosition.TOP) || inLineType.equals(InlinePosition.BOTTOM)) {
                boolean fixedWidth = buttonDirection.equals("fixed");
                if (hasVideo) {
                    if (!fixedWidth && titleView != null && titleView.getVisibility() == View.VISIBLE) {
                        titleView.setMinWidth((int) (width / 1.8));
                    }
                    if (descView != null && descView.getVisibility() == View.VISIBLE) {
                        descView.setMinWidth((int) (width / 1.8));
                    }
                } else {
                    if (!fixedWidth && titleView != null && titleView.getVisibility() == View.VISIBLE) {
                        titleView.setMaxWidth((int) (width / 1.8));
                    }
                    if (descView != null && descView.getVisibility() == View.VISIBLE) {
                        descView.setMaxWidth((int) (width / 1.8));
                    }
                }
            }
            // The mode string and the raw direction are passed to the layout before its params are
            // applied.
            buttonsView.setButtons(buttonList, direction, buttonDirection);
            if (inLineType.equals(InlinePosition.TOP)) {
                // For top placement the 14 dp bottom margin replaces the 10 dp set above; in fixed
                // mode it is added to a zero margin.
                layoutParams.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                        buttonsView.getResources().getDisplayMetrics());
            }
            buttonsView.setLayoutParams(layoutParams);
            buttonsView.setButtonOnClickListener(onClickListener);
            buttonsView.setVisibility(View.VISIBLE);
        } else {
            if (buttonsView != null) {
                buttonsView.setVisibility(View.GONE);
            }
        }
    }
}
