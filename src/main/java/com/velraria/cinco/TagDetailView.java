/*
 * Runs a topic detail screen that fetches the topic's details, fills the header with its name,
 * description, story count and follow state, and shows its posts in a UserProfileSquareTiles
 * fragment. The arguments of that fragment are rebuilt from feedType each time a tab is chosen.
 * Fields such as TagName, topicUrl and newTopicUrl are filled when the details response arrives
 * and are then read by the follow button, the collapsing title and both share paths. Sharing saves
 * an image of reveallinear and sends it with a message that getSharingMessage writes into
 * sharingMessage, using a dynamic link when one can be fetched. A ShotWatch listens only between
 * onResume and onPause, and each screenshot it reports opens a share dialog.
 */
package com.velraria.cinco;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.AutoPostRecyclerAdapter;
import com.velraria.cinco.adapter.GeneralPreferencesTabAdapter;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dialog.ScreenShotShareDialog;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.fragments.UserProfileSquareTiles;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.VelrariaColorPickerMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.screenshot.ScreenshotData;
import com.velraria.cinco.screenshot.ShotWatch;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Jsonhandler;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.utils.Utils;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ExpandableTextView;
import com.velraria.cinco.widget.FollowButton;

import im.ene.toro.widget.Container;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The activity is itself a FetchDynamicLink, but openWhatsApp and the screenshot handler pass
 * their own anonymous callbacks, and only this class's onSuccess also overwrites topicUrl.
 */
public class TagDetailView extends VelrariaBaseActivity implements FetchDynamicLink {

    @BindView(R.id.add_story)
    CustomButton addStory;
    @BindView(R.id.more_option)
    CustomTextView share;
    @BindView(R.id.popular_select)
    public CustomTextView popularSelect;
    @BindView(R.id.latest_select)
    public CustomTextView latestSelect;
    @BindView(R.id.video_select)
    public CustomTextView videoSelect;
    @BindView(R.id.expendableView)
    public ExpandableTextView aboutTagExpandableTextView;

    @BindView(R.id.aboutTagDescriptionLayout)
    public RelativeLayout aboutTagLayout;

    ServerResponse volleyStringResponse;
    AutoPostRecyclerAdapter adapter;
    AppBarLayout appBarLayout;
    Toolbar toolbar;
    LinearLayoutManager linearLayoutManager;
    CollapsingToolbarLayout collapsingToolbarLayout;
    boolean isloading = false;
    int currentPage;
    int totalpage;
    FollowButton customFollowButton;
    boolean isfollowing = false;
    LinearLayout nflakes;
    private Jsonhandler jsonhandler;
    List<FeedMetaData> feedMetaDatas;
    private List<VelrariaColorPickerMetaData> gradientColors;
    private GradientDrawable gradientDrawable;
    /**
     * storyCount is parsed from TOPIC_POST_COUNT with 0 as the default, and is also sent as a
     * string with the follow analytics event.
     */
    private int followCount, storyCount;
    private String follower_count;
    private DefaultPreferences defaultPreferences;
    RecyclerView recyclerView;
    Container mRecyclerView;
    /**
     * Taken from the TOPIC_ID extra and used by the details URL, the follow request and the
     * fragment arguments.
     */
    private String topics_id;
    private TextView topicname;
    private TextView followers;
    private TextView stories;
    /**
     * Holds the HTML-decoded TOPIC_NAME and stays null until the details response sets it.
     */
    private String TagName;
    /**
     * Incremented before each feed request is built, so the first call to callingResponse asks for
     * page 1.
     */
    int pagecount = 0;
    private String isTopFeeds = "N";
    /**
     * topicUrl starts as the server's TOPIC_URL and may later be replaced by a dynamic link in
     * onSuccess, while newTopicUrl keeps the server value for the screenshot link.
     */
    String topicUrl, FOLLOW, newTopicUrl;
    @BindView(R.id.tagDescription)
    public SocialTextView tagDescriptionTextView;



    /**
     * Written only by getSharingMessage and read by both share paths and the screenshot dialog.
     */
    String sharingMessage;

    /**
     * Holds "top", "latest" or "video", and is read by setTabs for highlighting and by
     * setupViewPager for the fragment arguments.
     */
    private String feedType = "top";
    private String feedFormat = "";
    private String screenName = "";

    /**
     * Built in onCreate, registered in onResume and unregistered in onPause.
     */
    private ShotWatch mShotWatch;
    private ScreenShotShareDialog screenShotShareDialog;
    private TagDetailView activity;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The watcher is already unregistered in onPause, and the dialog is dismissed here before
        // its reference is dropped.
        mShotWatch = null;
        if (screenShotShareDialog != null) {
            screenShotShareDialog.dismiss();
        }
        screenShotShareDialog = null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        // This runs before setContentView because it only builds the watcher, which does not
        // listen until onResume registers it.
        setUpScreenshotDetection();



        setContentView(R.layout.tag_details);
        // Binding has to follow setContentView so the @BindView fields resolve, because setTabs
        // and setupViewPager below use them.
        ButterKnife.bind(this);


        defaultPreferences = new DefaultPreferences(this);

        jsonhandler = new Jsonhandler();

        appBarLayout = findViewById(R.id.app_bar_layout);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        toolbar = findViewById(R.id.colltoolbar);

        nflakes = findViewById(R.id.nflakes);
        customFollowButton = findViewById(R.id.customfollowbtn);
        topicname = findViewById(R.id.tagname);
        followers = findViewById(R.id.followers);
        stories = findViewById(R.id.stories);

        // The ID must be read before UIComponents and setupViewPager, since both build requests or
        // arguments from it.
        topics_id = getIntent().getStringExtra("TOPIC_ID");
        screenName = getIntent().getStringExtra("SCREENNAME");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Starts an asynchronous GET, so the header views and TagName are filled later inside the
        // response callback.
        UIComponents();

        // feedType starts as "top", so the popular tab is highlighted first and the fragment loads
        // the top feed.
        setTabs();
        setupViewPager();

        customFollowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Sends the analytics event with whatever count, tag name and URL the details
                // response has filled in so far.
                CleverTapUtils.belowCategoryFollowClick("Explore Screen", "below_category_Followed", String.valueOf(storyCount), defaultPreferences.getValueString("USERID"), TagName, topicUrl);


                // The button shows progress and is then handed to followUnFollow together with the
                // "topicId" key, the ID and the name, while both SimpleSet callbacks are left
                // empty so this activity does nothing with the result.
                customFollowButton.SetProgress(true);
                new BackgroundTask(TagDetailView.this, new SimpleSet() {
                    @Override
                    public void simpleSet(String result) {

                    }

                    @Override
                    public void ArraySet(ArrayList<String> list) {

                    }
                }).followUnFollow(customFollowButton, "topicId", topics_id, TagName);
            }
        });

        // Show the tag name as title only once the toolbar is nearly collapsed
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // With a layout height of 600 and a minimum height of 112, the threshold is 224, so an
            // offset of -400 gives 200 and shows the title, while -300 gives 300 and blanks it.
            if (collapsingToolbarLayout.getHeight() + verticalOffset < 2 * ViewCompat.getMinimumHeight(collapsingToolbarLayout)) {
                collapsingToolbarLayout.setTitle(TagName);
            } else {
                collapsingToolbarLayout.setTitle(" ");
            }
        });

        share.setOnClickListener(view -> {
            // On API 33 and above the storage permission is skipped and sharing starts at once,
            // while older versions first check WRITE_EXTERNAL_STORAGE and ask for it through
            // Dexter if it is missing.
            if (Build.VERSION.SDK_INT >= 33) {
                openWhatsApp();
            } else {
                if (!GeneralUtils.hasPermissions(TagDetailView.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Dexter.withContext(TagDetailView.this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                            openWhatsApp();
                        }

                        // A denial does nothing, so no share happens and the user sees no message.
                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                            // Continues the request so the system dialog appears without a custom
                            // rationale.
                            permissionToken.continuePermissionRequest();
                        }
                    }).withErrorListener(dexterError -> {
                    }).onSameThread().check();
                } else {
                    openWhatsApp();
                }
            }

        });

    }

    private void openWhatsApp() {
        // topicUrl is passed as it stands, so it is null if the details response has not arrived
        // yet.
        GeneralUtils.getDynamicVideoOrImageLink(topicUrl, new FetchDynamicLink() {
            @Override
            public void onSuccess(String dynamicLink) {
                // This must run before the check below because it is what fills sharingMessage.
                // Success builds the message from the dynamic link, and failure from topicUrl.
                getSharingMessage(dynamicLink);

                // Captures how reveallinear currently looks as a bitmap and saves it, and that
                // saved path is what ShareIntent sends.
                String path = GeneralUtils.saveImageToSDCard(GeneralUtils.getBitmapFromView(reveallinear));

                // Sharing happens only when a message exists, and newlines are turned back into
                // <br> for ShareIntent.
                if (sharingMessage != null && !sharingMessage.isEmpty()) {
                    new ShareIntent(TagDetailView.this, path, sharingMessage.replace("\n", "<br>")).shareOnWhatsapp();
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure the message falls back to the plain topicUrl, and the image and share
                // steps run the same way as on success.
                getSharingMessage(topicUrl);

                String path = GeneralUtils.saveImageToSDCard(GeneralUtils.getBitmapFromView(reveallinear));

                if (sharingMessage != null && !sharingMessage.isEmpty()) {
                    new ShareIntent(TagDetailView.this, path, sharingMessage.replace("\n", "<br>")).shareOnWhatsapp();
                }
            }
        });
    }

    @BindView(R.id.reveallinear)
    LinearLayout reveallinear;

    private void setupViewPager() {

        GeneralPreferencesTabAdapter myTabFriendStreamAdapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());

        // A new fragment is created and replaces whatever is in tabanim_viewpager, so each tab
        // change reloads the feed from the start.
        UserProfileSquareTiles userProfileSquareTiles = new UserProfileSquareTiles();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM0", Variables.FeedFormat);
        bundle.putString("key", "TOPLATEST");
        bundle.putString("PARAM1", "topicId");
        bundle.putString("PARAM1VALUE", topics_id);
        bundle.putString("PARAM2", "feedType");
        bundle.putString("PREVIOUS_SCREEN_NAME_IXTELIN", "Tag Details Screen");
        // Only the video feed gets "videoaudio" as PARAM0VALUE, and the top and latest feeds
        // differ only in PARAM2VALUE, while the video branch ignores case so the lowercase "video"
        // from setSelection matches.
        if (feedType.equals("latest")) {
            bundle.putString("PARAM0VALUE", "");
            bundle.putString("PARAM2VALUE", "latest");
        } else if (feedType.equals("top")) {
            bundle.putString("PARAM0VALUE", "");
            bundle.putString("PARAM2VALUE", "top");
        } else if (feedType.equalsIgnoreCase("VIDEO")) {
            bundle.putString("PARAM0VALUE", "videoaudio");
            bundle.putString("PARAM2VALUE", "");
        }
        bundle.putString("noPostTitleString", getString(R.string.no_stories));

        userProfileSquareTiles.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go through even after the state has been saved,
        // and the cost is that this change is lost if the state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.tabanim_viewpager, userProfileSquareTiles).commitAllowingStateLoss();


    }


    /**
     * All three tabs are reset to dull_black and then the one matching feedType is made red, so
     * each tab must have a top compound drawable (index 1 of left, top, right, bottom) or
     * setColorFilter is called on null.
     */
    private void setTabs() {
        popularSelect.setTextColor(getResources().getColor(R.color.dull_black));
        latestSelect.setTextColor(getResources().getColor(R.color.dull_black));
        videoSelect.setTextColor(getResources().getColor(R.color.dull_black));

        popularSelect.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.dull_black), PorterDuff.Mode.SRC_IN));
        latestSelect.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.dull_black), PorterDuff.Mode.SRC_IN));
        videoSelect.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.dull_black), PorterDuff.Mode.SRC_IN));

        if (feedType.equalsIgnoreCase("top")) {
            popularSelect.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_IN));
            popularSelect.setTextColor(getResources().getColor(R.color.red));
        } else if (feedType.equalsIgnoreCase("latest")) {
            latestSelect.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_IN));
            latestSelect.setTextColor(getResources().getColor(R.color.red));
        } else if (feedType.equalsIgnoreCase("VIDEO")) {
            videoSelect.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_IN));
            videoSelect.setTextColor(getResources().getColor(R.color.red));
        }
    }

    @OnClick({R.id.add_story})
    public void onClickRecordVideoButton() {
        Intent intent = new Intent(TagDetailView.this, VelrariaSquareCameraActivity.class);
        intent.putExtra("IS_RECORD_VIDEO", true);
        intent.putExtra("OPEN_RESOURCE", false);
        // Prefills the new post with the shown tag name, for example "#travel", and finish removes
        // this screen from the back stack.
        intent.putExtra("POST_CONTENT", "#" + topicname.getText().toString());
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.popular_select, R.id.latest_select, R.id.video_select})
    public void setSelection(View v) {
        switch (v.getId()) {
            case R.id.popular_select:
                // Clicking the tab that is already selected keeps feedType but still rebuilds the
                // tabs and the fragment below.
                if (!feedType.equals("top")) {
                    feedType = "top";
                    feedFormat = "";
                }
                break;
            case R.id.latest_select:
                if (!feedType.equals("latest")) {
                    feedType = "latest";
                }
                feedFormat = "";
                break;
            case R.id.video_select:
                if (!feedType.equalsIgnoreCase("VIDEO")) {
                    // The value is stored in lowercase, which works because setTabs and
                    // setupViewPager compare it ignoring case.
                    feedType = "video";
                }
                feedFormat = "videoaudio";
                break;
        }
        // Both calls read feedType, so they must come after the switch has updated it.
        setTabs();
        setupViewPager();

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_blank, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item returns true so the base class never handles it, and Home goes through
        // finishActivity to report RESULT_OK.
        if (item.getItemId() == android.R.id.home) {
            finishActivity();
        }
        return true;
    }

    /**
     * pagecount is incremented before the URL is built, and the URL reads TOPIC_ID and CLUB_ID
     * straight from the intent with the response going to volleyStringResponse.
     */
    public void callingResponse() {
        pagecount = pagecount + 1;
        String URL = new Config().getTagsFeedUrl(defaultPreferences.getValueString("cid"), getIntent().getStringExtra("TOPIC_ID"), getIntent().getStringExtra("CLUB_ID"), pagecount);
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(TagDetailView.this, volleyStringResponse);
        customVolleyRequest.simpleStringRquestion(Request.Method.GET, URL, null);
    }

    public void UIComponents() {
        String URL = new Config().getTagDetailsUrl(defaultPreferences.getValueString("cid"), topics_id);
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(TagDetailView.this, new ServerResponse() {
            @Override
            public void ServerReponse(String response) {
                try {
                    // A null or empty response is ignored, and any success value other than "true"
                    // leaves the header untouched.
                    if (response != null && response.length() > 0) {
                        JSONObject object = new JSONObject(response);
                        String success = object.optString("success");
                        if (success != null && success.equalsIgnoreCase("true")) {
                            JSONObject jsonObject = object.getJSONObject("result");
                            // The inner try lets a failure in the name, URL or description step
                            // still allow the count and follow state to be processed.
                            try {
                                // Html.fromHtml decodes entities, so "Food &amp; Drink" is shown
                                // as "Food & Drink".
                                TagName = Html.fromHtml(Utils.getJsonString(jsonObject, "TOPIC_NAME")).toString();
                                topicname.setText(TagName);

                                topicUrl = Utils.getJsonString(jsonObject, "TOPIC_URL");

                                // This copy is never changed by onSuccess, so screenshots always
                                // build their link from the server URL.
                                newTopicUrl = topicUrl;

                                isTopFeeds = Utils.getJsonString(jsonObject, "IS_TOP_FEEDS");

                                String topicDescription = Utils.getJsonString(jsonObject, "TOPIC_DESC");
                                if (!TextUtils.isEmpty(topicDescription)) {
                                    aboutTagLayout.setVisibility(View.VISIBLE);
                                    aboutTagExpandableTextView.setVisibility(View.VISIBLE);
                                    aboutTagExpandableTextView.setText(topicDescription);
                                    tagDescriptionTextView.setOnHyperlinkClickListener((textView, link) -> {
                                        System.out.println("This is Link - " + link);
                                        GeneralUtils.chromeTabs(TagDetailView.this, link);
                                        return null;
                                    });
                                } else {
                                    aboutTagLayout.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            storyCount = GeneralUtils.parseWithDefault(Utils.getJsonString(jsonObject, "TOPIC_POST_COUNT"), 0);
                            // For example, 25 shows "25" and the stories string, 1500 is formatted
                            // by formatNumberInLacAndCr, 1 shows the same way, and 0 hides the
                            // view, while a negative count matches no branch and leaves the view
                            // as it was.
                            if (storyCount > 1) {
                                stories.setVisibility(View.VISIBLE);
                                if (storyCount >= 1000) {
                                    // Turning the value into a string and parsing it back gives
                                    // storyCount unchanged.
                                    int stories_count = GeneralUtils.parseWithDefault(String.valueOf(storyCount), 0);
                                    stories.setText(GeneralUtils.formatNumberInLacAndCr(stories_count) + " " + getString(R.string.stories));

                                } else {
                                    stories.setText(storyCount + " " + getString(R.string.stories));
                                }
                            } else if (storyCount == 0) {
                                stories.setVisibility(View.GONE);
                            } else if (storyCount == 1) {
                                stories.setVisibility(View.VISIBLE);
                                stories.setText(storyCount + " " + getString(R.string.stories));
                            }

                            FOLLOW = Utils.getJsonString(jsonObject, "IS_FOLLOWED_TAG");
                            // "Y" in any case puts the button in the following state, and every
                            // other value puts it in the follow state.
                            if (FOLLOW.equalsIgnoreCase("Y")) {
                                customFollowButton.SetFollowing(true);
                            } else {
                                customFollowButton.SetFollow(true);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

        customVolleyRequest.simpleStringRquestion(Request.Method.GET, URL, null);
    }

    /**
     * Returns RESULT_OK with an empty intent, so the caller always gets a result when this screen
     * closes through here.
     */
    public void finishActivity() {
        Intent resultIntent = new Intent();
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    /**
     * This request code is the only one onActivityResult acts on.
     */
    public static final int FINISHCODE=9;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == FINISHCODE) {

            Boolean FINISH = data.getBooleanExtra("FINISH", false);

            // A child that returns FINISH as true closes this screen as well and passes RESULT_OK
            // further back.
            if (FINISH) {
                finishActivity();
            }
        }
    }

    @Override
    public void onSuccess(String dynamicLink) {
        // After this, later shares use the dynamic link as topicUrl, and newTopicUrl is not
        // affected.
        this.topicUrl = dynamicLink;
        getSharingMessage(dynamicLink);
    }

    @Override
    public void onFailure(String error) {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // The SCREENNAME extra decides which screen name is tracked, and any value other than
        // "Explore Screen" falls back to the tag details name.
        if ("Explore Screen".equals(screenName)){
            CommonExtensionsKt.trackScreen( "Explore_topic_detailed_screen");
        }else {
            CommonExtensionsKt.trackScreen( "Tag Details Screen");
        }


        // Registering here and unregistering in onPause means screenshots are detected only while
        // the screen is in the foreground.
        if (mShotWatch != null) {
            mShotWatch.register();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mShotWatch != null) {
            mShotWatch.unregister();
        }
    }

    private void getSharingMessage(String url) {
        // The message is built from the tag name currently shown, the REFERRAL_CODE preference and
        // the given URL, inserted into the common_sharing_message string.
        sharingMessage = "*Watch Video Stories about #" + topicname.getText() + " on Storyverse ❤️*" + "\n\n" + getString(R.string.common_sharing_message,defaultPreferences.getValueString("REFERRAL_CODE"),url);
        // Newlines become <br> so that fromHtml turns markup and entities into plain text and
        // restores them as line breaks.
        sharingMessage = Html.fromHtml(sharingMessage.replace("\n", "<br>")).toString();
    }
    /**
     * Holds the elapsedRealtime of the last screenshot event and starts at 0, so the first event
     * passes once the device has been up more than 1000 ms.
     */
    private long timestampLastScreen;

    private void setUpScreenshotDetection() {
        mShotWatch = new ShotWatch(getApplicationContext(), getContentResolver(), screenshotData -> {

            // Ignore screenshot events that arrive within a second of the previous one
            if (SystemClock.elapsedRealtime() - timestampLastScreen > 1000) {
                CleverTapUtils.screenshotTaken("Tag Details Screen", "Screenshot","");
                // Any dialog from an earlier screenshot is closed before a new one can be opened.
                if (screenShotShareDialog != null) {
                    screenShotShareDialog.dismiss();
                    screenShotShareDialog = null;
                }
                if (screenshotData !=null) {
                    Log.e("TagDetailsView", "setUpScreenshotDetection: " + newTopicUrl);

                    // The tracking parameters are added to newTopicUrl, not to topicUrl.
                    String url = GeneralUtils.getUtmUrlLink(newTopicUrl, "Storyverse_ss", "Sharing_Content", "Storyverse_App_Download_ContentSharing");

                    GeneralUtils.getDynamicVideoOrImageLink(url, new FetchDynamicLink() {
                        @Override
                        public void onSuccess(String dynamicLink) {

                            getSharingMessage(dynamicLink);

                            openSrceenShot(screenshotData);

                        }

                        @Override
                        public void onFailure(String error) {
                            // The fallback uses the current topicUrl, which may already be a
                            // dynamic link set by onSuccess.
                            getSharingMessage(TagDetailView.this.topicUrl);
                            openSrceenShot(screenshotData);
                        }
                    });


                }
            }

            // This is updated on every event, handled or ignored, so events at 5000, 5600 and 6300
            // ms handle only the first, because each gap stays under 1000.
            timestampLastScreen = SystemClock.elapsedRealtime();
        });

    }

    private void openSrceenShot(ScreenshotData screenshotData) {
        Log.e("TagDetailsView", "openSrceenShot: "+sharingMessage);
        // The dialog is kept in a field so that the next screenshot or onDestroy can dismiss it,
        // and it is given whatever sharingMessage holds at this point.
        screenShotShareDialog = new ScreenShotShareDialog(TagDetailView.this, "", "Tag Details Screen", "", sharingMessage, "", "ScreenShot", "Image",true);
        String filePath = "";
        // Paths containing "pending" are mapped through getSpecialFileNameFromUrl, and all other
        // paths are passed to the dialog as they are.
        if (screenshotData.getPath().contains("pending")) {
            filePath = GeneralUtils.getSpecialFileNameFromUrl(screenshotData.getPath());
        } else {
            filePath = screenshotData.getPath();
        }
        screenShotShareDialog.setFilePath(filePath);
        screenShotShareDialog.show();
    }
}
