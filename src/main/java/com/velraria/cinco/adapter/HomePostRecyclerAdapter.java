/*
 * Backs a full-screen feed list: it sorts each post into one of four view types (invite, ad,
 * video/audio, or image), builds the matching holder, and on bind pushes the adapter's current
 * screen settings into that holder. The list handed to the constructor is kept as `data` and
 * changed in place by the add, remove and update methods, each followed by the matching notify
 * call. Setters only store values, so they reach holders on their next bind, not before. The last
 * holder passed to `bind` is remembered, so `getItemPos` and `onClicked` act on it. The same
 * adapter also answers position and key lookups for the video-visibility and cache interfaces it
 * implements.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.AddNewPost;
import com.velraria.cinco.FullScreenFeedDetails;
import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.camera.VelrariaSquareCameraActivity;
import com.velraria.cinco.databinding.FullScreenNFXLayoutBinding;
import com.velraria.cinco.extensions.CommonExtensionsKt;
import com.velraria.cinco.holder.BaseViewHolder;
import com.velraria.cinco.holder.FollowSuggestionViewHolder;
import com.velraria.cinco.holder.FullScreenFeedNativeAdViewHolder;
import com.velraria.cinco.holder.FullScreenImageViewHolder;
import com.velraria.cinco.holder.FullScreenNFXViewHolder;
import com.velraria.cinco.holder.FullScreenVideoViewHolder;
import com.velraria.cinco.holder.InviteFriendHolder;
import com.velraria.cinco.holder.SliderViewHolder;
import com.velraria.cinco.holder.TextViewHolder;
import com.velraria.cinco.interfaces.FeedDataDiffCallBack;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.GestureDetectorInterface;
import com.velraria.cinco.interfaces.OnCompleteMoreVideoPlayCallback;
import com.velraria.cinco.interfaces.OnEventPurchase;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.layoutmanager.TopPositionLayoutManager;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;
import com.waynell.videolist.visibility.items.ListItem;
import com.waynell.videolist.visibility.scroll.ItemsProvider;

import im.ene.toro.CacheManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomePostRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<? extends FeedMetaData>> implements ItemsProvider, CacheManager, RecyclerViewFollowButtonListener, FullScreenVideoViewHolder.RecyclerViewActionListener {
    /**
     * Any post that is not an invite, an ad, or video/audio falls through to TYPE_ITEM, including
     * a post with no attachments.
     */
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_NFX = 3;
    public static final int TYPE_ADVIEW = 4;
    private static final String TAG = "HomePostRecyclerAdapter";
    /**
     * The caller's own list, not a copy: the mutators below change it directly, so the caller sees
     * every insert, remove and replace.
     */
    public final List<FeedMetaData> data;
    /**
     * Person ids are appended as they come, duplicates included, and `getFollowedProfiles` returns
     * this same list.
     */
    private final List<String> followedProfiles = new ArrayList<>();
    private final Context mContext;
    private final RecyclerView mRecyclerView;
    private final FrescoImageLoader frescoImageLoader;
    private final FeedDeleteListener feedDeleteListener;
    private boolean showLoading = false;
    private boolean isHideTime = false;
    /**
     * Compared with "P O P S" in bind, which decides whether the new-content button may show.
     */
    private String screenNameAdapter = "F O L S";
    private String previousScreen = "";
    private int showCommentBox = 1;
    private int currentPosition = 0;
    /**
     * Set to whichever holder was bound last, whatever its type. It stays null until the first
     * bind.
     */
    private BaseViewHolder<FeedMetaData> videoViewHolder;
    private String bannerUrl;
    private String actionResourceId;
    private String actionResourceType;
    private TopPositionLayoutManager mLayoutManager;
    /**
     * Set in onAttachedToRecyclerView and handed to holders. `mRecyclerView`, from the
     * constructor, is the one searched in getListItem.
     */
    private RecyclerView recyclerView;
    private OnCompleteMoreVideoPlayCallback onCompleteMoreVideoPlayCallback;
    private OnEventPurchase onEventPurchase;
    private GestureDetectorInterface gestureDetector;
    private FullScreenVideoViewHolder.HideLiveShowListOnVideo hideLiveShowListOnVideo;
    private boolean shouldShowBuyLiveDialog = false;
    private String postId = "";
    /**
     * Holds the most recent position that getItemViewType classified as invite or ad.
     * onCreateViewHolder passes it to FullScreenNFXViewHolder.
     */
    private int position=0;
    /**
     * Together with pause_, this is the last value reported through the pause callback that bind
     * registers on video holders.
     */
    long duration_ ;
    boolean pause_ ;

    public HomePostRecyclerAdapter(List<FeedMetaData> data, Context mContext, RecyclerView mRecyclerView, FeedDeleteListener feedDeleteListener) {
        this.data = data;
        this.mContext = mContext;
        this.mRecyclerView = mRecyclerView;
        this.feedDeleteListener = feedDeleteListener;
        this.frescoImageLoader = new FrescoImageLoader(this.mContext);
    }

    public void setPreviousScreen(String previousScreen) {
        this.previousScreen = previousScreen;
    }

    public void setOnEventPurchase(OnEventPurchase onEventPurchase) {
        this.onEventPurchase = onEventPurchase;
    }

    public void setOnCompleteMoreVideoPlayCallback(OnCompleteMoreVideoPlayCallback onCompleteMoreVideoPlayCallback) {
        this.onCompleteMoreVideoPlayCallback = onCompleteMoreVideoPlayCallback;
    }

    public void setShowCommentBox(int showCommentBox) {
        this.showCommentBox = showCommentBox;
    }

    public void setScreenName(String screenName) {
        this.screenNameAdapter = screenName;
    }

    public void setGestureDetector(GestureDetectorInterface gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    public void setHideLiveShowListOnVideo(FullScreenVideoViewHolder.HideLiveShowListOnVideo hideLiveShowListOnVideo) {
        this.hideLiveShowListOnVideo = hideLiveShowListOnVideo;
    }

    public void isHideTime(boolean isHideTime) {
        this.isHideTime = isHideTime;
    }

    @Override
    public void onViewClicked(long duration, boolean pause) {
        duration_ = duration;
        pause_ = pause;
        Log.d("heypositions", "onViewClicked: "+duration_ +" "+pause_);
    }

    /**
     * Both values reach video and image holders only when they are next bound; rows already on
     * screen keep the old values until rebound.
     */
    public void setShouldShowBuyLiveDialog(boolean shouldShowBuyLiveDialog, String postId) {
        this.shouldShowBuyLiveDialog = shouldShowBuyLiveDialog;
        this.postId = postId;
    }

    @Override
    public long getItemId(int position) {
        return Objects.hash(data.get(position));
    }

    /**
     * This needs at least one bind first. It returns the adapter position of the last bound
     * holder, which can be NO_POSITION (-1) once that holder is no longer bound.
     */
    public int getItemPos() {
        return videoViewHolder.getAdapterPosition();
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    /**
     * The new item sits at the last index: if the list holds 3 items, the add makes 4 and index 3
     * is reported as inserted.
     */
    public void add(FeedMetaData r) {
        data.add(r);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * A null list and null elements are skipped, and each item added sends its own insert
     * notification.
     */
    public void addAll(List<FeedMetaData> moveResults) {
        if (moveResults != null) {
            for (FeedMetaData result : moveResults) {
                if (result != null) {
                    add(result);
                }
            }

        }
    }

    /**
     * Items after the removed one shift down by one but are not rebound here;
     * notifyRemoveItemRange can rebind them from this position.
     */
    public void notifyRemovedPosition(int positon) {
        data.remove(positon);
        notifyItemRemoved(positon);
    }

    public void notifyRemoveItemRange(int position) {
        // The count passed is the full list size, counted from `position`.
        notifyItemRangeChanged(position, data.size());
    }

    public void updateList(List<FeedMetaData> newdata){
        // FeedDataDiffCallBack compares the current `data` with `newdata`, and the resulting
        // insert, remove, move and change events are sent to this adapter.
        DiffUtil.DiffResult diffUtil = DiffUtil.calculateDiff(new FeedDataDiffCallBack(data, newdata));
        diffUtil.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An out-of-range position is caught and gives a new, empty FeedMetaData instead of an
     * exception, so getKeyForOrder never throws for a bad order.
     */
    private FeedMetaData getItem(int position) {
        FeedMetaData feedMetaData = new FeedMetaData();

        try {
            feedMetaData = data.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return feedMetaData;
    }

    @Override
    public int getItemViewType(int position) {

        // The order of checks matters: invite is tested first, then ad, then video, so a post that
        // matches several gets the first type that matches.
        if (GeneralUtils.isInviteView(data, position)) {
            this.position=position;
            return TYPE_NFX;
        } else if (GeneralUtils.isAdView(data,position)) {
            this.position =position;
            return TYPE_ADVIEW;
        } else {
            if (isVideo(data, position)) {
                return TYPE_VIDEO;
            } else {
                return TYPE_ITEM;
            }
        }

    }

    @NonNull
    @Override
    public BaseViewHolder<? extends FeedMetaData> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_VIDEO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.full_screen_feed_video, parent, false);
            return new FullScreenVideoViewHolder(view);
        } else if (viewType == TYPE_ITEM) {
            View v = inflater.inflate(R.layout.full_screen_feed_image, parent, false);
            return new FullScreenImageViewHolder(v);
        } else if (viewType == TYPE_NFX) {
            return new FullScreenNFXViewHolder(mContext, position,true, FullScreenNFXLayoutBinding.inflate(inflater, parent, false));
        } else if (viewType == TYPE_ADVIEW) {
            View v = inflater.inflate(R.layout.full_screen_feed_native_ad, parent, false);
            return new FullScreenFeedNativeAdViewHolder(v);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder<? extends FeedMetaData> holder, final int position, List<Object> payloads) {
        // RecyclerView's base version calls the two-argument onBindViewHolder, so payloads are
        // ignored and every partial update becomes a full bind.
        super.onBindViewHolder(holder, position, payloads);
    }
    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, final int position) {
        bind(holder, position);
    }

    public void bind(@NonNull final BaseViewHolder holder, final int position) {
        // Stored before the type dispatch, so getItemPos and onClicked always refer to the most
        // recent bind, whatever its type.
        videoViewHolder = holder;

        if (holder instanceof  HeaderTitle) {
            if(mContext instanceof MainActivity){
                HeaderTitle mholder = (HeaderTitle) holder;
                mholder.hometitle.setVisibility(View.GONE);
                // Only a banner URL longer than 4 characters is loaded; a null or shorter one
                // hides the banner view.
                if (bannerUrl != null && bannerUrl.length() > 4) {
                    frescoImageLoader.loadSmallImages(mholder.simpleDraweeView, 160, 390, Uri.parse(bannerUrl));
                    mholder.simpleDraweeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Only the "FEED" resource type opens the detail screen, with the
                            // resource id sent as post_id.
                            if (actionResourceType.equals("FEED")) {
                                Intent videoplayeractivity = new Intent(mContext, FullScreenFeedDetails.class);

                                videoplayeractivity.putExtra("post_id", actionResourceId);
                                videoplayeractivity.putExtra("USERID", "0");
                                videoplayeractivity.putExtra("username", "0");
                                mContext.startActivity(videoplayeractivity);
                            }
                        }
                    });
                } else {
                    mholder.simpleDraweeView.setVisibility(View.GONE);
                }

                // showFeedLoading sets this flag and rebinds position 0, where this header reads
                // it.
                if (showLoading) {
                    mholder.loadingLayout.setVisibility(View.VISIBLE);
                } else {
                    mholder.loadingLayout.setVisibility(View.GONE);
                }

            }else {
                HeaderTitle mholder = (HeaderTitle) holder;
                mholder.hometitle.setVisibility(View.GONE);
            }
        } else if (holder instanceof FullScreenVideoViewHolder) {
            FeedMetaData item = data.get(position);
            FullScreenVideoViewHolder mholder = (FullScreenVideoViewHolder) holder;
            // The buy-dialog flag, comment visibility, RecyclerView and pause callback are set
            // before onBind, and the screen names and other listeners after it.
            mholder.setShouldShowBuyLiveDialog(shouldShowBuyLiveDialog, postId);
            mholder.setCommentVisible(showCommentBox);
            mholder.setRecyclerview(recyclerView);
            mholder.sendCallbackForPause(this::onViewClicked);
            holder.onBind(position, item, feedDeleteListener, this);
            mholder.setScreenName(screenNameAdapter);
            mholder.setPreviousScreenName(previousScreen);
            mholder.setHideLiveShowListOnVideo(hideLiveShowListOnVideo);
            mholder.setHomePostRecyclerAdapterAndPosition(this);
            // Both branches pass GONE, so the post time is hidden on every screen.
            if ("P O P S".equals(screenNameAdapter)) {
                mholder.setPostTimeVisibility(View.GONE);
            } else {
                mholder.setPostTimeVisibility(View.GONE);
            }
            if ("P O P S".equals(screenNameAdapter)) {
                // The new-content button shows only on the "P O P S" screen when IS_NEW_CONTENT is
                // exactly "1". A null or empty value, or any other screen, hides it.
                if (item.getIS_NEW_CONTENT() != null && !item.getIS_NEW_CONTENT().isEmpty() && item.getIS_NEW_CONTENT().equals("1")) {
                    mholder.setShowPromotedButtonNewContent(View.VISIBLE);
                } else {
                    mholder.setShowPromotedButtonNewContent(View.GONE);
                }
            } else {
                mholder.setShowPromotedButtonNewContent(View.GONE);
            }
            // A null callback is never passed to the holder.
            if(onCompleteMoreVideoPlayCallback != null){
                mholder.setOnCompleteMoreVideoPlayCallback(onCompleteMoreVideoPlayCallback);
            }
        } else if (holder instanceof InviteFriendHolder) {
            holder.onBind(position, data.get(position), feedDeleteListener, this);
        } else if (holder instanceof SliderViewHolder) {
            holder.onBind(position, data.get(position), feedDeleteListener, this);
            // The slider timestamp is only ever hidden here, when isHideTime is true.
            if (isHideTime) {
                ((SliderViewHolder) holder).timeStamp.setVisibility(View.GONE);
            }
        } else if (holder instanceof FullScreenImageViewHolder) {
            FeedMetaData item = data.get(position);
            FullScreenImageViewHolder mholder = (FullScreenImageViewHolder) holder;
            mholder.setHomePostRecyclerAdapterAndPosition(this);
            showImage(mholder, position, item);
        } else if (holder instanceof FollowSuggestionViewHolder) {
            holder.onBind(position, data.get(position), feedDeleteListener, this);
        } else if (holder instanceof TextViewHolder) {
            holder.onBind(position, data.get(position), feedDeleteListener, this);
            if (isHideTime) {
                ((TextViewHolder) holder).timepost.setVisibility(View.GONE);
            }
        } else if (holder instanceof FullScreenNFXViewHolder) {
            FeedMetaData item = data.get(position);
            ((FullScreenNFXViewHolder) holder).adapter = this;
            holder.onBind(position, item, feedDeleteListener, this);
        } else if (holder instanceof FullScreenFeedNativeAdViewHolder) {
            holder.onBind(position, data.get(position),  feedDeleteListener, this);
        }

    }

    /**
     * Applies to image holders the same buy-dialog, new-content and comment settings as the video
     * branch, and also passes the gesture detector. Post time is hidden here too.
     */
    private void showImage(@NonNull FullScreenImageViewHolder holder, int position, FeedMetaData item) {
        holder.setShouldShowBuyLiveDialog(shouldShowBuyLiveDialog, postId);
        holder.onBind(position, item, feedDeleteListener, this);
        if("P O P S".equals(screenNameAdapter)){
            if(item.getIS_NEW_CONTENT() != null && !item.getIS_NEW_CONTENT().isEmpty() && item.getIS_NEW_CONTENT().equals("1")){
                holder.setShowPromotedButtonNewContent(View.VISIBLE);
            }else {
                holder.setShowPromotedButtonNewContent(View.GONE);
            }
        }else {
            holder.setShowPromotedButtonNewContent(View.GONE);
        }
        holder.setPostTimeVisibility(View.GONE);
        holder.setScreenName(screenNameAdapter);
        holder.setPreviousScreen(previousScreen);
        holder.setCommentVisible(showCommentBox);
        holder.setRecyclerView(recyclerView);
        holder.setGestureDetector(gestureDetector);
    }

    public void openAddnewPost(String screenNamePostProposal) {

        // The analytics event records both the current screen name and the target screen name
        // before AddNewPost is started with the OPENSCREEN action.
        CleverTapUtils.creationTools(screenNameAdapter, screenNamePostProposal);

        Intent i = new Intent(mContext, AddNewPost.class);
        i.setAction("OPENSCREEN");
        i.putExtra("SCREENNAME", screenNamePostProposal);
        mContext.startActivity(i);
    }


    public void openRecordVideo() {
        Intent intent = new Intent(mContext, VelrariaSquareCameraActivity.class);
        mContext.startActivity(intent);
    }


    public void showFeedLoading() {
        // Only position 0 is rebound, because only the header row reads showLoading.
        showLoading = true;
        notifyItemChanged(0);
    }

    /**
     * Only the first attachment is checked: [IMAGE, VIDEO] gives false, and [AUDIO] gives true. A
     * null or empty list gives false; otherwise `position` must be in range.
     */
    public boolean isVideo(List<FeedMetaData> data_list, int position) {
        boolean isVideo = false;

        if (data_list != null && data_list.size() > 0) {

            FeedMetaData meta = data_list.get(position);

            if (meta.getPOST_ATTACHMENTS() != null && meta.getPOST_ATTACHMENTS().size() > 0) {
                PostAttachments attachment = meta.getPOST_ATTACHMENTS().get(0);

                if (attachment.getPOST_ATTACHMENT_TYPE().equals("VIDEO") || attachment.getPOST_ATTACHMENT_TYPE().equals("AUDIO")) {
                    isVideo = true;
                }

            }
        }
        return isVideo;
    }
    /**
     * The result is true only for more than one attachment when every one is IMAGE: [IMAGE, IMAGE]
     * gives true, while [IMAGE] or [IMAGE, VIDEO] gives false. A null or empty list keeps the
     * starting value, true.
     */
    public boolean isSlider(List<FeedMetaData> data_list, int position) {
        boolean isSlider = true;

        if (data_list != null && data_list.size() > 0) {

            FeedMetaData meta = data_list.get(position);
            if (meta.getPOST_ATTACHMENTS() != null && meta.getPOST_ATTACHMENTS().size() > 1) {
                List<PostAttachments> attachment = meta.getPOST_ATTACHMENTS();
                for (int i = 0; i < attachment.size(); i++) {
                    if (!attachment.get(i).getPOST_ATTACHMENT_TYPE().equals("IMAGE")) {
                        isSlider = false;
                        break;
                    }
                }
            }
            else isSlider =false;
        }
        return isSlider;
    }
    public boolean isInviteView(List<FeedMetaData> data_list, int position) {
        // A null or empty list gives false before any position is read.
        return (data_list != null && data_list.size() > 0) && (data_list.get(position).isInviteView());
    }

    public boolean isFollowSuggestionView(List<FeedMetaData> data_list, int position) {
        return (data_list != null && data_list.size() > 0) && (data_list.get(position).isFollowSuggestion());
    }

    @Override
    public ListItem getListItem(int position) {
        // Finds the holder currently laid out at this position in mRecyclerView. The result is
        // null if the row is off screen or its holder is not a ListItem.
        RecyclerView.ViewHolder view = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (view instanceof ListItem) {
            return (ListItem) view;
        }
        return null;
    }

    @Override
    public int listItemSize() {
        return getItemCount();
    }

    @Override
    public Object getKeyForOrder(int order) {
        // Keys are the FeedMetaData objects themselves, or a blank one when `order` is out of
        // range (see getItem).
        return getItem(order);
    }

    @Override
    public Integer getOrderForKey(@NonNull Object key) {
        // indexOf uses equals, so with equal items the first index wins. A missing item gives -1,
        // and a key that is not a FeedMetaData gives null.
        if (key instanceof FeedMetaData) {
            FeedMetaData item = (FeedMetaData) key;
            return data.indexOf(item);
        }
        return null;
    }

    public void addItemToFollowedArrayList(String personId) {
        followedProfiles.add(personId);
    }

    public List<String> getFollowedProfiles() {
        return followedProfiles;
    }


    @Override
    public void FollowCallBack(String PERSON_ID, String action) {
        if (PERSON_ID != null && action != null) {
            if (data != null) {
                for (FeedMetaData feedMetaData : data) {
                    if (feedMetaData.getPERSON_ID().equals(PERSON_ID)) {
                        feedMetaData.setPEOPLE_FOLLOWED(action);
                    }
                }
            }
        }
    }

    public void onClicked(final int pos) {
        // The click goes only to the last bound holder, and only when that holder is a video
        // holder. `pos` is used just for logging.
        if (videoViewHolder != null) {
            if (videoViewHolder instanceof FullScreenVideoViewHolder) {
                ((FullScreenVideoViewHolder) videoViewHolder).IconClicked();
            }
        }
        Log.d("poos", "onClicked: "+pos +" data: "+data.size());
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder<? extends FeedMetaData> holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * onBind is empty, so all header content is set from the adapter's bind.
     */
    public class HeaderTitle extends BaseViewHolder {

        TextView hometitle;
        SimpleDraweeView simpleDraweeView;
        RecyclerView horizontalRecylerview;
        private final LinearLayout loadingLayout;

        public HeaderTitle(View v) {
            super(v);
            // Views are also looked up by id right after the ButterKnife bind.
            ButterKnife.bind(this, v);
            hometitle = (TextView) v.findViewById(R.id.hometitle);
            simpleDraweeView = (SimpleDraweeView) v.findViewById(R.id.banner);
            horizontalRecylerview = v.findViewById(R.id.horizontalRecylerview);
            loadingLayout = v.findViewById(R.id.loading_layout);
        }

        @Override
        public void onBind(int position, FeedMetaData IItem, FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener followButtonListener) {

        }
    }


    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so bind can pass the attached RecyclerView to video and image holders.
        this.recyclerView = recyclerView;
    }
    public void updateItemData(int position, int newBoostStatus) {
        Log.d(TAG, "updateItemData: here in line no 601");
        if (data != null) {
            CommonExtensionsKt.logE(this,"before position: " + position + " BOOST_STATUS: " + data.get(position).getBOOST_STATUS());
            // Writes BOOST_STATUS as 1 and then rebinds from `position` onward, logging the value
            // before and after.
            data.get(position).setBOOST_STATUS(1);
            notifyItemRangeChanged(position,data.size());
            CommonExtensionsKt.logE(this,"after position: " + position + " BOOST_STATUS: " + data.get(position).getBOOST_STATUS());
            Log.d(TAG, "updateItemData: here in line no 606");
        }
    }


    public void updateItemAtPosition(int position, FeedMetaData updatedData) {
        // `position` must be in range. Only that one row is rebound.
        data.set(position, updatedData);
        notifyItemChanged(position);
    }

    private boolean isPositionHeader(int position) {
        // Treats position 0 alone as the header row.
        return position == 0;
    }

    public int findNextPlayerPosition(int base) {
        // Returns base plus one, for example 4 gives 5, with no check against the list size.
        ++base;
        return base;
    }

}
