/*
 * Feeds the explore screen's list: position 0 is a header whose banner carousel is filled from a
 * network call, and every other position is a topic row with a title and up to five preview tiles.
 * Rows read their TrendingTopicsModel from the shared list by adapter position, so getItemCount,
 * getItemId and onBindViewHolder all index the same list that add and addAll append to. Title
 * clicks open either the tag screen or a custom-topic feed, chosen by the model's custom type. The
 * banner carousel advances itself through a Handler loop that pauses while the carousel is
 * detached.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.velraria.cinco.R;
import com.velraria.cinco.TagDetailView;
import com.velraria.cinco.activity.CustomTrendingTopicDetail;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.holder.BaseViewHolder;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.model.BannerMetaData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.InspirationsDataModel;
import com.velraria.cinco.model.TrendingTopicsModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.LinePagerIndicatorDecoration;
import com.velraria.cinco.widget.CustomTextView;

import iknow.android.utils.UnitConverter;

import im.ene.toro.PlayerSelector;
import im.ene.toro.widget.Container;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendingTopicsParentAdapter extends RecyclerView.Adapter<BaseViewHolder>{

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder maps 0 to the header layout
     * and 1 to the topic row layout.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_HEADER = 0;

    /**
     * Held by reference, not copied, so add appends to the caller's own list.
     */
    private List<TrendingTopicsModel> trendingTopicsModels;
    /**
     * Supplies the stored "cid" value used to build the banner and feed URLs.
     */
    private DefaultPreferences defaultPreferences;
    private Context mContext;
    private static final String TAG = "TrendingTopicsParentAda";

    public TrendingTopicsParentAdapter(List<TrendingTopicsModel> trendingTopicsModels,
                                       Context mContext) {
        this.trendingTopicsModels = trendingTopicsModels;
        this.mContext = mContext;
        defaultPreferences = new DefaultPreferences(mContext);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the header and topic codes are handled here; getItemViewType never returns any
        // other value.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_network_row_header, parent, false);
            return  new HeaderChallengeVideoHolder(view);
        } else if(viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trending_row, parent, false);
            return new viewHolderInspiration(view);
        }
        return null;
    }

    /**
     * Header row whose constructor fetches banners straight away, so each new header holder starts
     * one network request.
     */
    public class HeaderChallengeVideoHolder extends BaseViewHolder{
        @BindView(R.id.horizontalScrollview_challenges) Container container;

        public HeaderChallengeVideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, because container is null until the binding sets
            // it.
            loadBanners(container);
        }

        /**
         * Nothing to do here: the adapter binds rows in onBindViewHolder and never calls this
         * method.
         */
        @Override
        public void onBind(int position, FeedMetaData iItem, FeedDeleteListener feedDeleteListener,
                           RecyclerViewFollowButtonListener FollowButtonListener) {

        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Only topic rows are bound; the header keeps whatever loadBanners set up. Position 0 is
        // always the header, so the model at index 0 is never shown as a topic row.
        if (holder instanceof viewHolderInspiration) {
            TrendingTopicsModel trendingTopicsModel = trendingTopicsModels.get(position);
             String topicId = trendingTopicsModel.getTOPIC_ID();
            String topicName = trendingTopicsModel.getTOPIC_NAME();
            // Capitalises the first character, e.g. "dance" becomes "Dance"; an empty name makes
            // substring throw StringIndexOutOfBoundsException.
            topicName = topicName.substring(0, 1).toUpperCase() + topicName.substring(1);
            viewHolderInspiration topicHolder = (viewHolderInspiration) holder;
            topicHolder.txtTopicName.setText(topicName);
            // Tiles are rebuilt on every bind unless the model reports its view as already added.
            if(!trendingTopicsModel.isViewAdded()){
                addNestedItemToRecyclerView(mContext, topicHolder.horizontalLayout, trendingTopicsModel, trendingTopicsModel.getCUSTOM_TYPE());
            }
            ((viewHolderInspiration) holder).txtTopicName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Logs the displayed, capitalised title rather than the raw model name.
                    CleverTapUtils.buttonClickCategory("Explore Screen","Below_Category"
                            , ((viewHolderInspiration) holder).txtTopicName.getText().toString());
                    // TOPIC in any letter case opens the tag screen by id; any other custom type
                    // opens a custom-topic feed of the latest posts.
                    if("TOPIC".equalsIgnoreCase(trendingTopicsModel.getCUSTOM_TYPE())){
                        openTagDetailView(topicId);
                    }else{
                        // The feed URL combines the stored cid with customTopicId and
                        // feedType=latest pairs.
                        String url = Config.getConfiguredFeedUrl(defaultPreferences.getValueString("cid"), "customTopicId",
                                trendingTopicsModel.getTOPIC_ID(), "feedType", "latest");
                        Intent intent = new Intent(mContext, CustomTrendingTopicDetail.class);
                        intent.putExtra("URL", url);
                        intent.putExtra("TOPIC_NAME", trendingTopicsModel.getTOPIC_NAME());
                        mContext.startActivity(intent);
                    }
                }
            });

        }
    }

    private void openTagDetailView(String topicId) {
        Intent intent = new Intent(mContext, TagDetailView.class);
        intent.putExtra("TOPIC_ID", topicId);
        mContext.startActivity(intent);
    }

    /**
     * Topic row holder; its fields are filled by the generated binding and read directly by
     * onBindViewHolder.
     */
    public class viewHolderInspiration extends BaseViewHolder {
        @BindView(R.id.trending_topics_text)
        public CustomTextView txtTopicName;

        public viewHolderInspiration(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onBind(int position, FeedMetaData iItem, FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener followButtonListener) {

        }

        /**
         * Package-private and set by the generated binding; holds the preview tiles that
         * addNestedItemToRecyclerView rebuilds.
         */
        @BindView(R.id.main_native_horizontal_scroll_view)
        LinearLayout horizontalLayout;


    }


    @Override
    public int getItemCount() {
        // Counts every model, including the one at index 0, whose position the header occupies.
        return trendingTopicsModels.size();
    }


    /**
     * Appends and reports one insertion at the new last index, e.g. a list of 4 becomes 5 and
     * position 4 is notified.
     */
    public void add(TrendingTopicsModel r) {
        trendingTopicsModels.add(r);
        notifyItemInserted(trendingTopicsModels.size() - 1);
    }



    /**
     * Adds items one at a time, so each one gets its own insertion notification rather than a
     * single range update.
     */
    public void addAll(List<TrendingTopicsModel> moveResults) {
        for (TrendingTopicsModel result : moveResults) {
            add(result);
        }
    }

    /**
     * Requests the EXPLORE banners and, on a successful reply, turns the given Container into a
     * horizontal, snapping, self-advancing carousel. The request is asynchronous, so the carousel
     * stays empty until the response callback runs.
     */
    public void loadBanners(Container horizontalScrollview ){
        String url = new Config().getBannersUrl(
                defaultPreferences.getValueString("cid"),
                0, "EXPLORE", GeneralUtils.getVersionCodeOfApp(mContext));
        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String resultString) {
                try {
                    // A null or empty reply, or one whose success field is not the string "true",
                    // leaves the carousel untouched; optString returns an empty string when the
                    // key is missing.
                    if (resultString != null && resultString.length() > 0) {
                        JSONObject resultObject = new JSONObject(resultString);
                        if (resultObject.optString("success").equals("true")) {
                            JSONArray jsonArray = resultObject.optJSONArray("result");
                            Gson gson = new Gson();
                            // The anonymous TypeToken subclass keeps the generic
                            // List<BannerMetaData> type, so Gson can build typed elements.
                            Type NameTemplateModel = new TypeToken<List<BannerMetaData>>() {
                            }.getType();
                            // The array is turned back into text and then parsed again by Gson.
                            List<BannerMetaData>  bannerMetaDataList =  gson.fromJson(String.valueOf(jsonArray), NameTemplateModel);
                            BannerAdapter bannerAdapter = new BannerAdapter(bannerMetaDataList,
                                    mContext,R.layout.challenges_rows2);
                            horizontalScrollview.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
                            horizontalScrollview.setAdapter(bannerAdapter);
                            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if
                            // an OnFlingListener is already set, so any existing one is cleared
                            // first.
                            horizontalScrollview.setOnFlingListener(null);
                            SnapHelper snapHelper = new PagerSnapHelper();
                            // Snaps to one banner per fling, which gives page-by-page scrolling.
                            snapHelper.attachToRecyclerView(horizontalScrollview);
                            horizontalScrollview.addItemDecoration(new LinePagerIndicatorDecoration());
                            // Started last, after the adapter is set, because autoScroll reads the
                            // adapter's item count on every tick.
                            autoScroll(horizontalScrollview ,bannerAdapter);

                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged, and the carousel stays empty.
                    e.printStackTrace();
                }
            }
        };

        CustomVolleyRequest customVolleyRequest =
                new CustomVolleyRequest(mContext,serverResponse);
        // Sends a GET with no body; the reply arrives later through serverResponse.
        customVolleyRequest.simpleStringRquestion(Request.Method.GET, url, null);

        // Runs on the calling thread's Looper 200 ms later, whether or not the banner reply has
        // arrived by then.
        new Handler().postDelayed(new Runnable()
        {
            public void run()
            {
                if(horizontalScrollview != null){
                    horizontalScrollview.setPlayerSelector(PlayerSelector.DEFAULT);
                }
            }
        }, 200);
    }

    /**
     * Advances the banner pager one position every 7000 ms and wraps back to 0 once count reaches
     * the last position. With 3 banners, the first move happens after 7 s and a full cycle back to
     * the start takes 3 ticks, or 21 s. The rotation pauses while the pager is detached.
     */
    public void autoScroll(final Container recy,final BannerAdapter base) {
        final Handler rotationHandler = new Handler();
        final Runnable rotation = new Runnable() {
            int count = 0;
            public void run() {
                // getItemCount() is read on every tick. If it drops to count or below, neither
                // branch runs and the rotation stops for good.
                if (count == base.getItemCount() - 1) {
                    count = 0;
                    recy.smoothScrollToPosition(0);
                    rotationHandler.postDelayed(this, 7000);
                } else if (count < base.getItemCount()) {
                    count++;
                    recy.smoothScrollToPosition(count);
                    rotationHandler.postDelayed(this, 7000);
                }
            }
        };
        // Only a carousel that is already on screen starts ticking now; otherwise the attach
        // listener starts it.
        if (ViewCompat.isAttachedToWindow(recy)) {
            rotationHandler.postDelayed(rotation, 7000);
        }
        recy.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing first keeps a single pending tick, so repeated attach events cannot
                // stack loops and speed up the rotation.
                rotationHandler.removeCallbacks(rotation);
                rotationHandler.postDelayed(rotation, 7000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Stops the loop while the carousel is off screen; the Runnable keeps its count,
                // so rotation resumes from the same banner.
                rotationHandler.removeCallbacks(rotation);
            }
        });
    }

    /**
     * Fills a topic row with tappable preview tiles from the model's posts; a null model or a null
     * post list leaves the existing tiles as they are.
     */
    public void addNestedItemToRecyclerView(Context mContext, LinearLayout horizontalLayout
            , TrendingTopicsModel trendingTopicsModel, String trendingType) {

        if(trendingTopicsModel == null || trendingTopicsModel.getTOPIC_POSTS() == null){
            return;
        }
        UnitConverter.dpToPx(200);
        UnitConverter.dpToPx(25);
        List<InspirationsDataModel> imagesList = trendingTopicsModel.getTOPIC_POSTS();
        // Caps the tiles at five, e.g. 8 posts give 5 tiles and 3 posts give 3.
        int count = imagesList.size() > 5 ? 5 : imagesList.size();
        // Cleared first so a recycled row does not keep the previous topic's tiles next to the new
        // ones.
        horizontalLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            InspirationsDataModel inspirationsDataModel = imagesList.get(i);
            // Inflated with no parent, so the row root's layout params are dropped and addView
            // later gives it the LinearLayout defaults.
            View view = LayoutInflater.from(mContext).inflate(R.layout.trending_topic_nested_row, null);
            SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.trending_topic_row_item_image);
            AppCompatImageView videoPlayIcon = view.findViewById(R.id.trending_topic_row_item_video_view);
            // VIDEO and AUDIO posts both show the play icon; every other type hides it.
            if("VIDEO".equalsIgnoreCase(inspirationsDataModel.getPOST_ATTACHMENT_TYPE()) ||
                    "AUDIO".equalsIgnoreCase(inspirationsDataModel.getPOST_ATTACHMENT_TYPE())){
                videoPlayIcon.setVisibility(View.VISIBLE);
            }else{
                videoPlayIcon.setVisibility(View.GONE);
            }
            // IMAGE posts load their full attachment, and all other types use the thumbnail URL.
            String url = "IMAGE".equalsIgnoreCase(inspirationsDataModel.getPOST_ATTACHMENT_TYPE())  ?
                    inspirationsDataModel.getPOST_ATTACHMENT_URL() : inspirationsDataModel.getPOST_ATTACHMENT_THUMB_URL();
            // A null URL skips loading, so the tile has no image.
            if (url != null) {
                FrescoImageLoader imageLoader = new FrescoImageLoader(mContext);
                imageLoader.LoadImageOriginalPhoto(imageView, Uri.parse(url), true, false);
            }

            view.setOnClickListener(v -> {
                CleverTapUtils.buttonClickCategory("Explore Screen","ContentCatgeory"
                        , trendingTopicsModel.getTOPIC_NAME());
                // TOPIC maps to the topicId key with top posts; any other type maps to
                // customTopicId with latest posts.
                String urlForWebApi = "TOPIC".equalsIgnoreCase(trendingType) ? "topicId" : "customTopicId";
                String urlTopic = "TOPIC".equalsIgnoreCase(trendingType) ? "top" : "latest";


                String urlForNativeScreen = Config.getConfiguredFeedUrl(defaultPreferences.getValueString("cid"), urlForWebApi,
                        trendingTopicsModel.getTOPIC_ID(), "feedType", urlTopic);

            });
            horizontalLayout.addView(view);

        }
    }

    @Override
    public long getItemId(int position) {
        // Objects.hash on a single value gives 31 plus its hashCode, or 31 for a null id.
        return Objects.hash(trendingTopicsModels.get(position).getTOPIC_ID());
    }


    @Override
    public int getItemViewType(int position) {

        // Only position 0 is the header; every other position is a topic row.
        if (position == 0)
            return TYPE_HEADER;

        return TYPE_ITEM;
    }
}
