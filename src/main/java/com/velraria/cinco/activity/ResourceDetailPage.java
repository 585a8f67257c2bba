/*
 * Shows one resource, chosen by the resourceType and resourceId intent extras, and lets the user
 * play it, share it or start a post from it. onCreate binds the views and reads the extras, then
 * initViews starts an asynchronous details request, colours the feed tabs and mounts a tile
 * fragment for the resource's feed. The details callback fills the views according to the type and
 * asks for a dynamic link, and the link's callbacks build messageToShare, which the options dialog
 * and the screenshot share dialog both read. Music plays in place through a looping ExoPlayer
 * instance, while video opens a separate player screen. A screenshot watcher runs between onResume
 * and onPause.
 */
package com.velraria.cinco.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.tabs.TabLayout;
import com.velraria.cinco.AddNewPost;
import com.velraria.cinco.ProfilePictureActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.adapter.dismissDialogInterface;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.config.Variables;
import com.velraria.cinco.dialog.ResourceOpsDialog;
import com.velraria.cinco.dialog.ScreenShotShareDialog;
import com.velraria.cinco.fragments.UserProfileSquareTiles;
import com.velraria.cinco.interfaces.FetchDynamicLink;
import com.velraria.cinco.model.ResourceDetails;
import com.velraria.cinco.model.ResourceDetailsReponse;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.repositories.ResourceRepository;
import com.velraria.cinco.screenshot.ScreenshotData;
import com.velraria.cinco.screenshot.ShotWatch;
import com.velraria.cinco.spanview.SocialTextView;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.widget.CustomButton;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.ExpandableTextView;

/**
 * Implements dismissDialogInterface so the options dialog can close itself through this activity,
 * and FetchDynamicLink so the share link for the resource page comes back here.
 */
public class ResourceDetailPage extends VelrariaBaseActivity implements dismissDialogInterface,FetchDynamicLink {

    private static final String TAG = ResourceDetailPage.class.getSimpleName();
    @BindView(R.id.aboutResDescriptionLayout)
    public RelativeLayout aboutResLayout;
    @BindView(R.id.expendableView)
    public ExpandableTextView aboutResExpandableTextView;
    @BindView(R.id.number_stories)
    public AppCompatTextView numberOfStories;
    @BindView(R.id.creatorName)
    public CustomTextView creatorNameCustomTextView;
    @BindView(R.id.resDescription)
    public SocialTextView resDescriptionTextView;
    @BindView(R.id.resHashTag)
    public AppCompatTextView resHashTag;
    @BindView(R.id.add_story)
    public CustomButton addStory;
    @BindView(R.id.popular_select)
    public CustomTextView popularSelect;
    @BindView(R.id.latest_select)
    public CustomTextView latestSelect;
    @BindView(R.id.main_suqare)
    public SimpleDraweeView mainSquareSimpleDrawee;
    @BindView(R.id.colorView)
    public View colorView;
    @BindView(R.id.playIcon)
    public AppCompatImageView playIcon;
    @BindView(R.id.stopIcon)
    public AppCompatImageView stopButton;
    /**
     * Null until the details response arrives; moreOptionClick and onPreviewClick do nothing
     * useful until it is set.
     */
    private ResourceDetails result;
    private DefaultPreferences defaultPreferences;
    @BindView(R.id.mainRootLayout)
    CoordinatorLayout mainRootLayout;
    /**
     * Set to this in initViews and handed to ResourceOpsDialog, which calls back through it to
     * dismiss itself.
     */
    dismissDialogInterface dialogInterface;
    String createdBy;
    /**
     * Created again in onResume whenever onPause has set it to null.
     */
    Handler handler;
    /**
     * Holds the hashtag from the response, and sharingMessage may overwrite it with the resource
     * name when it is empty.
     */
    String hashTagString = null;
    String resourceNameString = null;
    String resDescription = null;
    /**
     * Set only by onSuccess with a fetched dynamic link; the screenshot flow falls back to resUrl
     * while it is still null.
     */
    String resShareUrl = null;
    String isTopFeed = "N";
    @BindView(R.id.more_option)
    public CustomTextView shareButton;
    /**
     * Starting thumbnail value; the details response replaces it, and the music and video cases
     * load it into the main square.
     */
    String resThumb = "https://media.app.example/resources/images/other/invite-friends_18.png";
    ResourceOpsDialog resourceOpsDialog = null;
    private ExoPlayer exoPlayer;
    /**
     * Either "top" or "latest"; setTabs highlights the matching tab and setUpFeeds passes the
     * value to the feed URL.
     */
    private String feedType = "top";
    /**
     * Cleared to empty whenever the feed type changes, and always sent as the last query parameter
     * of the feed URL.
     */
    private String feedFormat = "";
    private String resourceType;
    private ResourceDetailPage activity;
    private String resourceId;
    /**
     * Holds RESOURCE_URL for both music and video, but only the music branch of playAudio passes
     * it to the player.
     */
    private String musicUrl;
    private ShotWatch mShotWatch;
    private ScreenShotShareDialog screenShotShareDialog;
    /**
     * elapsedRealtime of the last screenshot event, used to ignore events that arrive within one
     * second of the one before.
     */
    private long timestampLastScreen;
    /**
     * Empty until sharingMessage runs; the ops dialog and the screenshot dialog read whatever
     * value it holds when they are built.
     */
    String messageToShare = "";
    /**
     * Resource page URL from the response; it is the share link used when no dynamic link has been
     * fetched.
     */
    private String resUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Only creates the watcher here; it starts listening when onResume calls register.
        setUpScreenshotDetection();
        setContentView(R.layout.resource_detail_page);
        // Must run before initViews, since every step in initViews touches views bound here.
        ButterKnife.bind(this);
        defaultPreferences = new DefaultPreferences(this);
        // Must run before initViews because the details URL and the feed URL both embed these
        // extras; a missing extra is concatenated into them as the text "null".
        getIntentData();
        initViews();
    }

    public void initViews() {
        dialogInterface = this;
        resouceDetails();
        setTabs();
        setUpFeeds();
        // Gives the share button a tag before onResume first compares it, so the icon swap there
        // starts from the share state.
        shareButton.setTag(Variables.shareBtn_shareTag);
    }

    /**
     * Resets both tabs to dull black, then turns the one matching feedType red; index 1 of
     * getCompoundDrawables is the top drawable (left, top, right, bottom). Any other feedType
     * leaves both tabs dull.
     */
    private void setTabs() {

        popularSelect.setTextColor(getResources().getColor(R.color.dull_black));
        latestSelect.setTextColor(getResources().getColor(R.color.dull_black));
        popularSelect.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.dull_black), PorterDuff.Mode.SRC_IN));
        latestSelect.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.dull_black), PorterDuff.Mode.SRC_IN));
        if (feedType.equalsIgnoreCase("top")) {
            popularSelect.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_IN));
            popularSelect.setTextColor(getResources().getColor(R.color.red));

        } else if (feedType.equalsIgnoreCase("latest")) {
            latestSelect.getCompoundDrawables()[1].setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_IN));
            latestSelect.setTextColor(getResources().getColor(R.color.red));
        }
    }

    @OnClick(R.id.btn_back)
    public void onClickBack(View view) {
        finish();
    }

    @OnClick({R.id.latest_select, R.id.popular_select})
    public void setSelection(View view) {
        // feedFormat is reset only when the type actually changes, but setTabs and setUpFeeds run
        // on every tap, so tapping the active tab still replaces the feed fragment.
        switch (view.getId()) {
            case R.id.popular_select:
                if (!feedType.equals("top")) {
                    feedType = "top";
                    feedFormat = "";
                }
                break;
            case R.id.latest_select:
                if (!feedType.equals("latest")) {
                    feedType = "latest";
                    feedFormat = "";
                }
                break;
        }
        setTabs();
        setUpFeeds();

    }

    public void getIntentData() {
        resourceType = getIntent().getStringExtra("resourceType");
        resourceId = getIntent().getStringExtra("resourceId");
    }

    @OnClick(R.id.more_option)
    public void moreOptionClick(View view) {
        CleverTapUtils.resourceShareClick("Resource Detail Screen", "Resource_Sharing", resourceId, resourceNameString);

        // Builds a new dialog only once the details have loaded; otherwise it shows a toast, and a
        // dialog built on an earlier tap, if any, is still shown below.
        if (resourceId != null && !resourceId.isEmpty() && result != null) {
            resourceOpsDialog = new ResourceOpsDialog(ResourceDetailPage.this, result, messageToShare, dialogInterface);
        } else {
            Toast.makeText(ResourceDetailPage.this, "Something went wrong, Please try again...", Toast.LENGTH_SHORT).show();
        }
        if (resourceOpsDialog != null)
            resourceOpsDialog.show();
    }

    @OnClick(R.id.main_suqare)
    public void onPreviewClick(View view) {
        // Before the details load a tap does nothing. Wallpaper and gif open the full photo viewer
        // with RESOURCE_URL; other types only skip the viewer.
        if (result != null) {
            CleverTapUtils.resourceView("Resource Detail Screen", "Image", resourceType, resourceId, resShareUrl);
            if ("wallpaper".equals(resourceType)) {
                Intent i = new Intent(ResourceDetailPage.this, ProfilePictureActivity.class);
                i.putExtra("PHOTO", result.getRESOURCE_URL());
                startActivity(i);
            } else if ("gif".equals(resourceType)) {
                Intent i = new Intent(ResourceDetailPage.this, ProfilePictureActivity.class);
                i.putExtra("PHOTO", result.getRESOURCE_URL());
                startActivity(i);
            }
        }
    }

    @OnClick(R.id.playIcon)
    public void playAudio(View view) {
        CleverTapUtils.resourceView("Resource Detail Screen", "Music", resourceType, resourceId, resShareUrl);
        // Music plays in place: the play icon hides and the stop icon shows at alpha 200 of 255.
        // Video hands RESOURCE_URL to the SimpleExoPlayer screen instead.
        if (resourceType.equals("music")) {

            initAudioPlayer(Uri.parse(musicUrl));
            playIcon.setVisibility(View.GONE);
            stopButton.setImageAlpha(200);
            stopButton.setVisibility(View.VISIBLE);
        } else if ("video".equalsIgnoreCase(resourceType)) {
            Intent i = new Intent(ResourceDetailPage.this, SimpleExoPlayer.class);
            i.putExtra("filepath", result.getRESOURCE_URL());
            startActivity(i);
        }
    }

    @OnClick(R.id.stopIcon)
    public void stopAudio() {
        // Stops without releasing the player; the next initAudioPlayer call releases it before it
        // builds a new one.
        exoPlayer.stop();
        playIcon.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
    }


    @OnClick(R.id.add_story)
    public void addStory(View view) {
        // Picks the creation screen by type: music opens the camera in video mode, wallpaper, gif
        // and color open AddNewPost, and video opens the camera with IS_RECORD_VIDEO false. Any
        // other type does nothing.
        if ("music".equals(resourceType)) {
            CleverTapUtils.buttonClick("Resource Detail Screen", "Record Video");
            Intent i = new Intent(ResourceDetailPage.this, VelrariaSquareCameraActivity.class);
            i.putExtra("IS_RECORD_VIDEO", true);
            i.putExtra("OPEN_RESOURCE", true);
            i.putExtra("resourceType", resourceType);
            i.putExtra("resourceId", resourceId);
            startActivity(i);
        } else if ("wallpaper".equalsIgnoreCase(resourceType) || "gif".equalsIgnoreCase(resourceType) || "color".equalsIgnoreCase(resourceType)) {
            CleverTapUtils.buttonClick("Resource Detail Screen", "Write On Photo");
            Intent i = new Intent(ResourceDetailPage.this, AddNewPost.class);
            i.putExtra("OPEN_RESOURCE", true);
            i.putExtra("resourceId", String.valueOf(resourceId));
            i.putExtra("resourceType", resourceType);
            startActivity(i);
        } else if ("video".equalsIgnoreCase(resourceType)) {
            CleverTapUtils.buttonClick("Resource Detail Screen", "Record Voice");
            Intent i = new Intent(ResourceDetailPage.this, VelrariaSquareCameraActivity.class);
            i.putExtra("IS_RECORD_VIDEO", false);
            i.putExtra("OPEN_RESOURCE", true);
            i.putExtra("resourceType", resourceType);
            i.putExtra("resourceId", resourceId);
            startActivity(i);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:
                finish();
                return true;

        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // If the delayed task below had already switched the icon to WhatsApp, it goes back to the
        // share icon, so each resume shows the share icon for about a second before the swap.
        if (shareButton.getTag().equals(Variables.shareBtn_whatsappTag)) {
            shareButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_share_icon_vector_gray_14px), null, null);
            shareButton.setTag(Variables.shareBtn_shareTag);
        }

        if (handler == null)
            handler = new Handler();


        // After 1000 ms the share button shows the WhatsApp icon and its tag changes, which the
        // check above reads on the next resume.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                shareButton.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.ic_whatsapp_icon_round_18), null, null);
                shareButton.setTag(Variables.shareBtn_whatsappTag);
            }
        }, 1000);
        if (mShotWatch != null) {
            mShotWatch.register();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playback and restores the play icon when the screen leaves the foreground, so
        // music does not keep playing in the background.
        try{
            if (exoPlayer != null) {
                exoPlayer.stop();
                playIcon.setVisibility(View.VISIBLE);
                stopButton.setVisibility(View.GONE);
            }
            handler = null;
        }catch (Exception e){
            e.printStackTrace();
        }
        if (mShotWatch != null) {
            mShotWatch.unregister();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is stopped and released here; the watcher and the screenshot dialog are
        // cleared only inside this branch, that is when a player was created.
        if (exoPlayer != null) {
            exoPlayer.stop();
            exoPlayer.release();
            mShotWatch=null;
            screenShotShareDialog=null;
        }
    }

    public void resouceDetails() {
        // The request URL is the configured resource URL for the stored cid and the type, plus
        // "&resourceId=" and the id. When the response or its result is null, the callback changes
        // nothing.
        ResourceRepository.getResDetails(this, new Config().getResourceUrl(defaultPreferences.getValueString("cid"), resourceType) + "&resourceId=" + resourceId, new ResourceRepository.ResourceDetailCallback() {
            @Override
            public void onResponse(ResourceDetailsReponse resourceDetailsReponse) {
                if (resourceDetailsReponse != null) {
                    result = resourceDetailsReponse.getResult();
                    if (result != null) {
                        resUrl = result.getRESOURCE_PAGE_URL();

                        // Passes this activity as the callback, so onSuccess or onFailure later
                        // builds messageToShare from the UTM-tagged page URL.
                        GeneralUtils.getDynamicVideoOrImageLink(GeneralUtils.getUtmUrlLink(result.getRESOURCE_PAGE_URL(), "resource", "Velraria_App_Download_ContentSharing"), ResourceDetailPage.this);
                        resThumb = result.getRESOURCE_THUMB_URL();
                        resourceNameString = result.getRESOURCE_NAME();
                        resDescription = result.getRESOURCE_DETAIL();

                        // Each type sets up the main square differently: wallpaper and gif load
                        // the full image, color paints its codes, music and video load the
                        // thumbnail with a play icon.
                        if ("wallpaper".equals(resourceType)) {
                            String processUrl = result.getRESOURCE_URL();
                            playIcon.setVisibility(View.GONE);
                            colorView.setVisibility(View.GONE);
                            new FrescoImageLoader(ResourceDetailPage.this).LoadImageOriginalPhoto(mainSquareSimpleDrawee, Uri.parse(processUrl), true, true);
                        } else if ("gif".equals(resourceType)) {
                            playIcon.setVisibility(View.GONE);
                            String processUrl = result.getRESOURCE_URL();
                            colorView.setVisibility(View.GONE);
                            new FrescoImageLoader(ResourceDetailPage.this).LoadImageOriginalPhoto(mainSquareSimpleDrawee, Uri.parse(processUrl), true, true);
                        } else if ("color".equals(resourceType)) {
                            playIcon.setVisibility(View.GONE);
                            String colorCode1 = result.getCOLOR_CODE_1();
                            String colorCode2 = result.getCOLOR_CODE_2();
                            // With two codes, a gradient fills both the main square background and
                            // colorView; with only the first, colorView gets a solid colour; with
                            // no first code nothing is painted. Color.parseColor throws
                            // IllegalArgumentException on a code it cannot parse.
                            if (!TextUtils.isEmpty(colorCode1)) {
                                if (!TextUtils.isEmpty(colorCode2)) {
                                    GradientDrawable gdDesc = new GradientDrawable();
                                    gdDesc.setShape(GradientDrawable.RECTANGLE);
                                    // A GradientDrawable built without an orientation runs top to
                                    // bottom, so colorCode1 is at the top and colorCode2 at the
                                    // bottom.
                                    gdDesc.setColors(new int[]{Color.parseColor(colorCode1), Color.parseColor(colorCode2)});
                                    mainSquareSimpleDrawee.setBackground(gdDesc);
                                    colorView.setVisibility(View.VISIBLE);
                                    colorView.setBackground(gdDesc);

                                } else {
                                    colorView.setVisibility(View.VISIBLE);
                                    colorView.setBackgroundColor(Color.parseColor(colorCode1));
                                }
                            }
                        } else if ("music".equals(resourceType)) {
                            musicUrl = result.getRESOURCE_URL();
                            new FrescoImageLoader(ResourceDetailPage.this).LoadImageOriginalPhoto(mainSquareSimpleDrawee, Uri.parse(resThumb), true, true);
                            playIcon.setVisibility(View.VISIBLE);
                            playIcon.setImageAlpha(200);
                            colorView.setVisibility(View.GONE);
                        }else if ("video".equalsIgnoreCase(resourceType)) {
                            musicUrl = result.getRESOURCE_URL();
                            new FrescoImageLoader(ResourceDetailPage.this).LoadImageOriginalPhoto(mainSquareSimpleDrawee, Uri.parse(resThumb), true, true);
                            playIcon.setVisibility(View.VISIBLE);
                            colorView.setVisibility(View.GONE);
                        }

                        String totalStories = result.getTOTAL_STORIES();
                        createdBy = result.getCREATED_BY_USER_NAME();
                        isTopFeed = result.getIS_TOP_FEEDS();
                        String createdbyId = result.getCREATED_BY_USER_ID();
                        hashTagString = result.getHASHTAG();
                        // Label order is hashtag, then resource name; when both are empty the
                        // label is hidden.
                        if (!TextUtils.isEmpty(hashTagString)) {
                            resHashTag.setText(hashTagString);
                        } else if (!TextUtils.isEmpty(resourceNameString)) {
                            resHashTag.setText(resourceNameString);
                        } else {
                            resHashTag.setVisibility(View.GONE);
                        }
                        // A missing or unparseable count becomes 0. For example "1500" reaches
                        // formatNumberInLacAndCr, while "999" is shown as "999 " plus the stories
                        // string.
                        int stories = GeneralUtils.parseWithDefault(totalStories, 0);

                        if (stories >= 1000) {
                            numberOfStories.setText(GeneralUtils.formatNumberInLacAndCr(GeneralUtils.parseWithDefault(String.valueOf(stories), 0)) + " " + getString(R.string.stories));
                        } else {
                            numberOfStories.setText(stories + " " + getString(R.string.stories));
                        }
                        result.getARTIST();
                        result.getCREATED_BY_USER_NAME();

                        // The artist name is shown when it is non-empty; otherwise the creator's
                        // user name is shown.
                        if (!(result.getARTIST()).equals("")) {
                            creatorNameCustomTextView.setText(result.getARTIST());
                        } else {
                            creatorNameCustomTextView.setText(createdBy);
                        }
                        // Only resources without an artist link to the creator's profile
                        creatorNameCustomTextView.setOnClickListener(v -> {
                            if ((result.getARTIST()).equals("")) {
                                if (createdbyId != null) {
                                    // Compares the creator id with the stored USERID, so otherUser
                                    // is false when the viewer opens their own profile and true
                                    // for anyone else.
                                    if (createdbyId.equalsIgnoreCase(defaultPreferences.getValueString("USERID"))) {
                                        Intent intent = new Intent(ResourceDetailPage.this, UserProfile.class);
                                        intent.putExtra("USERID", createdbyId);
                                        intent.putExtra("otherUser", false);
                                        startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(ResourceDetailPage.this, UserProfile.class);
                                        intent.putExtra("USERID", createdbyId);
                                        intent.putExtra("otherUser", true);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });


                        // A non-empty description shows the about section; links tapped in the
                        // description view open through GeneralUtils.chromeTabs.
                        if (!TextUtils.isEmpty(resDescription)) {
                            aboutResLayout.setVisibility(View.VISIBLE);
                            aboutResExpandableTextView.setVisibility(View.VISIBLE);
                            aboutResExpandableTextView.setText(resDescription);
                            resDescriptionTextView.setOnHyperlinkClickListener((view, link) -> {
                                System.out.println("This is Link - " + link);
                                GeneralUtils.chromeTabs(ResourceDetailPage.this, link);
                                return null;
                            });
                        } else {
                            aboutResLayout.setVisibility(View.GONE);
                        }

                    }
                }
            }
        });
    }

    public void setUpFeeds() {
        UserProfileSquareTiles squareTilesFragment = new UserProfileSquareTiles();
        Bundle userBundle = new Bundle();
        // For example, music, id 42, feedType top and empty feedFormat end the URL with
        // "&resourceType=music&resourceId=42&feedType=top&feedFormat=".
        String feedUrl = new Config().getFeedUrl(defaultPreferences.getValueString("cid")) + "&isFullText=Y&isMulti=1&isWebP=1&resourceType=" + resourceType + "&resourceId=" + resourceId + "&feedType=" + feedType + "&feedFormat=" + feedFormat;
        userBundle.putString("key", "URL");
        userBundle.putString("URL", feedUrl);
        userBundle.putString("noPostTitleString", getString(R.string.no_stories));
        squareTilesFragment.setArguments(userBundle);
        FragmentManager Fmanager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = Fmanager.beginTransaction();
        // replace swaps out the fragment from the previous tab. commitAllowingStateLoss lets the
        // commit go through after state is saved, without the IllegalStateException that commit
        // would throw.
        fragmentTransaction.replace(R.id.recyclerviewFrame, squareTilesFragment).commitAllowingStateLoss();
    }


    /**
     * Needs a tab whose custom view contains tab_title and tab_icon, such as one inflated by
     * getCustomView. Selected tabs get colorPrimary and unselected ones dull black.
     */
    public void setSelectTab(TabLayout.Tab tab, boolean istab) {
        int colorSelected = ContextCompat.getColor(this, R.color.colorPrimary);
        int colorUnselected = ContextCompat.getColor(this, R.color.dull_black);
        TextView title_txt = (TextView) tab.getCustomView().findViewById(R.id.tab_title);
        AppCompatImageView title_icon = (AppCompatImageView) tab.getCustomView().findViewById(R.id.tab_icon);

        if (istab) {
            title_txt.setTextColor(colorSelected);
            title_icon.setColorFilter(colorSelected, PorterDuff.Mode.SRC_IN);
        } else {
            title_txt.setTextColor(colorUnselected);
            title_icon.setColorFilter(colorUnselected, PorterDuff.Mode.SRC_IN);
        }

    }

    public View getCustomView(String name, int drawableResId) {

        // Inflated with a null parent, so layout parameters from the root of tab_item_bottom are
        // not applied until the view is attached.
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item_bottom, null);
        TextView title_txt = (TextView) v.findViewById(R.id.tab_title);
        AppCompatImageView title_icon = (AppCompatImageView) v.findViewById(R.id.tab_icon);
        title_txt.setText(name);
        title_icon.setImageResource(drawableResId);
        return v;
    }


    public void initAudioPlayer(Uri mp3Uri) {

        // Releases any earlier player before building a new one, so repeated play taps never leave
        // two players holding resources.
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        exoPlayer = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF), new DefaultTrackSelector());
        String userAgent = Util.getUserAgent(this, "Velraria Background Sound");
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(mp3Uri, new DefaultDataSourceFactory(this, userAgent), new DefaultExtractorsFactory(), null, null);
        // The source repeats 5 times in sequence; after the fifth pass the player reaches
        // STATE_ENDED, which the listener handles.
        LoopingMediaSource loopingSource = new LoopingMediaSource(mediaSource, 5);
        exoPlayer.prepare(loopingSource);
        exoPlayer.setPlayWhenReady(true);
        // A fresh listener is attached to each new player, because the old one went away with the
        // released instance.
        exoPlayerListener();
    }

    public void exoPlayerListener() {
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Once every loop has finished, playback stops and the play icon returns, as
                // stopAudio does.
                if (playbackState == Player.STATE_ENDED) {
                    exoPlayer.stop();
                    playIcon.setVisibility(View.VISIBLE);
                    stopButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });
    }

    @Override
    public void dismissDialogInterface() {

        // Dismisses only a dialog that is showing, so a dialog that is already closed is left
        // alone.
        if (resourceOpsDialog.isShowing()) {
            resourceOpsDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(String dynamicLink) {
        // Keeps the link so the screenshot flow can reuse it when its own link request fails.
        resShareUrl = dynamicLink;
        sharingMessage(dynamicLink);

    }

    @Override
    public void onFailure(String message) {
        // Without a dynamic link, the message carries the plain resource page URL.
        sharingMessage(resUrl);
        Toast.makeText(ResourceDetailPage.this, "Something went wrong, Please try again.", Toast.LENGTH_SHORT).show();

    }

    /**
     * If both the hashtag and the resource name are empty, an empty hashtag is used.
     */
    private void sharingMessage(String dynamicLink) {
        if (TextUtils.isEmpty(hashTagString)) {
            hashTagString = resourceNameString != null ? resourceNameString : "";
        }
        // Newlines in the hashtag become spaces so the bold first line stays a single line.
        String resColon = "*Watch Stories about " + hashTagString.replace("\n", " ") + " on Velraria ❤️*" + "\n\n";
        String downloadVelrariaApp = getString(R.string.common_sharing_message, defaultPreferences.getValueString("REFERRAL_CODE"), dynamicLink);
        messageToShare = resColon + downloadVelrariaApp;
        // Newlines turn into <br> before Html.fromHtml, which brings them back as line breaks in
        // plain text, removes any markup and decodes entities in the message.
        messageToShare = messageToShare.replace("\n", "<br>");
        messageToShare = Html.fromHtml(messageToShare).toString();
    }


    private void setUpScreenshotDetection() {
        mShotWatch = new ShotWatch(getApplicationContext(), getContentResolver(), screenshotData -> {
            // Ignore screenshot events arriving within a second of the previous one
            if (SystemClock.elapsedRealtime() - timestampLastScreen > 1000) {
                // Builds a separately tagged link from resUrl for screenshot shares, apart from
                // the link made after the details load.
                String dynamicUrl = GeneralUtils.getUtmUrlLink(resUrl, "Velraria_ss", "Sharing_Content", "Velraria_App_Download_ContentSharing");
                CleverTapUtils.screenshotTaken("Resource Detail Screen", "Screenshot", "");

                // Closes any earlier screenshot dialog so that only one is open at a time.
                if (screenShotShareDialog != null) {
                    screenShotShareDialog.dismiss();
                    screenShotShareDialog=null;
                }
                // Null screenshot data opens no dialog, yet the timestamp below is still updated.
                if (screenshotData != null) {
                    GeneralUtils.getDynamicVideoOrImageLink(dynamicUrl, new FetchDynamicLink() {
                        @Override
                        public void onSuccess(String dynamicLink) {
                            sharingMessage(dynamicLink);
                            openScreenShotScreen(screenshotData);
                        }

                        @Override
                        public void onFailure(String message) {
                            // resShareUrl is set only by a successful dynamic link fetch in
                            // onSuccess. Until then the resource page URL is used instead.
                            sharingMessage(resShareUrl != null ? resShareUrl : resUrl);
                            openScreenShotScreen(screenshotData);
                        }
                    });

                }
            }
            // Updated on every event, ignored or not, so closely spaced events keep being ignored:
            // events at 0 s, 0.6 s and 1.2 s open only the first dialog, since each gap is 0.6 s.
            timestampLastScreen = SystemClock.elapsedRealtime();
        });
    }

    private void openScreenShotScreen(ScreenshotData screenshotData) {
        // Reads messageToShare as it is now, so both link callbacks call sharingMessage before
        // this method.
        screenShotShareDialog = new ScreenShotShareDialog(ResourceDetailPage.this, "", "Resource Detail Screen", "", messageToShare, "", "ScreenShot", "Image", true);
        String url = screenshotData.getPath();
        // Paths that contain "pending" go through getSpecialFileNameFromUrl before they are handed
        // to the dialog.
        if (screenshotData.getPath().contains("pending")) {
            url = GeneralUtils.getSpecialFileNameFromUrl(screenshotData.getPath());
        }

        screenShotShareDialog.setFilePath(url);
        screenShotShareDialog.show();
    }
}
