/*
 * Shows suggested people as rows with an avatar, a name and a check mark, and lets the user pick
 * up to five of them to mention. Each row's selection is kept in two places: the model's selected
 * flag and the shared selectedUsers list, which tap handling and updateAdapter keep in step. After
 * every tap, and for each item during updateAdapter, the current selectedUsers list is passed to
 * the listener. addAll skips people who are already selected, matching them through the model's
 * equals via contains.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velraria.cinco.R;
import com.velraria.cinco.interfaces.SelectedFriendsMentionListener;
import com.velraria.cinco.model.CommentReplyTagModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.utils.CleverTapUtils;

import java.util.ArrayList;
import java.util.List;

public class PeopleSuggestionMultiSelectAdapter extends RecyclerView.Adapter<PeopleSuggestionMultiSelectAdapter.peopleSuggestionListHolder> {

    private Context mContext;
    private List<CommentReplyTagModel> commentReplyTagModels;
    private SelectedFriendsMentionListener selectedFriendsMentionListener;
    /**
     * Kept in step with each model's selected flag; the five-person limit is checked against its
     * size.
     */
    public List<CommentReplyTagModel> selectedUsers = new ArrayList<>();
    private DefaultPreferences defaultPreferences;
    private static final String TAG = "PeopleSuggestionMultiSe";
    private String screenName="";

    public PeopleSuggestionMultiSelectAdapter(List<CommentReplyTagModel> commentReplyTagModels
            , Context mContext,
                                              SelectedFriendsMentionListener selectedFriendsMentionListener,String screenName) {
        this.commentReplyTagModels = commentReplyTagModels;
        this.mContext = mContext;
        this.selectedFriendsMentionListener=selectedFriendsMentionListener;
        this.screenName=screenName;
        // Preferences are read only for the current user id sent with the selection analytics
        // events.
        defaultPreferences=new DefaultPreferences(mContext);



    }

    /**
     * Appends to the list passed to the constructor, since that list is stored without copying,
     * and notifies only the new last position.
     */
    public void add(CommentReplyTagModel feedMetaData) {
        commentReplyTagModels.add(feedMetaData);
        notifyItemInserted(commentReplyTagModels.size() - 1);
    }

    public void addAll(List<CommentReplyTagModel> feedMetaData) {
        for (CommentReplyTagModel result : feedMetaData) {
            // Only people already in selectedUsers are skipped; when nothing is selected, every
            // item is added. For example, with selectedUsers = [A], input [A, B] adds only B.
            if(selectedUsers!=null&&selectedUsers.size()>0) {
                /**
                 * avoid selecting the duplicate person
                 */
                if (!selectedUsers.contains(result)) {
                    add(result);
                }else{
                    Log.d(TAG, "addAll: contains "+result.getPERSON_ID());
                }

            }else{

                add(result);
            }


        }
    }

    /**
     * Replaces the list and rebuilds selectedUsers from the models' selected flags, so tap
     * handling starts from the same state as the rows.
     */
    public void updateAdapter(List<CommentReplyTagModel> commentReplyTagModels){
        this.commentReplyTagModels=commentReplyTagModels;
        notifyDataSetChanged();
        selectedUsers.clear();
        for(CommentReplyTagModel replyTagModel:commentReplyTagModels){
            if(replyTagModel.isSelected()){
                selectedUsers.add(replyTagModel);
            }
            // This call is inside the loop, so the listener is called once per item with the list
            // built so far; an empty input list makes no call.
            if(selectedFriendsMentionListener!=null&&selectedUsers!=null){
                selectedFriendsMentionListener.onSelectFriendMention(selectedUsers);
            }


        }

    }

    @Override
    public peopleSuggestionListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View contactView = inflater.inflate(R.layout.people_suggestion_list_row, parent, false);
        peopleSuggestionListHolder viewHolder = new peopleSuggestionListHolder(contactView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final peopleSuggestionListHolder holder, int position) {

        // The model is captured final so the click handler toggles this row's own model even after
        // the holder is rebound.
        final CommentReplyTagModel commentReplyTagModel = commentReplyTagModels.get(position);
        if(commentReplyTagModel!=null){

            // Any exception while building the image request or setting the name and check mark is
            // only printed, and the click listener below is still attached.
            try {
                String userImageUrl = commentReplyTagModel.getPHOTO();
                ImageRequest request = ImageRequestBuilder
                        .newBuilderWithSource(Uri.parse(userImageUrl))
                        .setProgressiveRenderingEnabled(true)
                        .build();

                holder.userAvatar.setImageRequest(request);
                String userName = commentReplyTagModel.getFIRSTNAME();
                // The first name is parsed as HTML, so entities and tags in it are rendered rather
                // than shown literally.
                holder.userNameTextView.setText(Html.fromHtml(userName));
                // Visibility is set in both branches because holders are recycled and may still
                // show another row's check mark.
                if(commentReplyTagModel.isSelected()){

                    holder.checkedImageHolder.setVisibility(View.VISIBLE);

                }else{

                    holder.checkedImageHolder.setVisibility(View.GONE);
                }

            }catch (Exception e){
                e.printStackTrace();
            }


            holder.mainItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A model is deselected only when it is flagged selected and is also in
                    // selectedUsers; otherwise nothing changes and only the listener is called
                    // again.
                    if(commentReplyTagModel.isSelected()){
                        if(selectedUsers!=null&&selectedUsers.size()>0){

                            if(selectedUsers.contains(commentReplyTagModel)){
                                CleverTapUtils.selectMetionedPeople(screenName,"friend_select",
                                        commentReplyTagModel.getPERSON_ID(),defaultPreferences.getValueString("USERID"),
                                        "unChecked");
                                selectedUsers.remove(commentReplyTagModel);
                                commentReplyTagModel.setSelected(false);
                                holder.checkedImageHolder.setVisibility(View.GONE);
                            }

                        }

                    }else{

                        // Selection is allowed while fewer than five are chosen: with four
                        // selected a fifth is added, and with five the toast shows and nothing
                        // changes.
                        if(selectedUsers!=null&&selectedUsers.size()<5) {

                            CleverTapUtils.selectMetionedPeople(screenName,"friend_select",
                                    commentReplyTagModel.getPERSON_ID(),defaultPreferences.getValueString("USERID"),
                                    "checked");
                            commentReplyTagModel.setSelected(true);
                            selectedUsers.add(commentReplyTagModel);

                            holder.checkedImageHolder.setVisibility(View.VISIBLE);

                        }else{

                            Toast.makeText(mContext,"You can't select more than 5 friends at a time",Toast.LENGTH_SHORT).show();
                        }
                    }

                    // Runs after every tap, including a refused sixth selection.
                    if(selectedFriendsMentionListener!=null&&selectedUsers!=null){
                        selectedFriendsMentionListener.onSelectFriendMention(selectedUsers);
                    }
                }
            });



        }

    }

    /**
     * Returns the same list instance the adapter renders, so changes made through it send no
     * notifications.
     */
    public List<CommentReplyTagModel> getCompleteList(){
        return commentReplyTagModels;
    }
    @Override
    public int getItemCount() {
        return commentReplyTagModels.size();
    }

    /**
     * The check mark and row view come from the annotation binding, while the avatar and name come
     * from plain findViewById.
     */
    public class peopleSuggestionListHolder extends RecyclerView.ViewHolder  {
        public SimpleDraweeView userAvatar;
        public TextView userNameTextView;

        @BindView(R.id.checkedAppCompatImageView)
        public AppCompatImageView checkedImageHolder;
        @BindView(R.id.peopleItemView)
        public RelativeLayout mainItemView;


        public peopleSuggestionListHolder(final View itemView) {
            super(itemView);
            // Fills checkedImageHolder and mainItemView, which onBindViewHolder relies on for
            // visibility and clicks.
            ButterKnife.bind(this,itemView);
            userAvatar = (SimpleDraweeView) itemView.findViewById(R.id.avatar);
            userNameTextView = (TextView) itemView.findViewById(R.id.username);


        }


    }
}
