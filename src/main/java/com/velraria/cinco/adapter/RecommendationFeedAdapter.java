/*
 * Drives a recommendation grid in which position 0 is a banner carousel, position 1 is a video
 * header when header videos exist, and the rest are post tiles. onCreateViewHolder inflates the
 * layout chosen by getItemViewType. onBindViewHolder fills post tiles from each item's first
 * attachment and wires their open, callback and like taps, while the header holders fill
 * themselves. The carousel holder requests banners when it is created, auto-scrolls them, and acts
 * as a ToroPlayer over its nested Container. The CacheManager methods map player order to feed
 * items so that saved playback info follows the item.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velraria.cinco.R;
import com.velraria.cinco.activity.MoreVideoFragment;
import com.velraria.cinco.app.VelrariaApplication;
import com.velraria.cinco.async.CustomVolleyRequest;
import com.velraria.cinco.config.Config;
import com.velraria.cinco.connection.Connection;
import com.velraria.cinco.holder.BaseViewHolder;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.interfaces.ServerResponse;
import com.velraria.cinco.likebutton.SparkButton;
import com.velraria.cinco.model.BannerMetaData;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.ExtraPlaybackInfo;
import com.velraria.cinco.utils.GeneralUtils;
import com.velraria.cinco.utils.LinePagerIndicatorDecoration;
import com.velraria.cinco.widget.AutoResizeTextView;

import iknow.android.utils.DeviceUtil;

import im.ene.toro.CacheManager;
import im.ene.toro.PlayerSelector;
import im.ene.toro.ToroPlayer;
import im.ene.toro.ToroUtil;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the feed list and the header video list by reference. getItemCount reads only the feed
 * list, so the two header rows take positions 0 and 1 out of that same count.
 */
public class RecommendationFeedAdapter extends RecyclerView.Adapter<BaseViewHolder<? extends FeedMetaData>> implements CacheManager {

    private static final String TAG = "RecommendationFeedAdapt";
    private static final String TYPE_VIDEO = "recommendvideosfeed";
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_HEADER_CHALLENGES = 2;
    public static final int TYPE_HEADER = 0;
    private LayoutInflater layoutInflater;
    /**
     * Bound to the looper of the thread that builds the adapter; loadBanners uses it for its
     * delayed player-selector switch, while autoScroll makes its own Handler.
     */
    final Handler handler = new Handler();
    private Context mContext;
    private List<FeedMetaData> feedMetaDatas;
    private List<FeedMetaData> headerVideoList;
    private String catId;
    private DefaultPreferences defaultPreferences;
    /**
     * Receives taps on video tiles; while it is null, those taps do nothing.
     */
    private CallbackRecommendation callback;

    @Override
    public int getItemViewType(int position) {
        // Position 1 becomes the video header only when header videos exist; otherwise it falls
        // through to a post tile, because the challenge check only matches position 0. Example:
        // with 2 header videos, positions 0, 1, 2, 3 give types 2, 0, 1, 1.
        if (isPositionHeader(position) && headerVideoList.size() > 0)
            return TYPE_HEADER;

        else if (isPositionHeaderChallenge(position)) {
            return TYPE_HEADER_CHALLENGES;
        }
        else
            return TYPE_ITEM;
    }

    public void setCallback(CallbackRecommendation callback) {
        this.callback = callback;
    }


    public void setCatId(String catId) {
        this.catId = catId;
    }

    /**
     * Initialize the dataset of the Adapter
     */
    public RecommendationFeedAdapter(List<FeedMetaData> feedMetaDatas, List<FeedMetaData> headerVideoList, Context context) {
        this.feedMetaDatas = feedMetaDatas;
        this.headerVideoList = headerVideoList;
        this.mContext = context;
        this.layoutInflater = LayoutInflater.from(mContext);
        // This is a process-wide static switch that lets AppCompat load vector drawables from
        // resources; it is not tied to this adapter instance.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Supplies the contributor id stored under "cid", which loadBanners reads.
        defaultPreferences = new DefaultPreferences(mContext);
    }

    @Override
    public BaseViewHolder<? extends FeedMetaData> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Header layouts are inflated with the parent's inflater and post tiles with the one
            // built from the constructor's context; attachToRoot is false because the RecyclerView
            // adds the view itself.
            return new RecommenderVideoHeader(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recommandation_header, parent, false));
        } else if (viewType == TYPE_HEADER_CHALLENGES) {
            return new HeaderChallengeVideoHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.my_network_row_header, parent, false));
        } else {
            View view = layoutInflater.inflate(R.layout.challenge_inspiration_row, parent, false);
            return new spannedGridViewHolder(view);
        }
    }

    public void setHeaderVideoData(List<FeedMetaData> headerVideoData) {
        // A full refresh is needed because the header list decides whether position 1 is a video
        // header, so a view type can change.
        this.headerVideoList = headerVideoData;
        notifyDataSetChanged();
    }

    public void add(FeedMetaData r) {
        feedMetaDatas.add(r);
        // The item is appended, so the inserted index is the new size minus one; adding to 10
        // items notifies position 10.
        notifyItemInserted(feedMetaDatas.size() - 1);
    }

    public void addAll(List<FeedMetaData> moveResults) {
        // Each item notifies separately, so adding n items sends n insert events rather than one
        // range event.
        for (FeedMetaData result : moveResults) {
            add(result);
        }
    }

    /**
     * Full refresh for when the owner has changed the shared lists directly.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder baseViewHolder, final int position) {

        // Only post tiles are filled here. The video header gets its data from headerVideoList in
        // its own onBind, and the carousel holder gets no bind call at all, since its content
        // comes from the banner request made in its constructor.
        if (baseViewHolder instanceof spannedGridViewHolder) {
            String thumbUrl = "";
            String fullUrl = null;
            final FeedMetaData feedMetaData = feedMetaDatas.get(position);
            String postAttachmentType = null;
            String imageExtension = null;
            String baseUrl = null;
            String thumb_sm_url = null;
            String is_thumb_sm = null;
            List<String> image_size = null;
            String meta_image = null, is_meta_info = null;

            // Only the first attachment is read, so a post with several attachments shows just
            // that one.
            if (feedMetaData.getPOST_ATTACHMENTS() != null) {
                if (feedMetaData.getPOST_ATTACHMENTS().size() > 0) {
                    thumbUrl = feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL();
                    fullUrl = feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_URL();
                    postAttachmentType = feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_TYPE();
                    is_meta_info = feedMetaData.getPOST_ATTACHMENTS().get(0).getIS_META_INFO();
                    meta_image = feedMetaData.getPOST_ATTACHMENTS().get(0).getMETA_IMAGE();
                    is_thumb_sm = feedMetaData.getPOST_ATTACHMENTS().get(0).getIS_POST_ATTACHMENT_THUMB_SM();
                    thumb_sm_url = feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_SM_URL();
                    image_size = feedMetaData.getPOST_ATTACHMENTS().get(0).getIMAGE_SIZES();
                    baseUrl = feedMetaData.getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_BASE_URL();
                    imageExtension = feedMetaData.getPOST_ATTACHMENTS().get(0).getIMAGE_EXTENSION();
                }
            }
            // With at least one attachment, the text view is hidden and the attachment type picks
            // the thumbnail; with none, the post text is shown instead.
            if (feedMetaData != null && feedMetaData.getPOST_ATTACHMENTS() != null && feedMetaData.getPOST_ATTACHMENTS().size() > 0) {
                ((spannedGridViewHolder) baseViewHolder).postOnlyContent.setVisibility(View.GONE);
                // IMAGE needs a URL longer than 4 characters. The small thumbnail is used as a
                // low-res preview only when its flag is "Y" and its URL is non-empty. If that
                // check throws, for example on a null flag, the catch leaves the image unloaded.
                if (fullUrl != null && fullUrl.length() > 4 && postAttachmentType.equals("IMAGE")) {
                    Uri uri = Uri.parse(fullUrl);
                    try {
                        if (is_thumb_sm.equals("Y") && thumb_sm_url.length() > 0) {
                            SimpleDraweeView simpleDraweeView = ((spannedGridViewHolder) baseViewHolder).simpleDraweeView;
                            Uri lowResUri = Uri.parse(thumb_sm_url);
                            LoadImage(simpleDraweeView, uri, lowResUri, true);
                        } else {
                            LoadImage(((spannedGridViewHolder) baseViewHolder).simpleDraweeView, uri, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The badge comes from a case-sensitive substring test on the whole URL, so
                    // only "GIF" or "gif" anywhere in it shows the badge.
                    if (fullUrl.contains("GIF") || fullUrl.contains("gif")) {
                        ((spannedGridViewHolder) baseViewHolder).gifIcon.setVisibility(View.VISIBLE);
                    } else
                        ((spannedGridViewHolder) baseViewHolder).gifIcon.setVisibility(View.GONE);
                }

                // IMAGE tiles fail both this check and the VIDEO check below, so they end in the
                // final else, which hides and stops any animation left on a recycled view.
                if (fullUrl != null && fullUrl.length() > 4 && postAttachmentType.equals("LINK")) {
                    ((spannedGridViewHolder) baseViewHolder).gifIcon.setVisibility(View.GONE);
                    // The host is matched by substring. YouTube embed links get a thumbnail and
                    // the play animation. Vimeo links, and other links with meta info "Y", get an
                    // image without the animation. Any other link leaves the recycled view's image
                    // and animation as they were.
                    if (fullUrl.contains("youtube.com/embed")) {
                        ((spannedGridViewHolder) baseViewHolder).lottieAnimationView.setVisibility(View.VISIBLE);
                        ((spannedGridViewHolder) baseViewHolder).lottieAnimationView.playAnimation();
                        // Stripping every slash and splitting on "embed" isolates the video id: a
                        // URL ending in "embed/abc123" becomes one string whose second piece is
                        // "abc123", which then goes between the thumbnail base and
                        // "/mqdefault.jpg".
                        String[] url = fullUrl.replace("/", "").split("embed");
                        url[1] = url[1].replace("/", "");
                        String YOUTUBE_THUMBNAIL_IMAGE_BASE_URL = "http://img.youtube.com/vi/";
                        String VI_HQ_DEFAULT_JPG = "/mqdefault.jpg";

                        String embedUrl = YOUTUBE_THUMBNAIL_IMAGE_BASE_URL + url[1] + VI_HQ_DEFAULT_JPG;
                        Uri imageUrl = Uri.parse(embedUrl);
                        LoadImage(((spannedGridViewHolder) baseViewHolder).simpleDraweeView, imageUrl, true);
                    } else if (fullUrl.contains("vimeo")) {
                        ((spannedGridViewHolder) baseViewHolder).lottieAnimationView.setVisibility(View.GONE);
                        ((spannedGridViewHolder) baseViewHolder).lottieAnimationView.cancelAnimation();
                        // The text after "video/" is taken as the id and given a ".jpg" suffix on
                        // an image-service path, so a URL ending in "video/12345" yields
                        // "12345.jpg". Without "video/", the generic link icon is shown instead.
                        String[] urlVimeo = fullUrl.split("video/");
                        if (urlVimeo.length > 1) {
                            String imageVimeo = "http://res.cloudinary.com/demo/image/vimeo/" + urlVimeo[1] + ".jpg";
                            Uri imageUrl = Uri.parse(imageVimeo);
                            LoadImage(((spannedGridViewHolder) baseViewHolder).simpleDraweeView, imageUrl, true);
                        } else {
                            ((spannedGridViewHolder) baseViewHolder).simpleDraweeView.setImageResource(R.drawable.ic_action_link);
                        }
                    } else if (postAttachmentType.equals("LINK") && is_meta_info.equals("Y")) {
                        ((spannedGridViewHolder) baseViewHolder).lottieAnimationView.setVisibility(View.GONE);
                        ((spannedGridViewHolder) baseViewHolder).lottieAnimationView.cancelAnimation();
                        // The meta image is used only when its URL is longer than 3 characters;
                        // otherwise the generic link icon is shown.
                        if (meta_image != null && meta_image.length() > 3) {
                            LoadImage(((spannedGridViewHolder) baseViewHolder).simpleDraweeView, Uri.parse(meta_image), true);
                        } else {
                            ((spannedGridViewHolder) baseViewHolder).simpleDraweeView.setImageResource(R.drawable.ic_action_link);
                        }
                    }
                } else if (fullUrl != null && fullUrl.length() > 4 && postAttachmentType.equals("VIDEO")) {
                    ((spannedGridViewHolder) baseViewHolder).gifIcon.setVisibility(View.GONE);
                    // Only ".mp4" URLs get a thumbnail and the play animation, with thumbUrl as
                    // the main image and the small thumbnail as a low-res preview; other VIDEO
                    // URLs keep the recycled view's image and animation.
                    if (fullUrl.contains(".mp4")) {
                        ((spannedGridViewHolder) baseViewHolder).lottieAnimationView.setVisibility(View.VISIBLE);
                        ((spannedGridViewHolder) baseViewHolder).lottieAnimationView.playAnimation();
                        if (is_thumb_sm.equals("Y") && thumb_sm_url.length() > 0) {
                            LoadImage(((spannedGridViewHolder) baseViewHolder).simpleDraweeView, Uri.parse(thumbUrl), Uri.parse(thumb_sm_url), true);
                        } else {
                            LoadImage(((spannedGridViewHolder) baseViewHolder).simpleDraweeView, Uri.parse(thumbUrl), true);
                        }
                    }
                } else {
                    ((spannedGridViewHolder) baseViewHolder).lottieAnimationView.setVisibility(View.GONE);
                    ((spannedGridViewHolder) baseViewHolder).lottieAnimationView.cancelAnimation();
                }
            } else {
                ((spannedGridViewHolder) baseViewHolder).gifIcon.setVisibility(View.GONE);
                ((spannedGridViewHolder) baseViewHolder).postOnlyContent.setVisibility(View.VISIBLE);
                // Newlines become <br> because Html.fromHtml treats plain line breaks as spaces. A
                // null POST_CONTENT throws inside the try and leaves the previous text in place.
                try {
                    ((spannedGridViewHolder) baseViewHolder).postOnlyContent
                            .setText(Html.fromHtml(feedMetaData.getPOST_CONTENT().replace("\n", "<br>")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Video tiles hand off to the callback with the position read at tap time and ignore
            // taps while the holder has no position (-1). Other tiles open post details for the
            // item captured at bind time.
            if (!TextUtils.isEmpty(postAttachmentType) && postAttachmentType.equals("VIDEO")) {
                ((spannedGridViewHolder) baseViewHolder).rootLayout.setOnClickListener(v -> {
                    int clickAdapterPosition = baseViewHolder.getAdapterPosition();
                    if (callback != null && clickAdapterPosition != -1) {
                        callback.onItemClick((spannedGridViewHolder) baseViewHolder, v, getItem(clickAdapterPosition), clickAdapterPosition);
                    }
                });
            } else {
                ((spannedGridViewHolder) baseViewHolder).rootLayout.setOnClickListener(v -> GeneralUtils.openPostDetailsWithRelatedStories(mContext, feedMetaData, feedMetaData.getPOST_ID()));
            }

            try {
                // Only "Y" or "N", in any case, set the button; any other non-empty value leaves
                // the state a recycled view already had.
                if (!feedMetaData.getAWSM().isEmpty() && feedMetaData.getAWSM().equalsIgnoreCase("Y")) {
                    ((spannedGridViewHolder) baseViewHolder).loveSparkButton.setChecked(true);
                }
                if (!feedMetaData.getAWSM().isEmpty() && feedMetaData.getAWSM().equalsIgnoreCase("N")) {
                    ((spannedGridViewHolder) baseViewHolder).loveSparkButton.setChecked(false);
                }
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }

            // Same object as feedMetaData. It is captured so that the click handler and the server
            // reply work on this item even if the holder is later rebound.
            FeedMetaData currentFeedItems = feedMetaDatas.get(position);
            ((spannedGridViewHolder) baseViewHolder).loveClickView.setOnClickListener(v -> {
                // When offline nothing changes and no request is sent.
                if (!new Connection(mContext).isConnectingToInternet()) {
                    Toast.makeText(mContext, "No internet connection.", Toast.LENGTH_LONG).show();
                    return;
                }
                // The tap updates the model and the button before the server answers. A count of
                // "12" with AWSM "N" becomes "13" and "Y" with the spark animation; with "Y" it
                // becomes "11" and "N". The count must parse as an int.
                String loveCount = currentFeedItems.getAWESOME_COUNT();
                int count = Integer.parseInt(loveCount);
                if (currentFeedItems.getAWSM().equalsIgnoreCase("Y")) {
                    ((spannedGridViewHolder) baseViewHolder).loveSparkButton.setChecked(false);
                    currentFeedItems.setAWSM("N");
                    currentFeedItems.setAWESOME_COUNT((count - 1) + "");
                } else {
                    ((spannedGridViewHolder) baseViewHolder).loveSparkButton.setChecked(true);
                    currentFeedItems.setAWSM("Y");
                    currentFeedItems.setAWESOME_COUNT((count + 1) + "");
                    ((spannedGridViewHolder) baseViewHolder).loveSparkButton.playAnimation(); // play animation on 'Love' button click
                }
                if (new Connection(mContext).isConnectingToInternet()) {

                    VelrariaApplication.getInstance().trackEvent("awsm", "Click Love",
                            "Click Love/UnLove '" + currentFeedItems.getPOST_CONTENT() + "' post.");
                    // The reply replaces the optimistic values. When success is "true", the
                    // server's awsmCount and its action ("awsm" or "unawsm") set the count and the
                    // state. Any parse error is swallowed, leaving the optimistic values.
                    ServerResponse serverResponse = new ServerResponse() {
                        @Override
                        public void ServerReponse(String result) {
                            try {
                                if (result != null && result.length() > 0) {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.optString("success").equalsIgnoreCase("true")) {
                                        JSONObject resultObject = jsonObject.optJSONObject("result");
                                        String updatedAWESOME_COUNT = resultObject.optString("awsmCount");
                                        // The holder may be rebound to another item before the
                                        // reply arrives. The button is touched only if its current
                                        // position still holds this exact object; the model is
                                        // updated either way.
                                        int boundPosition = baseViewHolder.getAdapterPosition();
                                        boolean stillBound = boundPosition != -1 && feedMetaDatas.get(boundPosition) == currentFeedItems;
                                        if (resultObject.optString("action").equalsIgnoreCase("unawsm")) {

                                            currentFeedItems.setAWESOME_COUNT(updatedAWESOME_COUNT);
                                            if (stillBound)
                                                ((spannedGridViewHolder) baseViewHolder).loveSparkButton.setChecked(false);
                                            currentFeedItems.setAWSM("N");

                                        } if (resultObject.optString("action").equalsIgnoreCase("awsm")) {
                                            currentFeedItems.setAWESOME_COUNT(updatedAWESOME_COUNT);
                                            if (stillBound)
                                                ((spannedGridViewHolder) baseViewHolder).loveSparkButton.setChecked(true);
                                            currentFeedItems.setAWSM("Y");
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    };
                    CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, serverResponse);
                    String url;
                    Config config = new Config();
                    DefaultPreferences defaultPreferences = new DefaultPreferences(mContext);
                    String contributor_id = defaultPreferences.getValueString("cid");
                    // The URL is built from the contributor id, the post id and the literal
                    // "feedId". The new like state is not passed, so the reply's action decides
                    // the final state.
                    url = config.getAWSMUrl(contributor_id, currentFeedItems.getPOST_ID(), "feedId");
                    customVolleyRequest.simpleStringRquestion(0, url, null);
                } else {
                    Toast.makeText(mContext, "No internet connection.", Toast.LENGTH_LONG).show();
                }
            });

        } else if (baseViewHolder instanceof RecommenderVideoHeader) {
            // The header holder ignores the item passed in and reads headerVideoList, but this get
            // still needs the feed list to have an entry at this position.
            baseViewHolder.onBind(position, feedMetaDatas.get(position),
                    null, null);

        }
    }

    @Override
    public int getItemCount() {
        return feedMetaDatas.size();
    }

    /**
     * Requests the EXPLORE banners for the stored contributor id and the app's version code. On a
     * reply with success "true", it installs them in the given Container as a horizontal,
     * page-snapping carousel with a line indicator and starts autoScroll; other replies and JSON
     * errors leave the container empty.
     */
    public void loadBanners(Container recyclerView) {
        Config config = new Config();
        String updatedUrl;
        updatedUrl = config.getBannersUrl(defaultPreferences.getValueString("cid"), 0, "EXPLORE", GeneralUtils.getVersionCodeOfApp(mContext));
        ServerResponse serverResponse = new ServerResponse() {
            @Override
            public void ServerReponse(String result) {
                try {
                    if (result != null && result.length() > 0) {
                        JSONObject jsonObject = new JSONObject(result);
                        String success = jsonObject.optString("success");
                        if (success.equals("true")) {
                            JSONArray jsonArray = jsonObject.optJSONArray("result");
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<BannerMetaData>>() {
                            }.getType();
                            List<BannerMetaData> datum = gson.fromJson(String.valueOf(jsonArray), type);
                            BannerAdapter bannerAdapter = new BannerAdapter(datum, mContext, R.layout.challenges_rows2);
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                            recyclerView.setAdapter(bannerAdapter);
                            // attachToRecyclerView throws if an OnFlingListener is already set, so
                            // any earlier snap helper's listener is cleared first.
                            recyclerView.setOnFlingListener(null);
                            SnapHelper snapHelper = new PagerSnapHelper();
                            snapHelper.attachToRecyclerView(recyclerView);
                            recyclerView.addItemDecoration(new LinePagerIndicatorDecoration());
                            autoScroll(recyclerView, bannerAdapter);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        };

        CustomVolleyRequest customVolleyRequest = new CustomVolleyRequest(mContext, serverResponse);
        customVolleyRequest.simpleStringRquestion(0, updatedUrl, null);
        // Runs 200 ms after the request is sent, not after its reply, and switches the container's
        // player selector to DEFAULT so that its players may start.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recyclerView != null)
                    recyclerView.setPlayerSelector(PlayerSelector.DEFAULT);
            }
        }, 200);
    }

    /**
     * Advances the carousel every 5000 ms on a Handler that keeps rescheduling itself while the
     * carousel is attached. With 3 banners the scroll targets are 1, 2, 0, 1, and so on.
     */
    public void autoScroll(final Container recy, final BannerAdapter base) {
        // A new Handler per call, shadowing the field, so the removeCallbacks calls below only
        // touch this carousel's runnable.
        Handler handler = new Handler();
        final Runnable rotation = new Runnable() {
            // count survives detach and reattach, so the carousel resumes from its last index
            // instead of restarting at 0.
            int count = 0;

            @Override
            public void run() {
                // If the item count drops to count or below, neither branch runs and the cycle
                // stops.
                if (count == base.getItemCount() - 1) {
                    count = 0;
                    recy.smoothScrollToPosition(count);
                    handler.postDelayed(this, 5000);
                } else if (count < base.getItemCount()) {
                    count++;
                    recy.smoothScrollToPosition(count);
                    handler.postDelayed(this, 5000);
                }
            }


        };
        // Starts right away only if the carousel is already attached; otherwise the attach
        // listener below starts it.
        if (ViewCompat.isAttachedToWindow(recy)) {
            handler.postDelayed(rotation, 5000);
        }
        recy.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Removing before posting leaves one pending rotation even if attach fires while a
                // rotation is already queued.
                handler.removeCallbacks(rotation);
                handler.postDelayed(rotation, 5000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(rotation);
            }
        });
    }

    /**
     * Builds a controller that reuses the view's old controller, enables tap to retry and does not
     * auto-play animations. updateSize true skips resizing the view, and every call in this
     * adapter passes true, so updateViewSize is not reached from here.
     */
    public void LoadImage(final SimpleDraweeView view, Uri uri, final boolean updateSize) {
        try {
            BaseControllerListener controllerListener = new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (!updateSize)
                        updateViewSize((ImageInfo) imageInfo, view);
                }

                @Override
                public void onIntermediateImageSet(String id, Object imageInfo) {
                    super.onIntermediateImageSet(id, imageInfo);
                    if (!updateSize)
                        updateViewSize((ImageInfo) imageInfo, view);
                }

            };
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).setCacheChoice(ImageRequest.CacheChoice.SMALL)
                    .setResizeOptions(new ResizeOptions(150, 150))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(false)
                    .setImageRequest(imageRequest)
                    .setOldController(view.getController())
                    .setTapToRetryEnabled(true)
                    .setControllerListener(controllerListener)
                    .setUri(uri)
                    .build();
            view.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the low-res request first and then swaps in the main request, decoded at a third of
     * the device width and height; on a 1080x2340 screen that is 360x780.
     */
    public void LoadImage(final SimpleDraweeView view, Uri uri, Uri lowResuri, final boolean updateSize) {
        try {
            BaseControllerListener controllerListener = new BaseControllerListener() {
                @Override
                public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (!updateSize)
                        updateViewSize((ImageInfo) imageInfo, view);
                }

                @Override
                public void onIntermediateImageSet(String id, Object imageInfo) {
                    super.onIntermediateImageSet(id, imageInfo);
                    if (!updateSize)
                        updateViewSize((ImageInfo) imageInfo, view);
                }

            };
            Log.i(TAG, "LoadImage: " + DeviceUtil.getDeviceWidth() / 3 + "- - - - - " + view.getWidth());
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setLocalThumbnailPreviewsEnabled(true)
                    .setResizeOptions(new ResizeOptions(DeviceUtil.getDeviceWidth() / 3, DeviceUtil.getDeviceHeight() / 3))
                    .setProgressiveRenderingEnabled(true)
                    .build();
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setAutoPlayAnimations(false)
                    .setOldController(view.getController())
                    .setTapToRetryEnabled(true)
                    .setControllerListener(controllerListener)
                    .setLowResImageRequest(ImageRequest.fromUri(lowResuri))
                    .setImageRequest(imageRequest)
                    .build();
            view.setController(controller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets width to match the parent (-1) and height to wrap content (-2), then sets the aspect
     * ratio to width over height so the drawee derives its height; a 1200x800 image gives 1.5.
     * Null info does nothing.
     */
    public void updateViewSize(ImageInfo imageInfo, SimpleDraweeView simpleDraweeView) {
        if (imageInfo != null) {
            try {
                simpleDraweeView.getLayoutParams().width = -1;
                simpleDraweeView.getLayoutParams().height = -2;
                simpleDraweeView.setAspectRatio(((float) imageInfo.getWidth()) / imageInfo.getHeight());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object getKeyForOrder(int order) {
        return getItem(order);
    }

    @Override
    public Integer getOrderForKey(Object key) {
        // indexOf compares with equals, so a FeedMetaData not in the list gives -1, and any other
        // key type gives null.
        if (key instanceof FeedMetaData) {
            return feedMetaDatas.indexOf(key);
        }
        return null;
    }

    /**
     * An out-of-range or failed lookup returns a fresh, empty FeedMetaData instead of throwing.
     */
    private FeedMetaData getItem(int orderForKey) {
        FeedMetaData feedMetaData = new FeedMetaData();
        try {
            feedMetaData = feedMetaDatas.get(orderForKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return feedMetaData;
    }

    /**
     * Post tile holder. ButterKnife fills the annotated fields and findViewById fills the other
     * three. Its onBind is empty because onBindViewHolder fills the tile directly through these
     * fields.
     */
    public class spannedGridViewHolder extends BaseViewHolder {
        private AutoResizeTextView postOnlyContent;
        public SimpleDraweeView simpleDraweeView;
        @BindView(R.id.gif_icon)
        public
        AppCompatImageView gifIcon;
        @BindView(R.id.lottie_animation)
        public LottieAnimationView lottieAnimationView;
        @BindView(R.id.clickView)
        public View loveClickView;
        @BindView(R.id.likeButton)
        public SparkButton loveSparkButton;
        private RelativeLayout rootLayout;

        public spannedGridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            simpleDraweeView = itemView.findViewById(R.id.source_photo_drawee);
            postOnlyContent = itemView.findViewById(R.id.postOnlyContent);
            rootLayout = itemView.findViewById(R.id.root_layout);
        }

        @Override
        public void onBind(int position, FeedMetaData iItem, FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener recyclerViewFollowButtonListener) {

        }
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder<? extends FeedMetaData> holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder<? extends FeedMetaData> holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Position 1 is the video header slot and position 0 is the carousel slot; getItemViewType
     * adds the header-list check on top.
     */
    private boolean isPositionHeader(int position) {
        return position == 1;
    }


    private boolean isPositionHeaderChallenge(int position) {
        return position == 0;
    }

    /**
     * Header tile that shows the first header video's thumbnail and plays its animation. When
     * online, tapping it starts MoreVideoFragment with the whole header video list.
     */
    public class RecommenderVideoHeader extends BaseViewHolder {
        @BindView(R.id.exo_video_cover)
        SimpleDraweeView videoCover;
        @BindView(R.id.lottie_animation)
        LottieAnimationView lottieAnimationView;
        private String coverPhoto;

        @Override
        public void onBind(int position, FeedMetaData iItem, FeedDeleteListener
                next, RecyclerViewFollowButtonListener recyclerViewFollowButtonListener) {
            if (headerVideoList != null && headerVideoList.size() > 0) {
                if (headerVideoList.get(0).getPOST_ATTACHMENTS().size() > 0)
                    coverPhoto = headerVideoList.get(0).getPOST_ATTACHMENTS().get(0).getPOST_ATTACHMENT_THUMB_URL();
            }

            // coverPhoto is a field, so when the header list is empty or its first item has no
            // attachments, the cover from the previous bind is shown again.
            if (coverPhoto != null) {
                videoCover.setImageURI(Uri.parse(coverPhoto));
            }
            lottieAnimationView.playAnimation();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (new Connection(mContext).isConnectingToInternet()) {
                        Intent more_video = new Intent(mContext, MoreVideoFragment.class);
                        // The cast needs headerVideoList to be an ArrayList at run time, and its
                        // items must be Parcelable for the extra to be written.
                        more_video.putParcelableArrayListExtra("feedserializable", (ArrayList<? extends Parcelable>) headerVideoList);
                        mContext.startActivity(more_video);
                    } else {
                        Toast.makeText(mContext, "No internet connection.", Toast.LENGTH_LONG).show();
                    }
                }
            });


        }

        public RecommenderVideoHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Carousel row that the outer container treats as one ToroPlayer. It starts and stops the
     * players inside its own nested Container by switching that container's player selector.
     */
    public class HeaderChallengeVideoHolder extends BaseViewHolder implements ToroPlayer {
        private final SnapHelper snapHelper = new PagerSnapHelper();
        @BindView(R.id.horizontalScrollview_challenges)
        Container container;
        /**
         * -1 means no scroll is pending; initialize sets it to the resume window and play consumes
         * it once.
         */
        private int initPosition = -1;

        public HeaderChallengeVideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Banners are requested once per holder creation, not per bind, so a recycled holder
            // keeps its carousel.
            loadBanners(container);
        }

        /**
         * Attaching to null detaches this snap helper; onAttached attaches it to the carousel
         * again.
         */
        void onDetached() {
            snapHelper.attachToRecyclerView(null);
        }

        void onAttached() {
            snapHelper.attachToRecyclerView(container);
        }

        @Override
        public View getPlayerView() {
            return container;
        }

        @Override
        public PlaybackInfo getCurrentPlaybackInfo() {
            // Packs the nested container's latest playback infos and takes the order of the first
            // playing inner player as the resume window, so that initialize can restore both; with
            // nothing playing, the resume window keeps its default.
            SparseArray<PlaybackInfo> sparseArray = container.getLatestPlaybackInfos();
            ExtraPlaybackInfo extraPlaybackInfo = new ExtraPlaybackInfo(sparseArray);
            List<ToroPlayer> toroPlayerList = container.filterBy(Container.Filter.PLAYING);
            if (toroPlayerList.size() >= 1) {
                extraPlaybackInfo.setResumeWindow(toroPlayerList.get(0).getPlayerOrder());
            }
            return extraPlaybackInfo;
        }

        @Override
        public void initialize(Container container, PlaybackInfo playbackInfo) {
            initPosition = -1;
            if (playbackInfo instanceof ExtraPlaybackInfo) {
                // Each saved inner info goes back into the nested container under its key; null
                // values are skipped.
                SparseArray<PlaybackInfo> sparseArray = ((ExtraPlaybackInfo) playbackInfo).actualInfo;
                if (sparseArray != null && sparseArray.size() > 0) {
                    for (int i = 0; i < sparseArray.size(); i++) {
                        int key = sparseArray.keyAt(i);
                        PlaybackInfo value = sparseArray.get(key);
                        if (value != null) {
                            this.container.savePlaybackInfo(key, value);
                        }
                    }
                }
                initPosition = playbackInfo.getResumeWindow();
            }
            // Inner players stay off until play switches the selector to DEFAULT.
            this.container.setPlayerSelector(PlayerSelector.NONE);
        }

        @Override
        public void play() {
            // Scrolls to the restored position only once; resetting to -1 keeps later play calls
            // from jumping back.
            if (initPosition >= 0) {
                container.scrollToPosition(initPosition);
            }
            initPosition = -1;
            container.setPlayerSelector(PlayerSelector.DEFAULT);
        }

        @Override
        public void pause() {
            container.setPlayerSelector(PlayerSelector.NONE);
        }

        @Override
        public boolean isPlaying() {
            return container.filterBy(Container.Filter.PLAYING).size() > 0;
        }

        @Override
        public void release() {
            // Inner players that are playing save their info under their order and pause; then
            // every managed player is released, and the selector stays NONE until the next play.
            List<ToroPlayer> managed = container.filterBy(Container.Filter.MANAGING);

            for (ToroPlayer item : managed) {
                if (item.isPlaying()) {
                    PlaybackInfo info = item.getCurrentPlaybackInfo();
                    if (info != null)
                        container.savePlaybackInfo(item.getPlayerOrder(), info);

                    item.pause();
                }

                item.release();
            }

            container.setPlayerSelector(PlayerSelector.NONE);
        }

        @Override
        public boolean wantsToPlay() {
            // The carousel asks to play once at least 85% of it is visible within its parent.
            return ToroUtil.visibleAreaOffset(this, itemView.getParent()) >= 0.85;
        }

        @Override
        public int getPlayerOrder() {
            // The adapter position is the order under which this player is keyed; it is -1 while
            // the holder has no position.
            return getAdapterPosition();
        }

        @Override
        public void onBind(int position, FeedMetaData iItem, FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener recyclerViewFollowButtonListener) {

        }

        @Override
        public void setVolumeTozero() {

        }
    }


    /**
     * Implemented by the host to handle taps on video tiles; position is the adapter position read
     * at tap time.
     */
    public interface CallbackRecommendation {
        void onItemClick(BaseViewHolder baseViewHolder, View v, FeedMetaData feedMetaData, int position);
    }

}
