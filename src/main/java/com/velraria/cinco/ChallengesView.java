/*
 * Shows one challenge's detail screen: a header video or cover image, the creator, mission, prize,
 * terms and hashtags, plus a tab strip of story feeds. onCreate binds views, and initViews wires
 * the toolbar and plain views. getIntentData then fills the screen from the serialized list passed
 * in the intent and asks the server for fresh details. The server reply is parsed with Gson,
 * applied through updateUIComponents a second time, and then drives setupTabs. Fields written in
 * updateUIComponents (userId, hashTagString, the feed flags, videoUri) are read later by click
 * handlers, tab setup and initPlayer. The header video's Playable is created once, follows the
 * activity lifecycle, and keeps its mute state in preferences.
 */
package com.velraria.cinco;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.velraria.cinco.activity.VelrariaBaseActivity;
import com.velraria.cinco.adapter.GeneralPreferencesTabAdapter;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.dialog.ChallengeGuide;
import com.velraria.cinco.fragments.ChallengeStoriesLoader;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.ChallengesModelData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.Jsonhandler;
import com.velraria.cinco.utils.ShareIntent;

import im.ene.toro.exoplayer.ExoPlayable;
import im.ene.toro.exoplayer.Playable;
import im.ene.toro.exoplayer.ToroExo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChallengesView extends VelrariaBaseActivity implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener {

    /**
     * Its height is compared with its minimum height in onOffsetChanged to detect the collapsed
     * state.
     */
    private CollapsingToolbarLayout collapsingToolbarLayout;

    private Toolbar toolbar;

    private SimpleDraweeView coverPhotoSimpleDraweeView;

    private TextView challengeNameTextView;

    private RelativeLayout contentnotavailableLayout;

    private ImageButton backButton;

    @BindView(R.id.avatar)
    public SimpleDraweeView creatorAvatarSimpleDraweeView;

    @BindView(R.id.creatorName)
    public TextView creatorName;

    @BindView(R.id.challenge_duration)
    public TextView challengeDurationTextView;

    @BindView(R.id.challenge_details_view)
    public RelativeLayout challengeViewRelativeLayout;

    @BindView(R.id.activity_challenge_img_btn_facebook)
    public AppCompatImageView shareOnFacebook;

    @BindView(R.id.activity_challenge_img_btn_whatssapp)
    public AppCompatImageView shareOnWhatsapp;

    /**
     * Shows the hashtag text exactly as the server sends it; hashTagString holds the copy that is
     * passed on to new posts.
     */
    private TextView useHashTag;

    private TextView yourMission;

    private TextView yourMissionDetails;

    private TextView thePrize;

    private TextView thePrizeDetails;

    private TextView termAndConditions;

    private TextView termsAndConditionDetails;

    private Button take_participate_button;

    private FloatingActionButton floatingActionButton;

    private String challengeStatus;

    /**
     * Each flag is the challenge's "Y"/"N" switch for one story feed;
     * setupViewPagerChallengesFeeds adds a tab only for "Y".
     */
    private String isLatestStories, isTopStories, isWinner, isInspiration;

    List<FeedMetaData> feedMetaDatas;

    Jsonhandler jsonhandler;

    /**
     * Read from the intent bundle; used in the details URL, both share texts and every feed tab's
     * arguments.
     */
    private String challengeId;

    /**
     * Person id of the challenge creator; it stays null until updateUIComponents runs, which the
     * avatar click checks.
     */
    private String userId;

    @BindView(R.id.video_cover)
    public ImageView videoCoverImageView;

    //VideoView

    @BindView(R.id.video_loading_progressbar)
    public ProgressBar videoLoadingProgressBar;

    @BindView(R.id.mute_unmute_ImageView)
    public ImageView videoMuteControlImageView;

    @BindView(R.id.playerFramLayout)
    public FrameLayout playerFrameLayout;

    @BindView(R.id.fb_video_player)
    PlayerView playerView;

    /**
     * Stays null until initPlayer runs; the lifecycle callbacks test it so they do nothing on
     * image-only challenges.
     */
    private Playable playable;

    private String videoUri;
    //VideoView

    @BindView(R.id.tabs)
    public TabLayout storiesTabs;

    @BindView(R.id.tabanim_viewpager)
    public ViewPager storiesViewpager;


    private AppBarLayout appBarLayout;

    List<ChallengesModelData> challengesModelData;

    DefaultPreferences defaultPreferences;

    /**
     * Hashtag text with "Use" removed, sent as EXTRA_TEXT when a new post is opened.
     */
    private String hashTagString;

    /**
     * Scale animation played on a share button when it is tapped.
     */
    private Animation animation;

    private boolean isFirstTime;

    /**
     * Request code for AddNewPost; onActivityResult matches it to decide whether to close this
     * screen too.
     */
    public static final int FINISHCODE = 9;

    @BindView(R.id.no_post_layout)
    public LinearLayout noPostInChallengeLayout;

    Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.challenge_detail_activity);
        // Must bind before initViews, because initListeners sets listeners on the bound avatar and
        // mute views and would throw on null otherwise.
        ButterKnife.bind(this);

        feedMetaDatas = new ArrayList<>();
        AnimationUtils animationUtils = new AnimationUtils();
        animation = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.scale);

        initViews();
    }

    public void initViews() {
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        collapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        toolbar = (Toolbar) findViewById(R.id.colltoolbar);
        setSupportActionBar(toolbar);
        // Non-null here because setSupportActionBar was called on the line above; this shows the
        // up arrow that onOptionsItemSelected handles as home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        defaultPreferences = new DefaultPreferences(ChallengesView.this);
        jsonhandler = new Jsonhandler();

        coverPhotoSimpleDraweeView = (SimpleDraweeView) findViewById(R.id.challenges_cover_photo);
        contentnotavailableLayout = (RelativeLayout) findViewById(R.id.contentnotavailableLayout);

        backButton = (ImageButton) findViewById(R.id.back_btn);
        challengeNameTextView = (TextView) findViewById(R.id.activity_challenge_details_challenge_name_textView);

        appBarLayout.addOnOffsetChangedListener(this);


        useHashTag = (TextView) findViewById(R.id.use_hashTag);
        yourMission = (TextView) findViewById(R.id.your_mission_textView);
        yourMissionDetails = (TextView) findViewById(R.id.your_mission_details_textView);
        thePrize = (TextView) findViewById(R.id.prizeTextView);
        thePrizeDetails = (TextView) findViewById(R.id.prize_details_TextView);
        termAndConditions = (TextView) findViewById(R.id.termsTextView);
        termsAndConditionDetails = (TextView) findViewById(R.id.terms_details_TextView);
        take_participate_button = (Button) findViewById(R.id.take_participate_button);
        floatingActionButton = (FloatingActionButton) findViewById(R.id.fab);

        // Kept hidden from the start; getChallengeDetails hides it again after a successful load.
        contentnotavailableLayout.setVisibility(View.GONE);

        // Loads intent data and starts the network request; the reply arrives asynchronously,
        // after initListeners has run.
        getIntentData();

        initListeners();

    }

    public void initListeners() {
        floatingActionButton.setOnClickListener(this);
        take_participate_button.setOnClickListener(this);
        creatorAvatarSimpleDraweeView.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Toggles between volume 0 and 1 and saves the choice under IS_CHALLENGE_VIDEO_MUTE so the
        // next initPlayer starts muted or not. It does nothing until a player is attached to
        // playerView, which only happens for video headers.
        videoMuteControlImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerView != null && playerView.getPlayer() != null) {
                    if (playable.getVolume() == 0) {
                        playable.setVolume(1f);
                        videoMuteControlImageView.setImageResource(R.drawable.ic_action_unmute_icon);
                        defaultPreferences.SavePreferencesBoolean("IS_CHALLENGE_VIDEO_MUTE", false);
                    } else {
                        playable.setVolume(0f);
                        videoMuteControlImageView.setImageResource(R.drawable.ic_action_mute_icon);
                        defaultPreferences.SavePreferencesBoolean("IS_CHALLENGE_VIDEO_MUTE", true);
                    }
                }
            }
        });
    }

    @OnClick(R.id.activity_challenge_img_btn_facebook)
    public void shareOnFacebook(View view) {
        view.startAnimation(animation);
        // The challenge name goes into the link path with spaces turned into %20, so "Best Dance"
        // becomes "Best%20Dance"; replaceAll treats the space as a regex, which matches a literal
        // space.
        String shareString =
                "I am Challenging you to Express on \"" + challengeNameTextView.getText().toString() + "\" "
                        + "\nRead about it: http://challenges.example/challenge/" + challengeId + "/" + challengeNameTextView.getText().toString().replaceAll(" ", "%20")
                        + "\nDownload ExampleApp Accept the Challenge : bit.ly/ExampleApp";
        ShareIntent shareIntent = new ShareIntent(ChallengesView.this);
        shareIntent.openFacebookText(shareString);
    }


    @OnClick(R.id.activity_challenge_img_btn_whatssapp)
    public void shareOnWhatsApp(View view) {
        view.startAnimation(animation);
        String whatsAPPShareString = "I am Challenging you to Express on \"" + challengeNameTextView.getText().toString() + "\" "
                + "\nRead about it: http://challenges.example/challenge/" + challengeId + "/" + challengeNameTextView.getText().toString().replaceAll(" ", "%20")
                + "\nDownload ExampleApp Accept the Challenge : bit.ly/ExampleApp";
        GeneralUtils generalUtils = new GeneralUtils();
        // Snapshots the details layout as an image file, then wraps its path through the app's
        // FileProvider authority so the receiving app can read it. getUriForFile throws
        // IllegalArgumentException if the file lies outside the provider's configured paths.
        Uri imageUri = generalUtils.getBitmapUriFromView(ChallengesView.this, challengeViewRelativeLayout);
        ShareIntent shareIntent = new ShareIntent(ChallengesView.this);
        shareIntent.openWhatsApp(whatsAPPShareString, FileProvider.getUriForFile(ChallengesView.this, "com.velraria.cinco.fileprovider", new File(imageUri.getPath())));
    }


    @Override
    public void onClick(View v) {
        // The floating button and the participate button both open the same new-post screen.
        switch (v.getId()) {
            case R.id.fab:
                addNewPostScreen();
                break;
            case R.id.avatar:
                // userId is null until the challenge details are shown.
                if (userId != null)
                    openUserProfile(userId);
                break;
            case R.id.take_participate_button:
                addNewPostScreen();
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow arrives as android.R.id.home and just closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Sets every menu item to the given visibility, for example false hides all of them.
     */
    private void hideMenuItems(Menu menu, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setVisible(visible);
        }
    }

    boolean showValues = true;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and grows negative while collapsing. With a
        // layout height of 600 and a minimum height of 150, the threshold is 300; an offset of
        // -350 leaves 250, so showValues becomes false.
        if (collapsingToolbarLayout.getHeight() + verticalOffset < 2 * ViewCompat.getMinimumHeight(collapsingToolbarLayout)) {
            showValues = false;
        } else {
            showValues = true;
        }
    }

    boolean isloading = false;
    int totalpage;
    int pagecount = 0;

    public void getIntentData() {
        try {
            // The list and the id travel inside a nested bundle stored under the same key. If that
            // bundle is absent, the null dereference is caught below, so getChallengeDetails is
            // never reached.
            Bundle bundle = getIntent().getBundleExtra("CHALLENGES_SERIALIZABLE");
            challengesModelData = (ArrayList<ChallengesModelData>) bundle.getSerializable("CHALLENGES_SERIALIZABLE");
            challengeId = bundle.getString("challengeId");
            // Fills the screen at once from the data passed in, so something shows before the
            // network reply arrives.
            if (challengesModelData != null && challengesModelData.size() > 0) {
                updateUIComponents(challengesModelData);
            }
            getChallengeDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses only the first element. It runs once with intent data and again with server data, so
     * each view is simply overwritten. Any exception, such as a null flag string, stops the
     * remaining updates and leaves the views already set.
     */
    public void updateUIComponents(List<ChallengesModelData> challengesModelDatas) {
        if (challengesModelDatas != null && challengesModelDatas.size() > 0) {
            try {
                ChallengesModelData challengesModelData = challengesModelDatas.get(0);

                if (challengesModelData.getIS_CHALLENGE_HEADER_VIDEO().equals("Y")) {
                    playerFrameLayout.setVisibility(View.VISIBLE);
                    coverPhotoSimpleDraweeView.setVisibility(View.GONE);
                    videoUri = challengesModelData.getCHALLENGE_HEADER_VIDEO();
                    // The null check means the player is built once, even though this method runs
                    // twice; a later call with a different video URI only updates videoUri.
                    if (playable == null)
                        initPlayer();
                } else {
                    playerFrameLayout.setVisibility(View.GONE);
                    coverPhotoSimpleDraweeView.setVisibility(View.VISIBLE);

                    FrescoImageLoader imageLoader = new FrescoImageLoader(this);
                    imageLoader.LoadImageOriginalPhoto(coverPhotoSimpleDraweeView, Uri.parse(challengesModelData.getCHALLENGE_HEADER_IMG()), false, true);
                }
                challengeNameTextView.setText(challengesModelData.getCHALLENGE_NAME());
                creatorAvatarSimpleDraweeView.setImageURI(Uri.parse(challengesModelData.getPHOTO()));
                yourMissionDetails.setText(challengesModelData.getCHALLENGE_DETAIL());
                thePrizeDetails.setText(challengesModelData.getPRIZE_DETAIL());
                termsAndConditionDetails.setText(challengesModelData.getTNC());
                creatorName.setText(challengesModelData.getFIRSTNAME());
                userId = challengesModelData.getPERSON_ID();
                challengeStatus = challengesModelData.getSTATUS();
                isLatestStories = challengesModelData.getIS_LATEST();
                isTopStories = challengesModelData.getIS_TOP();
                isWinner = challengesModelData.getIS_WINNER();
                isInspiration = challengesModelData.getIS_INSPIRATION();
                useHashTag.setText(challengesModelData.getHASHTAGS());

                // replace removes every "Use" in the text, so "Use #dance" becomes "  #dance"
                // before it is handed to the new-post screen.
                if (challengesModelData.getHASHTAGS().contains("Use")) {
                    hashTagString = challengesModelData.getHASHTAGS().replace("Use", " ");
                } else {
                    hashTagString = challengesModelData.getHASHTAGS();
                }

                // Only an exact "N" hides the prize block; any other value, including lowercase or
                // empty, shows it.
                if (challengesModelData.getIS_PRIZE().equals("N")) {
                    thePrize.setVisibility(View.GONE);
                    thePrizeDetails.setVisibility(View.GONE);
                } else {
                    thePrize.setVisibility(View.VISIBLE);
                    thePrizeDetails.setVisibility(View.VISIBLE);
                }

                // Same rule for terms: only an exact "N" hides the heading and its details.
                if (challengesModelData.getIS_TNC().equals("N")) {
                    termAndConditions.setVisibility(View.GONE);
                    termsAndConditionDetails.setVisibility(View.GONE);
                } else {
                    termAndConditions.setVisibility(View.VISIBLE);
                    termsAndConditionDetails.setVisibility(View.VISIBLE);
                }

                timeDuration = challengesModelData.getTIME_LEFT();

                // Copies the challenge name into the toolbar title so it stays readable when the
                // header collapses.
                challengeNameTopTile.setText(challengeNameTextView.getText());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the server's TIME_LEFT value from the last call to updateUIComponents.
     */
    String timeDuration = "";

    @BindView(R.id.challenge_title_toolbar)
    public TextView challengeNameTopTile;

    public void setupChallengeDuration(ChallengesModelData challengesModelData) {
    }

    public void getChallengeDetails() {

        final List<ChallengesModelData> challengesModelDatas = new ArrayList<>();
        // The URL is built from the stored "cid" preference and this challenge's id.
        String getChallengeDetailsUrl = new Config().getChallengesDetailsUrl(defaultPreferences.getValueString("cid"), challengeId);

        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String result) {
                // Only a reply whose "success" string equals "true" changes the screen; anything
                // else, or a JSONException, leaves the intent-based UI as it is.
                if (result != null && result.length() > 0) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String success = jsonObject.optString("success");
                        if (success != null && success.equals("true")) {
                            JSONObject details = jsonObject.optJSONObject("result");
                            Gson gson = new Gson();
                            // The "result" object is turned back into a string so Gson can map it
                            // onto the model's fields.
                            ChallengesModelData challengesModelData = gson.fromJson(String.valueOf(details), ChallengesModelData.class);
                            // The guide is offered before the UI update, and setupTabs runs after
                            // it because the tabs read the feed flags that updateUIComponents has
                            // just written.
                            showGuide();
                            challengesModelDatas.add(challengesModelData);
                            updateUIComponents(challengesModelDatas);
                            contentnotavailableLayout.setVisibility(View.GONE);
                            setupTabs();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(ChallengesView.this, serverResponse, "ChallengesView");
        customVolleyRequest.simpleStringRquestion(Request.Method.GET, getChallengeDetailsUrl, null);
    }


    /**
     * Opens the new-post screen as if text were shared to it: ACTION_SEND with text/plain and the
     * prepared hashtags. It is started for a result so that screen can ask this one to close.
     */
    public void addNewPostScreen() {
        Intent sharePostIntent = new Intent(ChallengesView.this, AddNewPost.class);
        sharePostIntent.setType("text/plain");
        sharePostIntent.setAction(Intent.ACTION_SEND);
        sharePostIntent.putExtra(Intent.EXTRA_TEXT, hashTagString);
        startActivityForResult(sharePostIntent, FINISHCODE);
    }

    int currentPage;

    /**
     * Compares with the logged-in user's stored USERID, ignoring case. The otherUser extra is
     * false for your own profile and true for anyone else's.
     */
    public void openUserProfile(String personid) {
        DefaultPreferences defaultPreferences = new DefaultPreferences(ChallengesView.this);
        String userIds = defaultPreferences.getValueString("USERID");
        if (personid.equalsIgnoreCase(userIds)) {
            Intent intent_login_screen = new Intent(ChallengesView.this, UserProfile.class);
            intent_login_screen.putExtra("USERID", personid);
            intent_login_screen.putExtra("otherUser", false);
            startActivity(intent_login_screen);
        } else {
            Intent intent_login_screen = new Intent(ChallengesView.this, UserProfile.class);
            intent_login_screen.putExtra("USERID", personid);
            intent_login_screen.putExtra("otherUser", true);
            startActivity(intent_login_screen);
        }
    }

    /**
     * Shows the challenge guide dialog once per install. The flag is saved only when the dialog is
     * shown, and the isFinishing check skips it if the activity is closing when the reply arrives.
     */
    public void showGuide() {
        isFirstTime = defaultPreferences.getValueBoolean("isfirsttimechallenge");
        if (!isFirstTime) {
            if (!isFinishing()) {
                ChallengeGuide homeFeedGuide = new ChallengeGuide(ChallengesView.this);
                homeFeedGuide.show();
                defaultPreferences.SavePreferencesBoolean("isfirsttimechallenge", true);
            }
        }
    }

    public void setupTabs() {
        setupViewPagerChallengesFeeds(storiesViewpager);
        storiesTabs.setVisibility(View.VISIBLE);
        storiesTabs.setupWithViewPager(storiesViewpager);
        storiesTabs.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Builds four story loaders that differ only in FEEDTYPE: top, latest, winner and inspiration.
     * The order of the addFrag calls fixes the tab order, so flags Winner "N", Top "Y", Latest "Y"
     * and Inspiration "N" give two tabs, Top then Latest.
     */
    public void setupViewPagerChallengesFeeds(ViewPager viewPager) {
        GeneralPreferencesTabAdapter adapter = new GeneralPreferencesTabAdapter(getSupportFragmentManager());
        Bundle din_media_bundle = new Bundle();
        Bundle europe_media_bundle = new Bundle();
        Bundle uk_media_bundle = new Bundle();
        Bundle ss_media_bundle = new Bundle();

        din_media_bundle.putString("challengeId", challengeId);
        din_media_bundle.putString("FEEDTYPE", "top");

        europe_media_bundle.putString("challengeId", challengeId);
        europe_media_bundle.putString("FEEDTYPE", "latest");

        uk_media_bundle.putString("challengeId", challengeId);
        uk_media_bundle.putString("FEEDTYPE", "winner");

        ss_media_bundle.putString("challengeId", challengeId);
        ss_media_bundle.putString("FEEDTYPE", "inspiration");

        ChallengeStoriesLoader topstories = new ChallengeStoriesLoader();
        ChallengeStoriesLoader latestStories = new ChallengeStoriesLoader();
        ChallengeStoriesLoader winnerStories = new ChallengeStoriesLoader();
        ChallengeStoriesLoader inspirational = new ChallengeStoriesLoader();

        winnerStories.setArguments(uk_media_bundle);
        topstories.setArguments(din_media_bundle);
        latestStories.setArguments(europe_media_bundle);
        inspirational.setArguments(ss_media_bundle);

        if (!TextUtils.isEmpty(isWinner) && isWinner.equals("Y")) adapter.addFrag(winnerStories, "Winner");
        if (!TextUtils.isEmpty(isTopStories) && isTopStories.equals("Y")) adapter.addFrag(topstories, "Top");
        if (!TextUtils.isEmpty(isLatestStories) && isLatestStories.equals("Y")) adapter.addFrag(latestStories, "Latest");
        if (!TextUtils.isEmpty(isInspiration) && isInspiration.equals("Y")) adapter.addFrag(inspirational, "Inspiration");

        viewPager.setAdapter(adapter);

        // With no feed enabled, the pager is empty and the no-post layout is shown in its place.
        if (adapter.getCount() > 0) {
            noPostInChallengeLayout.setVisibility(View.GONE);
        } else {
            noPostInChallengeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen too, but only when AddNewPost returns RESULT_OK for FINISHCODE with
        // FINISH set to true.
        if (resultCode == RESULT_OK) {
            if (requestCode == FINISHCODE) {
                if (data.getBooleanExtra("FINISH", false)) {
                    finish();
                }
            }
        }
    }

    /**
     * Builds the ExoPlayable from Toro's default creator and prepares it. It attaches the view and
     * starts playback only if the player frame is visible, which updateUIComponents sets just
     * before calling this. The saved mute preference then sets both the volume and the icon.
     */
    public void initPlayer() {
        playable = new ExoPlayable(ToroExo.with(this).getDefaultCreator(), Uri.parse(videoUri), null);
        playable.prepare(true);
        try {
            if (playable != null) {
                if (playerFrameLayout.getVisibility() == View.VISIBLE) {
                    playable.setPlayerView(playerView);
                    if (!playable.isPlaying()) {
                        playable.play();
                        if (playerView.getPlayer() != null) {
                            if (defaultPreferences.getValueBoolean("IS_CHALLENGE_VIDEO_MUTE")) {
                                playable.setVolume(0f);
                                videoMuteControlImageView.setImageResource(R.drawable.ic_action_mute_icon);
                            } else {
                                playable.setVolume(1f);
                                videoMuteControlImageView.setImageResource(R.drawable.ic_action_unmute_icon);
                            }
                        }
                    }
                }
            }
            // The buffering listener is added once per Playable, because initPlayer only runs
            // while playable is null.
            playerListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Pauses and then releases the player so its resources are freed when the activity ends;
        // later calls on it are not expected.
        super.onDestroy();
        try {
            if (playable != null) {
                playable.pause();
                playable.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Pauses playback whenever the screen leaves the foreground; onResume resumes it.
        super.onPause();
        try {
            if (playable != null) {
                playable.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Also runs right after onCreate, when playable is still null, so playback only starts
        // later through initPlayer.
        super.onResume();
        try {
            if (playable != null) {
                playable.play();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playerListener() {
        // Shows the loading spinner only while the player reports STATE_BUFFERING; every other
        // state hides it with INVISIBLE, so the layout keeps its space.
        playable.addEventListener(new Playable.DefaultEventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                if (playbackState == Player.STATE_BUFFERING) {
                    videoLoadingProgressBar.setVisibility(View.VISIBLE);
                } else {
                    videoLoadingProgressBar.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

}
