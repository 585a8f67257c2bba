/*
 * Lists tags, each row showing the rendered tag name, a story count and a follow button. Tapping
 * the row's main layout opens TagDetailView with the tag's id, name, post count, follower count
 * and follow flag. A follow-button tap shows progress and passes the button and the topic to
 * BackgroundTask.followUnFollow. When that task calls back, the item's IS_FOLLOWED_TAG is set from
 * the button's state at that moment. The list is shared with the caller, and updateList rebinds
 * every row.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velraria.cinco.R;
import com.velraria.cinco.TagDetailView;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.widget.FollowButton;

import java.util.ArrayList;
import java.util.List;

public class AlltagsRecyclerAdapter extends RecyclerView.Adapter<AlltagsRecyclerAdapter.FeedViewHolder> {

    int type;

    List<TagViewMetaData> data;
    private LayoutInflater inflater;
    Context mContext;

    public AlltagsRecyclerAdapter(int type, List<TagViewMetaData> data, Context context) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void updateList() {
        notifyDataSetChanged();
    }


    @Override
    public FeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_tagrow,
                parent, false);
        return new FeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FeedViewHolder holder, final int position) {

        final TagViewMetaData tagViewMetaData = data.get(position);
        try {
            holder.tagname.setText(Html.fromHtml(tagViewMetaData.getTOPIC_NAME()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This lies outside any try, so a null or non-numeric count throws from the bind. Only
        // counts above 1 use the plural: "5" gives "5 Stories", while "1" and "0" give "1 Story"
        // and "0 Story".
        int COUNT = Integer.parseInt(tagViewMetaData.getTOPIC_POST_COUNT());
            if (COUNT > 1)
                holder.storiestag.setText(COUNT + " Stories");
            else
                holder.storiestag.setText(COUNT + " Story");
        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when mContext is not an
                // activity.
                Intent intent = new Intent(mContext, TagDetailView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("TOPIC_ID", tagViewMetaData.getTOPIC_ID());
                intent.putExtra("TOPIC_NAME", tagViewMetaData.getTOPIC_NAME());
                intent.putExtra("POST_COUNT", tagViewMetaData.getTOPIC_POST_COUNT());
                intent.putExtra("TOPIC_FOLLOWER_COUNT", tagViewMetaData.getTOPIC_FOLLOWER_COUNT());
                intent.putExtra("FOLLOWED", tagViewMetaData.getIS_FOLLOWED_TAG());
                mContext.startActivity(intent);
            }
        });

        // Only "Y" or "N", in any case, change the button, and a null flag throws here. For any
        // other value the button keeps its earlier state, which on a recycled holder comes from
        // the previous row.
        if(tagViewMetaData.getIS_FOLLOWED_TAG().equalsIgnoreCase("Y")) {
            holder.customFollowButton.SetFollowing(true);
        }
        if(tagViewMetaData.getIS_FOLLOWED_TAG().equalsIgnoreCase("N")) {
            holder.customFollowButton.SetFollow(true);
        }

        holder.customFollowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Progress is shown before the request starts.
                holder.customFollowButton.SetProgress(true);
                BackgroundTask mBackgroundTask = new BackgroundTask(mContext, new SimpleSet() {
                    @Override
                    public void simpleSet(String value) {
                        // The value argument is ignored. If the button is in its follow state at
                        // callback time the item is recorded as "N", and otherwise as "Y".
                        if(holder.customFollowButton.isFollow()) {
                            tagViewMetaData.setIS_FOLLOWED_TAG("N");
                        } else {
                            tagViewMetaData.setIS_FOLLOWED_TAG("Y");
                        }
                    }

                    @Override
                    public void ArraySet(ArrayList<String> value) {

                    }
                });

                mBackgroundTask.followUnFollow(holder.customFollowButton, "topicId", tagViewMetaData.getTOPIC_ID(), tagViewMetaData.getTOPIC_NAME());



            }
        });
    }


    /**
     * The class is not static, so its listener can use the adapter's mContext.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {

        TextView tagname, storiestag;
        LinearLayout main;
        FollowButton customFollowButton;

        public FeedViewHolder(View view) {
            super(view);
            this.tagname = (TextView) view.findViewById(R.id.tagname);
            this.storiestag = (TextView) view.findViewById(R.id.storiestag);
            this.main = (LinearLayout) view.findViewById(R.id.main);
            this.customFollowButton = (FollowButton) view.findViewById(R.id.customfollowbtn);

            // This item-wide listener starts TagDetailView with no extras. Taps on main are
            // consumed by the listener set on main during binding instead.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, TagDetailView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        }

    }
}
