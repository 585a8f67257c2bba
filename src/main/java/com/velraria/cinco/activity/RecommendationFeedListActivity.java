/*
 * Shows the posts related to one feed item, as a vertically snapping list or as a two-column grid
 * led by the post itself, depending on the RELATED_STORIES_TYPE intent extra. onCreate binds the
 * views and calls initViews, which reads the intent: a supplied list is shown at once, otherwise
 * fetchDetails downloads the post. Alongside that, loadRecommendedFeeds requests pages of related
 * posts by server pointer, and the scroll listener asks for the next page while nextPointer is
 * ahead of currentPointer and no request is pending. The first post supplies the share text, the
 * CTA action and the owner id used by the share buttons, the CTA button and the options dialog.
 */
package com.velraria.cinco.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.R;
import com.velraria.cinco.adapter.HomePostRecyclerAdapter;
import com.velraria.cinco.adapter.PostDetailsRelatedGridAdapter;
import com.velraria.cinco.adapter.dismissDialogInterface;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.chrometabs.CustomTabs;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.ConnectionDetector;
import com.velraria.cinco.connection.ConnectionStatus;
import com.velraria.cinco.dialog.FeedOpsDialog;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.layoutmanager.TopPositionLayoutManager;
import com.velraria.cinco.layoutmanager.VerticalPagerSnapHelper;
import com.velraria.cinco.model.ActionDataFeedModel;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.ShareIntent;
import com.velraria.cinco.utils.Utils;

import im.ene.toro.PlayerSelector;
import im.ene.toro.widget.Container;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendationFeedListActivity extends VelrariaBaseActivity implements FeedDeleteListener {


    /**
     * A toro Container, which is a RecyclerView; its adapter comes from getIntentData,
     * fetchDetails or the first related page, and its layout manager from
     * setRecylerViewLayoutType.
     */
    @BindView(R.id.recyclerViewUserPortfolio)
    public Container mRecyclerView;
    @BindView(R.id.shimmer_view_container_layout)
    public LinearLayout shimmerLinearLayout;
    /**
     * Shown while fetchDetails waits for the single post; framLayout is hidden for the same period
     * and both are swapped back in its response.
     */
    @BindView(R.id.progressBarFetchDetails)
    public ProgressBar progressbarFetchDetails;
    @BindView(R.id.frame_layout)
    public FrameLayout framLayout;
    /**
     * Made visible when the connection check yields no positive page size, and hidden again on the
     * next check that does.
     */
    @BindView(R.id._no_connection_textView)
    public TextView noConnectionTextView;
    @BindView(R.id.feed_detail_wa)
    public AppCompatImageView whatsappIcon;

    @BindView(R.id.feed_detail_fb)
    public AppCompatImageView facebookIcon;
    @BindView(R.id.shareLabelTextView)
    AppCompatTextView shareLabelIcon;

    @BindView(R.id.no_post_title)
    public TextView noPostTitle;

    @BindView(R.id.no_post_sub_title)
    public TextView noPostSubTitle;

    /**
     * Bottom spinner for related pages; the scroll listener shows it, and a non-empty page or a
     * failed connection check hides it.
     */
    @BindView(R.id.progress_pagignation)
    public ProgressBar paginationProgressBar;

    @BindView(R.id.no_post_layout)
    public LinearLayout noPostLinearLayout;

    @BindView(R.id.popmenu_button)
    public AppCompatImageView popmenuButton;
    @BindView(R.id.back_button)
    public AppCompatImageView backAppCompatImageView;

    @BindView(R.id.resBackground)
    public AppCompatImageView resBackground;

    @BindView(R.id.resIcon)
    public AppCompatImageView resIcon;
    @BindView(R.id.resource_icon_click)
    public View resActionButton;

    @BindView(R.id.title)
    public AppCompatTextView toolBarTitle;

    FeedOpsDialog feedOpsDialog = null;
    private String postId, recommandationFeedUrl;

    private ServerResponse serverResponse;
    /**
     * Paging state: pageCount counts calls to loadRecommendedFeeds, while nextPointer and
     * currentPointer are copied from each successful response; nextPointer is sent as the pointer
     * of the next request, and -1 stops further paging.
     */
    private int pageCount = 0, nextPointer = 0, currentPointer = 0;
    public int feedPerPage = 0;
    /**
     * Set from the start of a page request until a non-empty page or a failed connection check
     * clears it; the scroll listener starts no new request while it is set.
     */
    boolean isLoading = false;
    private GridLayoutManager gridLayoutManager;

    private static final String TYPE_FEED = "recommendfeed";
    /**
     * Holds the intent list, then the list built by fetchDetails, then only the latest related
     * page, because each successful page response replaces it.
     */
    private List<FeedMetaData> feedMetaDatas;
    private DefaultPreferences defaultPreferences;
    private HomePostRecyclerAdapter adapter;
    private PostDetailsRelatedGridAdapter postDetailsRelatedGridAdapter;
    private int currentPage, attachmentResourceId;
    private PlayerSelector selector = PlayerSelector.DEFAULT;
    /**
     * Overwritten from the intent in getIntentData; any other value, including null, gets no
     * layout manager from setRecylerViewLayoutType, although a related page still falls through to
     * the list adapter.
     */
    private String relatedStoriedType = "RELATED_STORIES_TYPE_LIST";

    private String shareableMessage = "", postContent = "", authorName = "", post_id;
    private String sharable_post_url = "";
    /**
     * The post the options dialog acts on; set only in the grid mode, from the first intent item
     * or from the fetched post.
     */
    private FeedMetaData feedDataForMenu;
    /**
     * Author id of the first post, compared with the stored USERID to decide which dialog buttons
     * appear.
     */
    private String person_id;

    private ConnectionStatus connectionStatus;
    private TopPositionLayoutManager layoutManager;
    private String attachmentType;
    /**
     * Starts empty, so shareOnFbOrWa falls back to the default image when the first post has no
     * attachment.
     */
    private String attachmentUrl = "";
    private String attachmentResourceType;
    @BindView(R.id.cta_button)
    public AppCompatTextView ctaButton;
    /**
     * First action entry of the first post, read by ctaButtonClick; it stays null when that post
     * has no action data.
     */
    private ActionDataFeedModel actionDataFeedModel;

    CustomTabs.Warmer warmer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommandation_feed_activity);
        // Views must be bound before initViews, which reads and changes them.
        ButterKnife.bind(this);
        warmer = CustomTabs.with(this).warm();
        initViews();
    }

    /**
     * Order matters: defaultPreferences must exist before getIntentData, because a missing list
     * makes it call fetchDetails, which reads the cid preference from that field. The first
     * related page is requested right after, whether or not the intent supplied posts, so the two
     * responses can arrive in either order; each one merges with or appends to what the other
     * already placed.
     */
    public void initViews() {
        pageCount = 0;
        nextPointer = 0;
        defaultPreferences = new DefaultPreferences(this);
        feedMetaDatas = new ArrayList<>();
        layoutManager = new TopPositionLayoutManager(this);
        getIntentData();
        loadRecommendedFeeds();
        paginationProgressBar.setVisibility(View.GONE);
        GeneralUtils.setVisibilityOnMainThread(this, View.GONE, noConnectionTextView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll can page. Example: after a response with currentPointer 0
                // and nextPointer 10, scrolling down requests pointer 10; a nextPointer of -1 or a
                // pending request blocks it.
                if (dy > 0) {
                    if (currentPointer < nextPointer) {
                        if (nextPointer != -1 && !isLoading) {
                            try {
                                paginationProgressBar.setVisibility(View.VISIBLE);
                                loadRecommendedFeeds();
                                isLoading = true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        backAppCompatImageView.setOnClickListener((v) -> {
            finish();
        });
        // Picks the layout manager from relatedStoriedType, which getIntentData has just set,
        // replacing the one built above.
        setRecylerViewLayoutType();
        new VerticalPagerSnapHelper().attachToRecyclerView(mRecyclerView);
        // The list adapter is non-null here only when getIntentData built it from an intent list;
        // otherwise the call is skipped.
        if (adapter != null)
            adapter.setShowCommentBox(0);

    }

    public void setRecylerViewLayoutType() {
        if ("RELATED_STORIES_TYPE_LIST".equalsIgnoreCase(relatedStoriedType)) {
            layoutManager = new TopPositionLayoutManager(this);
            mRecyclerView.setLayoutManager(layoutManager);
        } else if ("RELATED_STORIES_TYPE_POST_DETAIL".equalsIgnoreCase(relatedStoriedType)) {
            // Two spans per row, so an item given one span by the lookup below sits two to a row.
            // The lookup calls postDetailsRelatedGridAdapter, so it relies on that field holding
            // the attached grid adapter whenever layout runs.
            gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // View types 0, 1 and 2 take the full row width
                    switch (postDetailsRelatedGridAdapter.getItemViewType(position)) {
                        case 0:
                        case 1:
                        case 2:
                            return 2;
                        default:
                            return 1;
                    }
                }
            });
            mRecyclerView.setLayoutManager(gridLayoutManager);
        }
    }

    /**
     * Reads feedId, the cached post list and the display type from the intent, and builds the
     * related-feed base URL from the stored cid. With a list, the first item leads the adapter and
     * also supplies the share, CTA and menu data; without one, the post is downloaded by
     * fetchDetails.
     */
    public void getIntentData() {
        feedMetaDatas = new ArrayList<>();
        postId = getIntent().getStringExtra("feedId");
        recommandationFeedUrl = new Config().getFeedUrl_V1(new DefaultPreferences(this).getValueString("cid"));
        feedMetaDatas = getIntent().getParcelableArrayListExtra("feedserializable");
        relatedStoriedType = getIntent().getStringExtra("RELATED_STORIES_TYPE");
        // Logging a null list throws inside the try, so a missing extra reaches the null check
        // below instead of ending the method.
        try {
            Log.d("RecommendationFeedListActivity", feedMetaDatas.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (feedMetaDatas != null) {
            if ("RELATED_STORIES_TYPE_POST_DETAIL".equalsIgnoreCase(relatedStoriedType)) {
                postDetailsRelatedGridAdapter = new PostDetailsRelatedGridAdapter(feedMetaDatas, this);
                mRecyclerView.setAdapter(postDetailsRelatedGridAdapter);
                postDetailsRelatedGridAdapter.setScreenName("Post Detail Screen");
                ctaButton.setVisibility(View.GONE);
                // The grid path requires at least one item, since the first item is read without a
                // size check.
                feedDataForMenu = feedMetaDatas.get(0);
                if (feedMetaDatas.get(0).getACTION_DATA().size() > 0) {
                    try {
                        ctaButton.setText(feedMetaDatas.get(0).getACTION_DATA().get(0).getACTION_BUTTON_NAME());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (feedMetaDatas != null) {
                    FeedMetaData item = feedMetaDatas.get(0);
                    FeedMetaData feedMetaData = feedMetaDatas.get(0);
                    postContent = feedMetaData.getPOST_CONTENT();
                    authorName = feedMetaData.getFIRSTNAME();
                    sharable_post_url = feedMetaData.getPOST_URL();
                    post_id = feedMetaData.getPOST_ID();
                    person_id = feedMetaData.getPERSON_ID();
                    if (feedMetaData.getACTION_DATA().size() > 0) {
                        actionDataFeedModel = feedMetaData.getACTION_DATA().get(0);
                    }
                    List<PostAttachments> postAttachmentsList = feedMetaData.getPOST_ATTACHMENTS();
                    if (postAttachmentsList != null && postAttachmentsList.size() > 0) {
                        PostAttachments postAttachments = postAttachmentsList.get(0);
                        attachmentType = postAttachments.getPOST_ATTACHMENT_TYPE();
                        attachmentUrl = postAttachments.getPOST_ATTACHMENT_URL();
                        attachmentResourceType = postAttachments.getRESOURCE_TYPE();
                        attachmentResourceId = GeneralUtils.parseWithDefault(postAttachments.getRESOURCE_ID(), 0);
                    }
                }
                toolBarTitle.setVisibility(View.INVISIBLE);
            } else if ("RELATED_STORIES_TYPE_LIST".equalsIgnoreCase(relatedStoriedType)) {
                adapter = new HomePostRecyclerAdapter(feedMetaDatas, this, mRecyclerView, this);
                adapter.setScreenName("Post Detail Screen");
                mRecyclerView.setAdapter(adapter);
                toolBarTitle.setVisibility(View.VISIBLE);
                // The list mode never sets feedDataForMenu, so the menu button is hidden.
                popmenuButton.setVisibility(View.GONE);

            }
        } else {
            // Runs while feedMetaDatas is still null; a related page that lands first is kept
            // behind the fetched post.
            fetchDetails(postId);
        }
    }

    /**
     * Requests one page of related posts through two callbacks: the connection check picks the
     * page size and sends the GET, and serverResponse appends the parsed page. pageCount is raised
     * before the check, so the first call sees 1.
     */
    public void loadRecommendedFeeds() {
        pageCount++;
        isLoading = true;
        serverResponse = response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String successString = jsonObject.optString("success");
                // A response without success returns here, leaving isLoading set and the spinner
                // shown.
                if (successString.isEmpty()) {
                    return;
                }
                if (successString.equalsIgnoreCase("true")) {
                    // Missing or non-numeric pointers become 0; with both at 0, currentPointer <
                    // nextPointer is false, so the scroll listener stops paging.
                    nextPointer = GeneralUtils.parseWithDefault(jsonObject.optString("nextPointer"), 0);
                    currentPointer = GeneralUtils.parseWithDefault(jsonObject.optString("currentPointer"), 0);
                    JSONArray jsonArray = jsonObject.optJSONArray("result");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<FeedMetaData>>() {
                        }.getType();
                        // Replaces the field with this page only; earlier pages stay in the
                        // adapter, which addAll extends below.
                        feedMetaDatas = gson.fromJson(String.valueOf(jsonArray), type);
                        if ("RELATED_STORIES_TYPE_POST_DETAIL".equalsIgnoreCase(relatedStoriedType)) {
                            // The first page to arrive creates the adapter unless getIntentData or
                            // fetchDetails already did; later pages are appended.
                            if (postDetailsRelatedGridAdapter == null) {
                                postDetailsRelatedGridAdapter = new PostDetailsRelatedGridAdapter(feedMetaDatas, RecommendationFeedListActivity.this);
                                mRecyclerView.setAdapter(postDetailsRelatedGridAdapter);
                                postDetailsRelatedGridAdapter.setScreenName("Post Detail Screen");

                            } else {
                                postDetailsRelatedGridAdapter.addAll(feedMetaDatas);
                            }
                        } else {
                            if (adapter == null) {
                                adapter = new HomePostRecyclerAdapter(feedMetaDatas, this, mRecyclerView, this);
                                adapter.setScreenName("Post Detail Screen");
                                mRecyclerView.setAdapter(adapter);
                            } else {
                                adapter.addAll(feedMetaDatas);
                            }
                        }
                        // Only a non-empty page clears isLoading and hides the spinner; an empty
                        // result or a success other than true leaves both as they were.
                        isLoading = false;
                        paginationProgressBar.setVisibility(View.GONE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        };
        connectionStatus = result -> {
            // A page size of zero or less is treated as no connection and goes to the else branch.
            feedPerPage = new Utils().generateResultPerPage(result);
            if (feedPerPage > 0) {
                GeneralUtils.setVisibilityOnMainThread(this, View.GONE, noConnectionTextView);
                // The first page is always 10 items. Example: pageCount 1 and nextPointer 0 send
                // pointer=0&feedPerPage=10; later pages use the size derived from the connection.
                if (pageCount == 1) {
                    feedPerPage = 10;
                }
                String getNextApiCallUrl = "&paginationType=pointer&pointer=" + nextPointer + "&feedPerPage=" + feedPerPage + "&feedId=" + postId + "&list=relatedStories";
                String url = recommandationFeedUrl + getNextApiCallUrl;
                new CustomVolleyRequest(RecommendationFeedListActivity.this, serverResponse)
                        .simpleStringRquestion(Request.Method.GET, url, null);
            } else {
                isLoading = false;
                GeneralUtils.setVisibilityOnMainThread(this, View.GONE, paginationProgressBar);
                GeneralUtils.setVisibilityOnMainThread(this, View.VISIBLE, noConnectionTextView);
                paginationProgressBar.setVisibility(View.GONE);

            }
        };
        // Nothing is sent until this check reports back through connectionStatus.
        new ConnectionDetector(RecommendationFeedListActivity.this, connectionStatus).checkConnection();
    }

    //For Specific Story
    public void fetchDetails(String mPostId) {
        Config config = new Config();
        // Uses defaultPreferences, so initViews must create it before this runs.
        String defaultEndPoint = config.getFeedDetailsUrl(defaultPreferences.getValueString("cid"), mPostId, "v1");
        progressbarFetchDetails.setVisibility(View.VISIBLE);
        framLayout.setVisibility(View.GONE);
        ServerResponse serverResponse = response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (GeneralUtils.getJsonString(jsonObject, "success").equalsIgnoreCase("true")) {
                    JSONObject json = jsonObject.getJSONObject("result");
                    Gson gson = new Gson();
                    FeedMetaData item = gson.fromJson(String.valueOf(json), FeedMetaData.class);
                    List<FeedMetaData> firstPage = feedMetaDatas;
                    feedMetaDatas = new ArrayList<>();
                    // The fetched post becomes the first item, matching the list the intent would
                    // otherwise supply. A related page that arrived earlier follows it.
                    feedMetaDatas.add(item);
                    if (firstPage != null) {
                        feedMetaDatas.addAll(firstPage);
                    }
                    progressbarFetchDetails.setVisibility(View.INVISIBLE);
                    framLayout.setVisibility(View.VISIBLE);
                    if (feedMetaDatas != null && feedMetaDatas.size() > 0) {
                        if ("RELATED_STORIES_TYPE_POST_DETAIL".equalsIgnoreCase(relatedStoriedType)) {
                            // A new grid adapter replaces any created by an earlier related page;
                            // that page is already in the merged list, so its items remain.
                            postDetailsRelatedGridAdapter = new PostDetailsRelatedGridAdapter(feedMetaDatas, this);
                            mRecyclerView.setAdapter(postDetailsRelatedGridAdapter);
                            postDetailsRelatedGridAdapter.setScreenName("Post Detail Screen");
                            ctaButton.setVisibility(View.GONE);
                            feedDataForMenu = item;
                            // Only this path fills the resource action views; the intent path
                            // leaves them as laid out.
                            GeneralUtils.showResAction(this, item, resActionButton, resBackground, resIcon);
                            toolBarTitle.setVisibility(View.INVISIBLE);

                            if (item.getACTION_DATA().size() > 0) {
                                try {
                                    ctaButton.setText(item.getACTION_DATA().get(0).getACTION_BUTTON_NAME());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (feedMetaDatas != null) {
                                // The first item is the fetched post, so these share and CTA
                                // fields come from it.
                                FeedMetaData feedMetaData = feedMetaDatas.get(0);
                                postContent = feedMetaData.getPOST_CONTENT();
                                authorName = feedMetaData.getFIRSTNAME();
                                sharable_post_url = feedMetaData.getPOST_URL();
                                post_id = feedMetaData.getPOST_ID();
                                person_id = feedMetaData.getPERSON_ID();
                                if (feedMetaData.getACTION_DATA().size() > 0) {
                                    actionDataFeedModel = feedMetaData.getACTION_DATA().get(0);
                                }
                                List<PostAttachments> postAttachmentsList = feedMetaData.getPOST_ATTACHMENTS();
                                if (postAttachmentsList != null && postAttachmentsList.size() > 0) {
                                    PostAttachments postAttachments = postAttachmentsList.get(0);
                                    attachmentType = postAttachments.getPOST_ATTACHMENT_TYPE();
                                    attachmentUrl = postAttachments.getPOST_ATTACHMENT_URL();
                                    attachmentResourceType = postAttachments.getRESOURCE_TYPE();
                                    attachmentResourceId = GeneralUtils.parseWithDefault(postAttachments.getRESOURCE_ID(), 0);
                                }
                            }
                        } else if ("RELATED_STORIES_TYPE_LIST".equalsIgnoreCase(relatedStoriedType)) {
                            // Also replaces any list adapter that an earlier related page created,
                            // this time with the merged list.
                            adapter = new HomePostRecyclerAdapter(feedMetaDatas, this, mRecyclerView, this);
                            adapter.setScreenName("Post Detail Screen");
                            mRecyclerView.setAdapter(adapter);
                            toolBarTitle.setVisibility(View.VISIBLE);
                            popmenuButton.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(this, R.string.content_is_not_available, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        };
        // Unlike loadRecommendedFeeds, this request is sent without a connection check.
        new CustomVolleyRequest(this, serverResponse)
                .simpleStringRquestion(Request.Method.GET, defaultEndPoint, null);
    }

    @OnClick(R.id.feed_detail_wa)
    public void wsClick(View view) {
        shareOnFbOrWa("WA");
    }

    @OnClick(R.id.feed_detail_fb)
    public void fbClick(View view) {
        shareOnFbOrWa("FB");
    }

    @OnClick(R.id.popmenu_button)
    public void popUpMenuClick(View view) {
        // Until the post details arrive there is no post for the menu to act on.
        if (feedDataForMenu == null) {
            return;
        }
        // DELETE_POST is the only value acted on: the post no longer exists, so the screen closes.
        SimpleSet simpleSetListener = new SimpleSet() {
            @Override
            public void simpleSet(String value) {
                try {
                    if (value.equals("DELETE_POST")) {
                        Toast.makeText(RecommendationFeedListActivity.this, "Post Deleted successfully.", Toast.LENGTH_SHORT).show();
                        RecommendationFeedListActivity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ArraySet(ArrayList<String> tags) {

            }
        };

        // The dismiss callback reads feedOpsDialog, which is why the dialog is kept in a field
        // rather than a local.
        feedOpsDialog = new FeedOpsDialog(this, simpleSetListener, feedDataForMenu, new dismissDialogInterface() {

            @Override
            public void dismissDialogInterface() {
                if (feedOpsDialog != null && feedOpsDialog.isShowing())
                    feedOpsDialog.dismiss();
            }
        });
        // Buttons are set after show(), by ownership: the author gets edit and delete unless the
        // post is an EVENT, and anyone else gets only report. A null person_id counts as not the
        // owner.
        feedOpsDialog.show();
        if (person_id != null && person_id.equals(new DefaultPreferences(this).getValueString("USERID"))) {
            feedOpsDialog.setVisibilityReportButton(false);
            if (feedDataForMenu.getPOST_TYPE().equals("EVENT")) {
                feedOpsDialog.setVisibilityDeleteButton(false);
                feedOpsDialog.setVisibilityEditButton(false);
            } else {
                feedOpsDialog.setVisibilityDeleteButton(true);
                feedOpsDialog.setVisibilityEditButton(true);
            }
        } else {
            feedOpsDialog.setVisibilityReportButton(true);
            feedOpsDialog.setVisibilityDeleteButton(false);
            feedOpsDialog.setVisibilityEditButton(false);
        }

    }

    // ctaButton click
    @OnClick(R.id.cta_button)
    public void ctaButtonClick(View view) {
        // actionDataFeedModel must be set, which happens only when the first post has action data.
        CleverTapUtils.promptCTAButton("Post Detail Screen",
                actionDataFeedModel.getACTION_BUTTON_NAME(), actionDataFeedModel.getACTION_BUTTON_CODE(), postId);
        GeneralUtils.adFeedDetails(this, actionDataFeedModel.getACTION_RESOURCE_TYPE(),
                actionDataFeedModel.getACTION_BUTTON_CODE(), actionDataFeedModel.getACTION_RESOURCE_LINK(),
                attachmentResourceType, attachmentResourceId, false);
    }


    /**
     * Builds the share text from the first post's stored fields and sends it with the attachment
     * image, or with a fixed default image when attachmentUrl is empty, then reports the share
     * with post_id and the type. The share count is reported for any type, even one that matches
     * neither channel.
     */
    public void shareOnFbOrWa(String type) {

        shareableMessage = new GeneralUtils().generateSharableText(
                RecommendationFeedListActivity.this,
                attachmentType,
                postContent,
                authorName,
                sharable_post_url
        );
        String defaultImage = "https://media.cdn.example/resources/images/other/invite-friends_18.png";
        if ("WA".equalsIgnoreCase(type)) {
            new ShareIntent(this, attachmentUrl.isEmpty() ? defaultImage : attachmentUrl, shareableMessage)
                    .shareOnWhatsapp();
        } else if ("FB".equalsIgnoreCase(type)) {
            new ShareIntent(this, attachmentUrl.isEmpty() ? defaultImage : attachmentUrl, shareableMessage)
                    .shareOnFacebook();
        }
        BackgroundTask backgroundTask = new BackgroundTask(RecommendationFeedListActivity.this);
        backgroundTask.shareCount(post_id, type);

    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the custom-tabs warm-up started in onCreate, keeping the two calls paired over
        // the activity's life.
        warmer.unwarm();
    }

    /**
     * Required by FeedDeleteListener; a call changes nothing on this screen.
     */
    @Override
    public void deleteAt(int pos) {

    }
}
