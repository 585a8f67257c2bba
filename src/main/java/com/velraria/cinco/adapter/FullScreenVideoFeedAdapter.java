/*
 * Feeds full-screen video items into a list where every position uses one holder type and layout.
 * Binding hands each FeedMetaData to FullScreenVideoViewHolder together with a follow callback
 * that copies the new followed state to every item by the same person and refreshes the rows after
 * the bound one. As a toro CacheManager it uses the FeedMetaData objects themselves as keys,
 * mapping positions to items and back by list order.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.R;
import com.velraria.cinco.holder.BaseViewHolder;
import com.velraria.cinco.holder.FullScreenVideoViewHolder;
import com.velraria.cinco.interfaces.OnCompleteMoreVideoPlayCallback;
import com.velraria.cinco.interfaces.OnEventPurchase;
import com.velraria.cinco.model.FeedMetaData;
import com.velraria.cinco.widget.VelrariaPlayerView;

import im.ene.toro.CacheManager;

import java.util.List;
import java.util.Objects;

public class FullScreenVideoFeedAdapter extends RecyclerView.Adapter<BaseViewHolder<? extends FeedMetaData>>
        implements CacheManager {

    private static final String TAG = "FullScreenVideoFeedAdap";
    private Context context;

    private List<FeedMetaData> data;
    private OnCompleteMoreVideoPlayCallback onCompleteMoreVideoPlayCallback;
    private OnEventPurchase onEventPurchase;
    private String screenName;


    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setOnEventPurchase(OnEventPurchase onEventPurchase){
        this.onEventPurchase = onEventPurchase;
    }

    public void setOnCompleteMoreVideoPlayCallback(OnCompleteMoreVideoPlayCallback onCompleteMoreVideoPlayCallback) {
        this.onCompleteMoreVideoPlayCallback = onCompleteMoreVideoPlayCallback;
    }

    public FullScreenVideoFeedAdapter(List<FeedMetaData> data) {
        this.data = data;
    }

    @Override
    public BaseViewHolder<? extends FeedMetaData> onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.full_screen_feed_video, parent, false);
        context = parent.getContext();

        // Setup done once per holder: three image views get alpha 216 of 255, about 85 percent
        // opaque, here rather than on each bind.
        FullScreenVideoViewHolder holder = new FullScreenVideoViewHolder(item_view);
        ((AppCompatImageView) holder.itemView.findViewById(R.id.playIcon)).setImageAlpha(216);
        ((AppCompatImageView) holder.itemView.findViewById(R.id.singleTabForward)).setImageAlpha(216);
        ((AppCompatImageView) holder.itemView.findViewById(R.id.singleTabBackward)).setImageAlpha(216);

        ((VelrariaPlayerView) holder.itemView.findViewById(R.id.fb_video_player)).setKeepContentOnPlayerReset(true);

        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<? extends FeedMetaData> holder, int position) {

        if (holder instanceof FullScreenVideoViewHolder) {
            FeedMetaData feedMetaData = data.get(position);
            ((FullScreenVideoViewHolder) holder).onBind(position, feedMetaData, null, (personId, followed) -> {
                if (personId != null && followed != null) {
                    if (data != null) {
                        // Every item by that person is updated, not just this one, since the same
                        // person can appear at several positions.
                        for (FeedMetaData feed : data) {
                            if (feed.getPERSON_ID().equals(personId)) {
                                feed.setPEOPLE_FOLLOWED(followed);
                            }
                        }
                        // Uses the position captured by this bind, e.g. with 10 items and position
                        // 3 the range starts at 4 with count 6, covering 4 to 9; earlier rows and
                        // the bound row get the new value only when next rebound.
                        notifyItemRangeChanged(position+1,data.size()-position-1);
                    }
                }
            });
            ((FullScreenVideoViewHolder) holder).setPostTimeVisibility(View.GONE);
            ((FullScreenVideoViewHolder) holder).setScreenName(screenName);

            // The callback is passed only when set; otherwise a reused holder keeps whatever it
            // was given before.
            if (onCompleteMoreVideoPlayCallback!=null)
            ((FullScreenVideoViewHolder) holder).setOnCompleteMoreVideoPlayCallback(onCompleteMoreVideoPlayCallback);


        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Each added item gets its own insert notice at the new last index, so addAll on 3 items sends
     * 3 notifications.
     */
    public void add(FeedMetaData item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void addAll(List<FeedMetaData> moreItems) {
        for (FeedMetaData item : moreItems) {
            add(item);
        }
    }

    /**
     * Replaces the list reference rather than its contents and redraws everything, so later edits
     * to the old list no longer reach the adapter.
     */
    public void updateList(List<FeedMetaData> list) {
        data=list;
        notifyDataSetChanged();
    }


    @Override
    public Object getKeyForOrder(int order) {
        return data.get(order);
    }

    @Override
    public Integer getOrderForKey(Object key) {
        // The lookup uses equals on FeedMetaData and yields -1 when the item is gone; keys of any
        // other type map to null.
        if (key instanceof FeedMetaData) {
            return data.indexOf(key);
        } else {
            return null;
        }
    }

    /**
     * Objects.hash with one argument returns 31 plus the item's hashCode, e.g. 31 for a hash of 0,
     * so equal items share an id.
     */
    @Override public long getItemId(int position) {

        return Objects.hash(data.get(position));

    }

    /**
     * No bounds check: at the last index it returns the item count, which callers must treat as
     * past the end.
     */
    public int findNextPlayerPosition(int current) {
        return current + 1;
    }





}
