/*
 * Shows a web page in a WebView. The URL, title and screen name come from the launching intent,
 * and a language id and user id from preferences are appended as query parameters. The toolbar
 * title decides which extra buttons appear: a language toggle, a share button and an info button.
 * Link clicks go through MyWebViewClient, which matches the URL's last path segment to record
 * clicks, retitle the toolbar, open other screens or finish with RESULT_OK, and otherwise loads
 * the link in place. The back key and toolbar home button step back through web history before
 * closing.
 */
package com.velraria.cinco;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.webkit.WebViewClientCompat;

import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.EligibilityDialog;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.widget.CustomTextView;

import java.util.List;

public class WebViewActivity extends VelrariaBaseActivity {

    private static final String TAG = "WebViewActivity";
    Toolbar toolbar;
    /**
     * Starts as the raw "URL" extra and gets the query string appended in onCreate; the language
     * toggle builds its URLs from the extra, not from this field.
     */
    String URL;
    ProgressBar progress;
    private WebView webView;
    private CustomTextView whatsappShare, howToWin;
    private AppCompatTextView changeLanguage;
    private DefaultPreferences defaultPreferences;
    private MyWebViewClient myWebViewClient;
    /**
     * Passed as the screen name with click events; when it is empty, those events are not sent.
     */
    private String screenName = "";
    /**
     * Set by the language toggle and reset on every pass through shouldOverrideUrlLoading.
     * onPageFinished reads it to clear web history, so back does not return to the page in the
     * previous language.
     */
    private boolean shouldClearBackPages = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        myWebViewClient = new MyWebViewClient();
        screenName = getIntent().getStringExtra("SCREENNAME");
        defaultPreferences = new DefaultPreferences(this);
        toolbar = findViewById(R.id.appbar);
        whatsappShare = findViewById(R.id.more_option);
        howToWin = findViewById(R.id.infobutton);
        changeLanguage = findViewById(R.id.changeLanguage);

        /*  setting action bar with back button */
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        webView = findViewById(R.id.webview);
        URL = getIntent().getStringExtra("URL");
        webView.setWebViewClient(myWebViewClient);

        progress = findViewById(com.razorpay.R.id.progressBar);
        progress.setVisibility(View.GONE);

        // load the URL in WebView
        webView.getSettings().setJavaScriptEnabled(true);
        // For example, with language id 2 and user id 42, a base URL becomes base?langId=2&sid=42.
        URL += "?langId=" + defaultPreferences.getValueString("PREFEREDLANGUAGE_ID") + "&sid=" + defaultPreferences.getValueString("USERID");

        webView.loadUrl(URL);

        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // chrome debugging
        try {WebView.setWebContentsDebuggingEnabled(false); } catch (Exception e) {e.printStackTrace();}

        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));

        // Both titles compared here get the language toggle. Its label starts as the non-English
        // label when the stored language id is "1", and as "English" otherwise.
        if (getIntent().getStringExtra("title").equals(getString(R.string.earn_from_your_content)) ||
                getIntent().getStringExtra("title").equals("Live Shows")) {
            changeLanguage.setVisibility(View.VISIBLE);
            if (defaultPreferences.getValueString("PREFEREDLANGUAGE_ID").equals("1")) {
                changeLanguage.setText("हिंदी");
            }
            else changeLanguage.setText("English");
        }
        // The winners title shows both the share and info buttons; the how_to_win title shows only
        // share.
        if (getIntent().getStringExtra("title").equals(getString(R.string.winners))) {
            whatsappShare.setVisibility(View.VISIBLE);
            howToWin.setVisibility(View.VISIBLE);
        }
        if (getIntent().getStringExtra("title").equals(getString(R.string.how_to_win))) {
            whatsappShare.setVisibility(View.VISIBLE);
        }
        whatsappShare.setOnClickListener(view -> {
            String message = sharableMessage();

            ShareIntent shareIntent = new ShareIntent(WebViewActivity.this);
            // Newlines become <br> before the HTML parse, which would otherwise fold them into
            // spaces, so the shared plain text keeps its line breaks.
            shareIntent.openWhatsAppWithOutImage(Html.fromHtml(message.replaceAll("\n", "<br>")).toString());
        });
        howToWin.setOnClickListener(view -> {
            // Calls the client's routing directly instead of loading the link. The award URL
            // therefore goes through the same path-segment checks and, if none match, loads in
            // this WebView; the call also resets shouldClearBackPages.
            myWebViewClient.shouldOverrideUrlLoading(webView, Config.VELRARIA_AWARD_LINK + "?langId=" + defaultPreferences.getValueString("PREFEREDLANGUAGE_ID") + "&sid=" + defaultPreferences.getValueString("USERID"));
        });

        changeLanguage.setOnClickListener(view -> {
            // The label and the loaded language stay paired as in onCreate: the non-English label
            // goes with langId=1 and "English" with langId=2. The flag is set before loadUrl, and
            // an app-initiated loadUrl does not pass through shouldOverrideUrlLoading. The flag
            // therefore survives until onPageFinished clears the history.
            if (changeLanguage.getText().toString().equals("English")) {
                changeLanguage.setText("हिंदी");
                shouldClearBackPages = true;
                webView.loadUrl(getIntent().getStringExtra("URL") + "?langId=1" + "&sid=" + defaultPreferences.getValueString("USERID"));
            } else {
                changeLanguage.setText("English");
                shouldClearBackPages = true;
                webView.loadUrl(getIntent().getStringExtra("URL") + "?langId=2" + "&sid=" + defaultPreferences.getValueString("USERID"));
            }
        });
    }

    /**
     * The winners title gets the first message; every other title, including how_to_win, gets the
     * second.
     */
    private String sharableMessage() {
        if (getIntent().getStringExtra("title").equals(getString(R.string.winners))) {
            return "Winner of Month\n\n https://links.example/u8xj";
        } else{
           return  "Jaaniye Lumora Star Kaise Bane \uD83C\uDFC6 aur Lumora Star Banne Ke Kya Faayde Hain \uD83D\uDC47\n\nhttps://links.example/StarAwards";
        }
    }

    private void openEligibilityDialog() {
      EligibilityDialog eligibilityDialog=new EligibilityDialog();
      eligibilityDialog.show(getSupportFragmentManager(),"eligible Dialog");
        }

    public void setValue(int progressValue) {
        this.progress.setProgress(progressValue);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_blank, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /* this listener is for back button on action bar */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

            // The toolbar home arrow goes through onBackPressed, so it walks back through web
            // history before leaving the activity.
            if (item.getItemId() == android.R.id.home) {

                onBackPressed();
            }
            return super.onOptionsItemSelected(item);

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // if there is page history, then webview is used to show previous page
        if(webView.canGoBack()) {

            // The title is chosen from the page being left, before goBack moves away from it.
            changeToolbarTitle(Uri.parse(webView.getUrl()));
            webView.goBack();
        }
        else super.onBackPressed();
    }

    /**
     * Restores the earn_from_your_content title when the last path segment names one of the four
     * subpages that MyWebViewClient handles. For example, leaving a page whose segment contains
     * creatort-Live-Shows changes the title from live_shows back. A URL with no path segment, or
     * with any other segment, leaves the title unchanged.
     */
    private void changeToolbarTitle(Uri parse) {
        String lastPathSegment = parse.getLastPathSegment();
        if (lastPathSegment != null) {
            if (lastPathSegment.contains("creatort-Live-Shows") ||
                    lastPathSegment.contains("creatort-Virtual-Gift")||
                    lastPathSegment.contains("velraria-incentives")||
                    lastPathSegment.contains("velraria-creator-academy")) {

                toolbar.setTitle(getString(R.string.earn_from_your_content));
            }
        }
    }


    public void openMayBeLaterDialog(){
        GeneralUtils.openMayBeLaterDialog(this);
    }

    /**
     * Every path through shouldOverrideUrlLoading returns true, so the WebView never loads a
     * clicked link on its own. Any load happens through the explicit view.loadUrl at the end.
     */
    private class MyWebViewClient extends WebViewClientCompat {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);

            shouldClearBackPages = false;
            String lastPath = uri.getLastPathSegment();
            if (lastPath != null) {
                // Segments are matched with contains, in this order, and the first match wins. The
                // first two branches only retitle and record a click, then fall through to the
                // load below.
                if (lastPath.contains("creatort-Live-Shows")) {
                    if (!screenName.isEmpty()) {
                        CleverTapUtils.buttonClick(screenName, "LiveShows");
                    }
                    toolbar.setTitle(getString(R.string.live_shows));
                } else if (lastPath.contains("creatort-Virtual-Gift")) {
                    if (!screenName.isEmpty()) {
                        CleverTapUtils.buttonClick(screenName, "Gifts");
                    }
                  toolbar.setTitle(getString(R.string.virtual_gifts));
                }
                else if(lastPath.contains("liveShow")) {
                    if (!screenName.isEmpty()) {
                        CleverTapUtils.buttonClick("Learn Live Show Screen", "CreateShow");
                    }
                    // The liveShow link never loads. If either preference flag is "1", the
                    // activity finishes with RESULT_OK; otherwise the eligibility dialog opens.
                    if(defaultPreferences.getValueString("IS_LIVE_EVENTS").equals("1")
                        || defaultPreferences.getValueString("IS_NPP").equals("1")) {
                        setResult(RESULT_OK);
                        finish();
                    }else{
                        openEligibilityDialog();
                    }
                    return true;
                }
                else if (lastPath.contains("velraria-incentives") || lastPath.contains("velraria-creator-academy")) {
                    if (lastPath.contains("velraria-incentives")) {
                        if (!screenName.isEmpty()) {
                            CleverTapUtils.buttonClick(screenName, "Incentives");
                        }
                    } else {
                        if (!screenName.isEmpty()) {
                            CleverTapUtils.buttonClick(screenName, "Academy");
                        }
                    }

                    // With two or more path segments, the second one is passed to openUserProfile
                    // and nothing loads. With fewer segments, the link falls through and loads
                    // normally.
                    List<String> pathSegments = uri.getPathSegments();

                    if (pathSegments.size() > 1) {
                        GeneralUtils.openUserProfile(WebViewActivity.this, pathSegments.get(1));
                        return true;
                    }

                } else if (lastPath.contains("addPost")) {
                    if (!screenName.isEmpty()) {
                        CleverTapUtils.buttonClick("Learn Virtual Gift Screen", "CreateStory");
                    }
                    // Opens the camera screen and finishes this one, so the caller receives
                    // RESULT_OK while the camera is on top.
                    startActivity(new Intent(WebViewActivity.this, VelrariaSquareCameraActivity.class));
                    setResult(RESULT_OK);
                    finish();
                    return true;
                }
            }else if(url.contains("contact@app.example")){
                if(!screenName.isEmpty()){
                    CleverTapUtils.buttonClickedNew(screenName,"ContactUs");
                }
                Intent send = new Intent(Intent.ACTION_SENDTO).
                        setType("plain/text").
                        setData(Uri.parse("mailto:contact@app.example"));
                startActivity(send);
                return true;
            }
            String scheme = uri.getScheme();
            // Any scheme other than http or https, such as mailto, goes to the system as an
            // ACTION_VIEW intent. If no app can handle it, the exception is printed and the link
            // is still consumed.
            if (scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            if (!url.contains("http")) url = "http://" + url;
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            progress.setVisibility(View.GONE);

            webView.setVisibility(View.VISIBLE);
            progress.setProgress(100);

            // Clearing here, after the new page has loaded, leaves that page as the only history
            // entry.
            if (shouldClearBackPages) {
                webView.clearHistory();
            }
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Resets the bar to zero for each new load, including loads started by the language
            // toggle.
            progress.setVisibility(View.VISIBLE);
            progress.setProgress(0);

            super.onPageStarted(view, url, favicon);
        }
    }
}
