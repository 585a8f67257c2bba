/*
 * Shows a scrolling list of network suggestions. Each row describes either a user (type "USER") or
 * a collection (type "COLLECTION") with a title, subtitle, optional description line, avatar,
 * follow button and a nested grid of story tiles. onBindViewHolder reads one model and fills the
 * text by type, then lets setUpRecyclerView pick the nested grid's layout from the story count and
 * setUpSuggestionPhotoAvatar shape the avatar. Taps on the row, avatar or title go to openDetails,
 * which starts the profile or collection screen. Follow taps go to followOpens, which hands the
 * request to BackgroundTask and writes the new follow state back into the same model object.
 */
package com.velraria.cinco.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velraria.cinco.CollectionView;
import com.velraria.cinco.R;
import com.velraria.cinco.UserProfile;
import com.velraria.cinco.async.BackgroundTask;
import com.velraria.cinco.interfaces.SimpleSet;
import com.velraria.cinco.layoutmanager.SpannedGridLayoutManager;
import com.velraria.cinco.model.InspirationsDataModel;
import com.velraria.cinco.model.MyNetworkSuggestionModel;
import com.velraria.cinco.preferences.DefaultPreferences;
import com.velraria.cinco.widget.CustomTextView;
import com.velraria.cinco.widget.FollowButton;

import java.util.ArrayList;
import java.util.List;

public class MyNetworkSuggestionAdapter extends RecyclerView.Adapter<MyNetworkSuggestionAdapter.suggestionViewHolder> {

    /**
     * Kept by reference, not copied, so items appended through add also appear in the list the
     * caller passed in.
     */
    private List<MyNetworkSuggestionModel> myNetworkSuggestionModels;
    private Context mContext;


    public MyNetworkSuggestionAdapter(List<MyNetworkSuggestionModel> myNetworkSuggestionModels, Context mContext) {
        this.myNetworkSuggestionModels = myNetworkSuggestionModels;
        this.mContext = mContext;
        // This is a static, process-wide switch, so it affects every view inflated afterwards and
        // not only this adapter's rows.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public suggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_network_row, parent, false);

        return new suggestionViewHolder(itemView);
    }

    /**
     * Redraws every row; use it when list entries were changed in place rather than through add or
     * addAll.
     */
    public void updateList() {

        notifyDataSetChanged();
    }


    /**
     * Appends at the end and announces only the new last index: a list of 4 items grows to 5 and
     * position 4 is reported as inserted.
     */
    public void add(MyNetworkSuggestionModel feedMetaData) {
        myNetworkSuggestionModels.add(feedMetaData);
        notifyItemInserted(myNetworkSuggestionModels.size() - 1);
    }

    /**
     * Each item is added and announced separately, so adding 3 items fires three single-item
     * insert notifications rather than one range notification.
     */
    public void addAll(List<MyNetworkSuggestionModel> feedMetaData) {
        for (MyNetworkSuggestionModel feedMeta : feedMetaData) {
            add(feedMeta);
        }
    }

    @Override
    public void onBindViewHolder(final suggestionViewHolder holder, int position) {

        // The click listeners below capture this model object, so follow-state changes made in
        // followOpens land in this list entry and show on its next bind.
        final MyNetworkSuggestionModel myNetworkSuggestionModel = myNetworkSuggestionModels.get(position);

        // The nested grid is cleared, then set up before the type checks. With null or empty
        // stories, setUpRecyclerView leaves it empty.
        holder.recyclerView.setAdapter(null);
        setUpRecyclerView(holder.recyclerView, myNetworkSuggestionModel.getSTORIES());

        // type decides which fields are shown: "USER" rows show location and description, and
        // "COLLECTION" rows show creator and counts. Any other value or null fills none of the
        // text views.
        final String type = myNetworkSuggestionModel.getSUGGESTION_TYPE();
        final String suggestionName = myNetworkSuggestionModel.getSUGGESTION_NAME();
        String creater_NAME = myNetworkSuggestionModel.getCREATER_NAME();
        String city_NAME = myNetworkSuggestionModel.getCITY_NAME();
        String country_NAME = myNetworkSuggestionModel.getCOUNTRY_NAME();
        String suggestion_DESCRIPTION = myNetworkSuggestionModel.getSUGGESTION_DESCRIPTION();
        String is_FOLLOWED_SUGGESTION = myNetworkSuggestionModel.getIS_FOLLOWED_SUGGESTION();
        final String followCount = myNetworkSuggestionModel.getSUGGESTION_FOLLOWER_COUNT();
        String suggestion_STORIES_COUNT = myNetworkSuggestionModel.getSUGGESTION_STORIES_COUNT();
        final String suggestion_ID = myNetworkSuggestionModel.getSUGGESTION_ID();

        if (type != null && type.equals("USER")) {
            try {
                // Html.fromHtml turns markup or entities in the name into styled text. The try
                // block keeps a failure in the text setup from stopping the follow button and
                // avatar setup that follow it.
                holder.suggestionTitle.setText(Html.fromHtml(suggestionName));
                // For example, city "Lyon" and country "France" give "Lyon, France"; a null part
                // appears as the text "null" through string concatenation.
                holder.suggestionSubTitle.setText(city_NAME+ ", " +country_NAME);
                // Visibility is set both ways because holders are recycled and may still carry the
                // state of the previous row.
                if (suggestion_DESCRIPTION == null || suggestion_DESCRIPTION.isEmpty()){
                    holder.suggestionNestedTitle.setVisibility(View.GONE);} else{
                    holder.suggestionNestedTitle.setVisibility(View.VISIBLE);
                }
                holder.suggestionNestedTitle.setText(suggestion_DESCRIPTION);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the exact value "N" shows the follow state; any other value is shown as already
            // following.
            if (is_FOLLOWED_SUGGESTION.equals("N")) {
                holder.suggestionFollowButton.SetFollow(true);
            } else {
                holder.suggestionFollowButton.SetFollowing(true);
            }

            holder.avatar.setImageURI(Uri.parse(myNetworkSuggestionModel.getSUGGESTION_PHOTO()));
        }
        if (type != null && type.equals("COLLECTION")) {
            try {
                holder.suggestionTitle.setText(Html.fromHtml(suggestionName));
                // For example, creator "Ana" gives "By : Ana".
                holder.suggestionSubTitle.setText("By : " + Html.fromHtml(creater_NAME));
                // Produces text such as "12 Stories 3 Followers"; a non-numeric count throws here
                // and is caught below, leaving the nested title unchanged.
                String storyString = getCollectionFollowandStotyString(followCount, suggestion_STORIES_COUNT);
                holder.suggestionNestedTitle.setText(storyString);
                // Forced visible because a recycled holder may have hidden it for a user row
                // without a description.
                holder.suggestionNestedTitle.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (is_FOLLOWED_SUGGESTION.equals("N")) {
                holder.suggestionFollowButton.SetFollow(true);
            } else {
                holder.suggestionFollowButton.SetFollowing(true);
            }

            holder.avatar.setImageURI(Uri.parse(myNetworkSuggestionModel.getSUGGESTION_PHOTO()));
        }

        // Runs after the image URI is set. Users get a circle and collections get a rounded
        // rectangle.
        if (type != null) setUpSuggestionPhotoAvatar(type, holder.avatar);

        // Listeners are set again on every bind so they refer to this position's model and not to
        // the one a recycled holder showed before.
        holder.suggestionFollowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followOpens(myNetworkSuggestionModel, (FollowButton) v, type, suggestion_ID, suggestionName);
            }
        });

        // Row, avatar and title all lead to the same details screen.
        holder.root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetails(type, myNetworkSuggestionModel, suggestion_ID, followCount);
            }
        });


        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetails(type, myNetworkSuggestionModel, suggestion_ID, followCount);
            }
        });


        holder.suggestionTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetails(type, myNetworkSuggestionModel, suggestion_ID, followCount);
            }
        });


    }


    @Override
    public int getItemCount() {
        return myNetworkSuggestionModels.size();
    }


    /**
     * Looks up the row's views once per inflated layout so that binding does not repeat
     * findViewById.
     */
    public class suggestionViewHolder extends RecyclerView.ViewHolder {
        public TextView suggestionTitle, suggestionNestedTitle;
        public CustomTextView suggestionSubTitle;
        public SimpleDraweeView avatar;
        public FollowButton suggestionFollowButton;
        public LinearLayout root_layout;
        public RecyclerView recyclerView;

        public suggestionViewHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.post_attachment_recylerview);
            suggestionNestedTitle = (TextView) view.findViewById(R.id.network_suggestion_nested_subtitle);
            suggestionSubTitle = (CustomTextView) view.findViewById(R.id.network_suggestion_sub_title);
            suggestionTitle = (TextView) view.findViewById(R.id.network_suggestion_title);
            suggestionFollowButton = (FollowButton) view.findViewById(R.id.suggestionFollowButton);
            avatar = (SimpleDraweeView) view.findViewById(R.id.avatar);
            root_layout = (LinearLayout) view.findViewById(R.id.root_layout);

        }
    }

    /**
     * Picks the nested grid's layout from the story count: one story fills a single column, two
     * sit in two columns, and three use the spanned three-column grid. A null or empty list leaves
     * the view untouched, apart from the adapter already cleared by the caller.
     */
    public void setUpRecyclerView(RecyclerView mRecyclerView, List<InspirationsDataModel> inspirationsDataModels) {
        if (inspirationsDataModels != null && inspirationsDataModels.size() > 0) {

            SpannedGridLayoutManager layoutManager = new SpannedGridLayoutManager(
                    new SpannedGridLayoutManager.GridSpanLookup() {
                        @Override
                        public SpannedGridLayoutManager.SpanInfo getSpanInfo(int position) {

                            // every first and fifth tile of a group of six is drawn large
                            int pos = (position % 6);
                            if (pos == 0 || pos == 4) {
                                return new SpannedGridLayoutManager.SpanInfo(2, 2);
                            }
                            return new SpannedGridLayoutManager.SpanInfo(1, 1);

                        }
                    },
                    3, // number of columns
                    1f // how big is the default cell
            );

            if (inspirationsDataModels.size() == 1 ) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
            }else if (inspirationsDataModels.size() == 2){
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            }else if (inspirationsDataModels.size() == 3){
                mRecyclerView.setLayoutManager(layoutManager);
            }

            // The inner grid then does not take scroll gestures away from the outer list.
            mRecyclerView.setNestedScrollingEnabled(false);

            // A new SquareTilesAdapter is created on every bind, wrapping the model's own story
            // list.
            mRecyclerView.setAdapter(new SquareTilesAdapter(inspirationsDataModels, mContext));
        }

    }

    /**
     * Both counts must be numeric strings: Integer.parseInt throws NumberFormatException for null
     * or other text. For example, follow "1" and story "5" give "5 Stories 1 Follower", while
     * follow "0" and story "2" give "2 Stories " with a trailing space.
     */
    public String getCollectionFollowandStotyString(String followCount, String storyCount) {
        String finalString = "";

        String followerText = "";
        String storyText = "";

        int cFollowCount = Integer.parseInt(followCount);
        int cStoryCount = Integer.parseInt(storyCount);


        // A count of 1 takes the singular and any count above 1 the plural; zero or negative
        // counts leave that part empty.
        if (cFollowCount == 1) {
            followerText = followCount + " Follower";
        }
        if (cFollowCount > 1) {
            followerText = followCount + " Followers";
        }

        if (cStoryCount == 1) {
            storyText = cStoryCount + " Story";
        }
        if (cStoryCount > 1) {
            storyText = cStoryCount + " Stories";
        }


        // Stories come first and followers second, joined by one space even when either part is
        // empty.
        finalString = storyText + " " + followerText;

        return finalString;
    }

    /**
     * A user avatar keeps its existing hierarchy and only gets circle rounding with a white border
     * of width 1. A collection avatar gets a whole new hierarchy with corner radius 7, so settings
     * on the old hierarchy are not carried over.
     */
    public void setUpSuggestionPhotoAvatar(String type, SimpleDraweeView avatar) {
        if (type.equals("USER")) {
            int borderColor = mContext.getResources().getColor(R.color.white);
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(5f);
            roundingParams.setBorder(borderColor, 1.0f);
            roundingParams.setRoundAsCircle(true);
            avatar.getHierarchy().setRoundingParams(roundingParams);
        }

        if (type.equals("COLLECTION")) {
            mContext.getResources().getColor(R.color.white);
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(7f);
            avatar.setHierarchy(new GenericDraweeHierarchyBuilder(mContext.getResources())
                    .setRoundingParams(roundingParams)
                    .build());
        }
    }

    /**
     * Maps type to the key sent with the request: "portfolioId" for users, "collectionId" for
     * collections, and empty for anything else. The button and the id go to
     * BackgroundTask.followUnFollow together with the callback below.
     */
    public void followOpens(final MyNetworkSuggestionModel myNetworkSuggestionModel, FollowButton followButton, String type, String followId, String suggestionName) {

        String followType = "";

        if (type.equals("USER")) {
            followType = "portfolioId";
        }
        if (type.equals("COLLECTION")) {
            followType = "collectionId";
        }
        // The button shows progress before the request starts; followUnFollow receives this same
        // button instance.
        followButton.SetProgress(true);

        BackgroundTask followUnFollowBackground = new BackgroundTask(mContext, new SimpleSet() {
            @Override
            public void ArraySet(ArrayList<String> arrayList) {
                // Only the first element of the result is read. "unfollow" stores "N", "follow"
                // stores "Y", and other values leave the model unchanged. The row is not re-bound
                // here, so the stored value shows on the next bind.
                if (arrayList.get(0).equals("unfollow")) {
                    myNetworkSuggestionModel.setIS_FOLLOWED_SUGGESTION("N");
                }
                if (arrayList.get(0).equals("follow")) {
                    myNetworkSuggestionModel.setIS_FOLLOWED_SUGGESTION("Y");
                }
            }

            @Override
            public void simpleSet(String value) {

            }
        });
        followUnFollowBackground.followUnFollow(followButton, followType, followId, suggestionName);

    }

    /**
     * For users, the suggestion id is compared case-insensitively with the stored "USERID"
     * preference: a match opens UserProfile with otherUser false, and anything else sets it true.
     * For collections, CollectionView gets the id and the follower count string. Other types start
     * nothing.
     */
    public void openDetails(String type, MyNetworkSuggestionModel myNetworkSuggestionModel, String suggestion_ID, String Count) {


        if (type.equals("USER")) {
            if (suggestion_ID.equalsIgnoreCase(new DefaultPreferences(mContext).getValueString("USERID"))) {
                Intent intent = new Intent(mContext, UserProfile.class);
                intent.putExtra("USERID", suggestion_ID);
                intent.putExtra("otherUser", false);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, UserProfile.class);
                intent.putExtra("USERID", suggestion_ID);
                intent.putExtra("otherUser", true);
                mContext.startActivity(intent);
            }

        }

        if (type.equals("COLLECTION")) {
            Intent intent = new Intent(mContext, CollectionView.class);
            intent.putExtra("COLLECTION_FOLLOWER_COUNT", Count);
            intent.putExtra("COLLECTION_ID", suggestion_ID);
            mContext.startActivity(intent);
        }

    }
}
