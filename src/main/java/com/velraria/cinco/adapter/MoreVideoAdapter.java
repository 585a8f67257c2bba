/*
 * Feeds a list of FeedMetaData into full-screen video rows. As a Toro CacheManager, it maps each
 * list index to its item and back, so player state can be keyed by item. Items are appended
 * through add and addAll. Follow-status updates arriving through FollowCallBack are written into
 * every matching item. The completion callback is copied into each holder when that holder is
 * created, so holders built before setOnCompleteCallback runs keep the earlier value.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.R;
import com.velraria.cinco.holder.FullScreenVideoViewHolder;
import com.velraria.cinco.interfaces.FeedDeleteListener;
import com.velraria.cinco.interfaces.OnCompleteMoreVideoPlayCallback;
import com.velraria.cinco.interfaces.RecyclerViewFollowButtonListener;
import com.velraria.cinco.model.FeedMetaData;

import im.ene.toro.CacheManager;
import im.ene.toro.ToroPlayer;

import java.util.List;

public class MoreVideoAdapter extends RecyclerView.Adapter<FullScreenVideoViewHolder>
        implements CacheManager, RecyclerViewFollowButtonListener {

    OnCompleteMoreVideoPlayCallback onCompleteCallback;
    private List<FeedMetaData> feedData;
    private FeedDeleteListener feedDeleteListener;
    private Context mContext;

    public MoreVideoAdapter(List<FeedMetaData> feedData, Context mContext) {
        this.feedData = feedData;
        this.mContext = mContext;
    }

    public void setFeedDeleteListener(FeedDeleteListener feedDeleteListener) {
        this.feedDeleteListener = feedDeleteListener;
    }

    public void notifyRemovedPosition(int positon) {
        notifyItemRemoved(positon);
    }

    @Override
    public FullScreenVideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.full_screen_feed_video, parent, false);
        FullScreenVideoViewHolder viewHolder = new FullScreenVideoViewHolder(v);
        viewHolder.setOnCompleteMoreVideoPlayCallback(onCompleteCallback);
        return viewHolder;
    }

    public void setOnCompleteCallback(OnCompleteMoreVideoPlayCallback onCompleteCallback) {
        this.onCompleteCallback = onCompleteCallback;
    }

    @Override
    public void onBindViewHolder(FullScreenVideoViewHolder holder, int position) {
        FeedMetaData feedItem = feedData.get(position);
        // Set on every bind, so a recycled holder always shows the comment view whatever it was
        // set to before.
        holder.setCommentVisible(View.VISIBLE);
        holder.onBind(position, feedItem, feedDeleteListener, this);
    }

    @Override
    public int getItemCount() {
        return feedData.size();
    }

    @Override
    public Object getKeyForOrder(int order) {
        return getItem(order);
    }

    @Override
    public Integer getOrderForKey(Object key) {
        // Keys that are not FeedMetaData give null. A FeedMetaData that is not in the list gives
        // -1 from indexOf, and equal duplicates resolve to the first index.
        return (key instanceof FeedMetaData) ? feedData.indexOf(key) : null;
    }

    /**
     * Out-of-range positions do not throw: the exception is printed and a new empty FeedMetaData
     * is returned, so getKeyForOrder always yields a non-null key.
     */
    public FeedMetaData getItem(int position) {
        FeedMetaData feedMetaData = new FeedMetaData();
        try {
            feedMetaData = feedData.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return feedMetaData;
    }

    public void add(FeedMetaData move) {
        feedData.add(move);
        notifyItemInserted(feedData.size() - 1);
    }

    /**
     * Notifies one insertion per element rather than a single range change.
     */
    public void addAll(List<FeedMetaData> feedMetaData) {
        for (FeedMetaData move : feedMetaData) {
            add(move);
        }
    }


    public int findNextPlayerPosition(int position) {
        // The result is not checked against getItemCount(), so the last index gives one past the
        // end.
        return position + 1;
    }

    @Override
    public void FollowCallBack(String itemId, String followStatus) {
        // Every item whose PERSON_ID equals itemId is updated. No notify call follows, so rows
        // already on screen are not redrawn here.
        if (itemId == null || followStatus == null) {
            return;
        }
        if (feedData != null) {
            for (FeedMetaData feed : feedData) {
                if (feed.getPERSON_ID().equals(itemId)) {
                    feed.setPEOPLE_FOLLOWED(followStatus);
                }
            }
        }
    }


    public static abstract class OnCompleteCallback {
        abstract void onCompleted(ToroPlayer player);
    }
}
