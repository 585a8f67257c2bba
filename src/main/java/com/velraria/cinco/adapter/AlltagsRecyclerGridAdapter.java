/*
 * Shows tags as grid tiles, each with the tag name prefixed by "# " and a story count. A tap logs
 * a "TagClicked" event with the tag's name, id and the current screenName through
 * CleverTapUtils.ixtelinEvents, then opens TagDetailView with only the topic id. The list is
 * shared with the caller. add and addAll append items and notify each single insertion, while
 * updateList refreshes everything.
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

import com.ixtelin.androidsdk.core.Attributes;
import com.velraria.cinco.R;
import com.velraria.cinco.TagDetailView;
import com.velraria.cinco.model.TagViewMetaData;
import com.velraria.cinco.utils.CleverTapUtils;
import com.velraria.cinco.utils.GeneralUtils;

import java.util.List;

public class AlltagsRecyclerGridAdapter extends RecyclerView.Adapter<AlltagsRecyclerGridAdapter.SpannedGridTagViewHolder> {

    int type;
    /**
     * This is read when a tile is clicked, so setScreenName also affects tiles that are already
     * bound. Events from clicks made before it is set carry an empty screen name.
     */
    String screenName = "";
    List<TagViewMetaData> data;
    private LayoutInflater inflater;
    Context mContext;

    public AlltagsRecyclerGridAdapter(int type, List<TagViewMetaData> data, Context context) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.type = type;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public SpannedGridTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.tag_short_details_item,
                parent, false);
        return new SpannedGridTagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SpannedGridTagViewHolder holder, final int position) {

        final TagViewMetaData tagViewMetaData = data.get(position);

        try {
            // Joining the Spanned result to a String flattens it to plain text, so any HTML
            // styling is dropped and only the text is kept.
            holder.tagname.setText("# " + Html.fromHtml(tagViewMetaData.getTOPIC_NAME()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // parseInt is outside the try, so a bad count throws. Counts of 1 or more go through
        // convertToSuffix, while 0 or a negative value such as "-3" shows "0 Story". The label is
        // always singular.
        final int COUNT = Integer.parseInt(tagViewMetaData.getTOPIC_POST_COUNT());
        if (COUNT >= 1)
            holder.storyCount.setText(GeneralUtils.convertToSuffix(COUNT) + " Story");
        else
            holder.storyCount.setText("0 Story");

        holder.main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Attributes attributes = new Attributes();
                attributes.putAttribute("TagName", tagViewMetaData.getTOPIC_NAME());
                attributes.putAttribute("TagId", tagViewMetaData.getTOPIC_ID());
                CleverTapUtils.ixtelinEvents("TagClicked", screenName, attributes);
                openTagDetailView(tagViewMetaData.getTOPIC_ID());
            }
        });

    }

    private void openTagDetailView(String topicID) {
        // No FLAG_ACTIVITY_NEW_TASK is set here, so mContext is expected to be an activity
        // context.
        Intent intent = new Intent(mContext, TagDetailView.class);
        intent.putExtra("TOPIC_ID", topicID);
        mContext.startActivity(intent);
    }



    public class SpannedGridTagViewHolder extends RecyclerView.ViewHolder {

        TextView tagname, storyCount;
        LinearLayout main;

        public SpannedGridTagViewHolder(View view) {
            super(view);
            this.tagname = (TextView) view.findViewById(R.id.tag_nm);
            this.storyCount = (TextView) view.findViewById(R.id.story_count);
            this.main = (LinearLayout) view.findViewById(R.id.rootLayout);

            // This starts TagDetailView without a topic id; taps on rootLayout go to its own
            // listener instead.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, TagDetailView.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        }

    }


    public void add(TagViewMetaData tagViewMetaData) {
        data.add(tagViewMetaData);
        // Only the new last position is announced, so the rows already shown are not rebound.
        notifyItemInserted(data.size() - 1);
    }

    public void addAll(List<TagViewMetaData> tagViewMetaData) {
        // A null list is ignored. Each item is notified separately, so n items give n single
        // insertions.
        if (tagViewMetaData != null) {
            for (TagViewMetaData result : tagViewMetaData) {
                add(result);
            }
        }
    }
}
