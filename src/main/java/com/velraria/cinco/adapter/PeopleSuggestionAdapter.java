/*
 * Shows tag suggestions for comment replies as rows that hold an avatar and a first name, backed
 * directly by the caller's list of CommentReplyTagModel. add appends and notifies only the new
 * last index, and addAll does this once per element. Binding loads the photo URI into the avatar
 * and renders the first name as HTML.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.R;
import com.velraria.cinco.model.CommentReplyTagModel;

import java.util.List;

/**
 * recycler view adapter for the people suggestion list.
 */
public class PeopleSuggestionAdapter extends RecyclerView.Adapter<PeopleSuggestionAdapter.peopleSuggestionListHolder> {
    private List<CommentReplyTagModel> commentReplyTagModels;
    private Context mContext;

    public PeopleSuggestionAdapter(List<CommentReplyTagModel> commentReplyTagModels, Context mContext) {
        this.commentReplyTagModels = commentReplyTagModels;
        this.mContext = mContext;

    }

    public void add(CommentReplyTagModel r) {
        commentReplyTagModels.add(r);
        notifyItemInserted(commentReplyTagModels.size() - 1);
    }

    public void addAll(List<CommentReplyTagModel> moveResults) {
        // Each element is inserted and notified on its own, so adding two entries to a list of
        // four fires inserts at 4 and 5.
        for (CommentReplyTagModel result : moveResults) {
            add(result);
        }
    }

    @Override
    public peopleSuggestionListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.people_suggestion_list_row, parent, false);

        return new peopleSuggestionListHolder(itemView);
    }

    @Override
    public void onBindViewHolder(peopleSuggestionListHolder holder, final int position) {
        // A null entry is skipped, so a recycled row keeps whatever it showed last.
        CommentReplyTagModel feedMetaData = commentReplyTagModels.get(position);
        if (feedMetaData != null) {
            try {
                // Any exception while parsing the photo or the name is only printed, which can
                // leave the row partly filled.
                holder.userAvatar.setImageURI(Uri.parse(feedMetaData.getPHOTO()));
                // The first name is parsed as HTML, so tags in it are rendered and entities
                // decoded rather than shown as raw text.
                holder.userNameTextView.setText(Html.fromHtml(feedMetaData.getFIRSTNAME()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public int getItemCount() {
        return commentReplyTagModels.size();
    }

    /**
     * Finds the avatar and name views once per inflated row for reuse on every bind.
     */
    public class peopleSuggestionListHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView userAvatar;
        public TextView userNameTextView;

        public peopleSuggestionListHolder(View itemView) {
            super(itemView);
            userAvatar = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
            userNameTextView = (TextView) itemView.findViewById(R.id.username);
        }
    }
}
