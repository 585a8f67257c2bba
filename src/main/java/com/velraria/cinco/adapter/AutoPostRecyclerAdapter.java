/*
 * Feeds a RecyclerView with feed posts. Each post gets a video, image or text holder chosen from
 * its attachments, and that holder binds itself, receiving the delete listener and this adapter as
 * follow listener. The adapter holds the caller's list. add and addAll append to it and fire
 * insert notifications, while FollowCallBack edits matching items in place. It implements
 * CacheManager by mapping adapter positions to feed items and back. The type field only affects
 * the header row's title visibility.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.MainActivity;
import com.velraria.cinco.R;
import com.velraria.cinco.async.FrescoImageLoader;
import com.velraria.cinco.holder.BaseViewHolder;
import com.velraria.cinco.holder.ImageViewHolder;
import com.velraria.cinco.holder.TextViewHolder;
import com.velraria.cinco.holder.VideoViewHolder2;
import com.velraria.cinco.interfaces.DownloadFeedListener;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.model.PostAttachments;
import com.velraria.cinco.utils.GeneralUtils;

import im.ene.toro.CacheManager;

import java.util.List;

public class AutoPostRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder<? extends FeedMetaData>> implements CacheManager, RecyclerViewFollowButtonListener {

    FeedMetaData currentFeedItems;
    private LayoutInflater inflater;
    List<FeedMetaData> data;
    Context mContext;

    private DownloadFeedListener downloadFeedListener;
    GeneralUtils generalUtils = new GeneralUtils();
    /**
     * Screen mode read only when binding a header row: 0 shows the title inside MainActivity, 1
     * hides it.
     */
    int type;

    /*
  For Home page and other screens header
   */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_VIDEO = 2;
    public static final int TYPE_TEXT= 3;

    private FrescoImageLoader frescoImageLoader;
    private FeedDeleteListener feedDeleteListener;


    /**
     * The list is assigned, not copied, so later changes to it by the caller show up here after a
     * notify.
     */
    public AutoPostRecyclerAdapter(List<FeedMetaData> data, Context mContext,int type, FeedDeleteListener feedDeleteListener) {
        this.feedDeleteListener = feedDeleteListener;
        this.data = data;
        this.type = type;
        // A failure obtaining the inflater is printed and leaves inflater null; onCreateViewHolder
        // uses it for header and image rows.
        try {
            inflater = LayoutInflater.from(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mContext = mContext;
        frescoImageLoader=new FrescoImageLoader(mContext);
    }


    /**
     * Same as the four-argument form with type fixed at 0, so a header bound inside MainActivity
     * shows its title.
     */
    public AutoPostRecyclerAdapter(List<FeedMetaData> data, Context mContext, FeedDeleteListener feedDeleteListener) {
        this.type = 0;
        this.feedDeleteListener = feedDeleteListener;
        this.data = data;
        try {
            inflater = LayoutInflater.from(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mContext = mContext;
        frescoImageLoader = new FrescoImageLoader(mContext);
    }



    public void notifyRemovedPosition(int positon) {
        this.notifyItemRemoved(positon);
    }

    public void updateList() {
        this.notifyDataSetChanged();
    }

    /**
     * Appends to the shared list and reports the insert at the new last index, e.g. a size of 4
     * after adding gives position 3.
     */
    public void add(FeedMetaData e) {
        data.add(e);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Each story is added singly, so a batch of n fires n single-item insert notifications rather
     * than one range insert.
     */
    public void addAll(List<FeedMetaData> stories) {
        for (FeedMetaData story : stories) {
            add(story);
        }
    }

    public void setFeedDownloadListener(DownloadFeedListener feedDownloadListener) {
        this.downloadFeedListener = feedDownloadListener;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    /**
     * An index outside the list is caught and answered with a fresh empty FeedMetaData, so callers
     * get a non-null item instead of an exception.
     */
    private FeedMetaData getItem(int position) {
        FeedMetaData data = new FeedMetaData();
        try {
            data = this.data.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }


    /**
     * Video is checked first, so a post whose first attachment counts as video never falls to the
     * image type; posts with a null or empty attachment list become text, all others image.
     */
    @Override
    public int getItemViewType(int position) {
        if (isVideo(data, position)) {
            return TYPE_VIDEO;
        } else if (data.get(position).getPOST_ATTACHMENTS() == null || data.get(position).getPOST_ATTACHMENTS().size() == 0) {
            return TYPE_TEXT;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public BaseViewHolder<? extends FeedMetaData> onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == TYPE_HEADER) {
            v = inflater.inflate(R.layout.homescreentitletext, parent, false);
            return new HeaderTitle(v);
        } else if (viewType == TYPE_VIDEO) {
            return new VideoViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.feeds_type_video2, parent, false));
        } else if (viewType == TYPE_ITEM) {
            v = inflater.inflate(R.layout.feeds_constrain, parent, false);
            return new ImageViewHolder(v);
        } else if (viewType == TYPE_TEXT) {
            return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feeds, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        if (holder instanceof HeaderTitle) {
            // The header title shows only when the adapter lives in MainActivity with type 0; any
            // other context or type hides it.
            if (mContext instanceof MainActivity && type == 1) {
                ((HeaderTitle) holder).hometitle.setVisibility(View.GONE);
            } else if (mContext instanceof MainActivity && type == 0) {
                ((HeaderTitle) holder).hometitle.setVisibility(View.VISIBLE);
            } else {
                ((HeaderTitle) holder).hometitle.setVisibility(View.GONE);
            }
        } else if (holder instanceof VideoViewHolder2) {
            holder.onBind(position, data.get(position), feedDeleteListener, this);
        } else if (holder instanceof ImageViewHolder) {
            holder.onBind(position, data.get(position), feedDeleteListener, this);
        } else if (holder instanceof TextViewHolder) {
            holder.onBind(position, data.get(position), feedDeleteListener, this);
        }


    }

    /**
     * Only the first attachment decides, and a null or empty list, or a post with no attachments,
     * yields false.
     */
    public boolean isVideo(List<FeedMetaData> data, int position) {
        boolean result = false;
        if (data != null && data.size() > 0) {
            FeedMetaData feedItem = data.get(position);
            if (feedItem.getPOST_ATTACHMENTS() != null && feedItem.getPOST_ATTACHMENTS().size() > 0) {
                PostAttachments attachments = feedItem.getPOST_ATTACHMENTS().get(0);
                if (attachments.getPOST_ATTACHMENT_TYPE().equals("VIDEO") && attachments.getPOST_ATTACHMENT_URL().contains(".mp4") || attachments.getPOST_ATTACHMENT_URL().contains(".wav")) {
                    result = true;
                }
            }
        }
        return result;
    }

    @Override
    public Object getKeyForOrder(int order) {
        return getItem(order);
    }

    @Override
    public Integer getOrderForKey(Object key) {
        return key instanceof FeedMetaData ? data.indexOf((FeedMetaData) key) : null;
    }

    @Override
    public void FollowCallBack(String itemId, String status) {
        if (itemId != null && status != null) {
            if(data!=null)
            for (FeedMetaData feedItem : data ) {
                if (feedItem.getPERSON_ID().equals(itemId)) {
                    feedItem.setPEOPLE_FOLLOWED(status);
                }
            }
        }
    }

    /**
     * Holder for the header layout; its onBind is empty because onBindViewHolder sets the title
     * visibility directly.
     */
    public class HeaderTitle extends BaseViewHolder {
        TextView hometitle;

        public HeaderTitle(View v) {
            super(v);
            this.hometitle = (TextView) v.findViewById(R.id.hometitle);
        }

        @Override
        public void onBind(int position, FeedMetaData item, FeedDeleteListener feedDeleteListener, RecyclerViewFollowButtonListener followButtonListener) {

        }
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }
}
